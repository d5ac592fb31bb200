/*
 * Final subclass of BaseResultHandler that passes null to its constructor.
 */
package unnamed;

public final class ResultHolder extends BaseResultHandler {
    protected ResultHolder() {
        super(null);
    }
}
