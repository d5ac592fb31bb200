/*
 * An IOException that carries structured problem fields (title, type, code, detail, instance) next
 * to its message; the short constructor leaves title and type null.
 */
package unnamed;

import java.io.IOException;

public class ProblemException extends IOException {
    public static final long serialVersionUID = 1L;
    public final String title;
    public final String type;
    public final String code;
    public final String detail;
    public final String instance;

    public ProblemException(String message, String code, String detail, String instance) {
        // Delegates to the full constructor, passing null for title and type.
        this(message, null, null, code, detail, instance);
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }

    public String getInstance() {
        return instance;
    }

    public ProblemException(String message, String title, String type, String code, String detail, String instance) {
        // The message alone goes to IOException, so getMessage returns it and none of the other
        // fields.
        super(message);
        this.title = title;
        this.type = type;
        this.code = code;
        this.detail = detail;
        this.instance = instance;
    }
}
