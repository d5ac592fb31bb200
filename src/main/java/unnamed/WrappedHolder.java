/*
 * Holds a LineAuthClient behind the MarkerInterface3 type.
 */
package unnamed;

public final class WrappedHolder implements MarkerInterface3 {
    public final LineAuthClient holder;

    public WrappedHolder(LineAuthClient lineAuthClient) {
        this.holder = lineAuthClient;
    }
}
