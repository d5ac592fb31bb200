/*
 * Makes a wrapped EPUB resource serializable and adds a mutable boolean flag. The one-argument
 * constructor sets the flag to true.
 */
package unnamed;

import java.io.Serializable;

public class FlaggedWrapper extends ResourceWrapper implements Serializable {
    public static final long serialVersionUID = -7921609197351510248L;
    public boolean flag = true;

    public FlaggedWrapper(EpubResource resource) {
        this(resource, true);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public FlaggedWrapper(EpubResource resource, boolean flag) {
        super(resource);
        this.flag = flag;
    }
}
