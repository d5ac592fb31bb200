// Stand-in for a Firebase IID internal (served firebase-iid has it only under an obfuscated name):
// the failure of a request to the IID service, with its error code.
package unnamed;

public class RequestException extends Exception {
    public final int errorCode;

    public RequestException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
