// Stand-in for a Firebase measurement internal (served only under an obfuscated name): receives the
// app instance id, null when it could not be fetched.
package unnamed;

public interface AppInstanceIdCallback {
    void onAppInstanceId(String appInstanceId);
}
