/*
 * A record-entry-value callback that declares no methods and keeps no state.
 */
package unnamed;

public final class EmptyCallback implements Callbacks.Callback<Records.Entry.Value> {
    public EmptyCallback() {
    }
}
