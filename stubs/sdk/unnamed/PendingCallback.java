// Stand-in for a Firebase Auth internal (firebase-auth, not served at any version): a caller's callback for a phone
// verification still in progress. Sign-in is not rebuilt.
package unnamed;

public abstract class PendingCallback {
}
