/*
 * Receives one value typed as AuthSession or a subtype.
 */
package unnamed;

public interface Listener<T extends AuthSession> {
    void onValue(T value);
}
