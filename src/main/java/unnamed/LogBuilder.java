/*
 * Abstract logger base with a settable code and value. Both setters return this, so they chain
 * before log or write.
 */
package unnamed;

public abstract class LogBuilder {
    public int code = 0;
    public Object value;

    public LogBuilder setValue(Object value) {
        this.value = value;
        return this;
    }

    public LogBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public abstract void log(int priority, String tag, Object message);

    public abstract void write(Object wrote);
}
