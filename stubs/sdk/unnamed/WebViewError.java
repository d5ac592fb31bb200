// Stand-in for a Twitter Kit internal (twitter-core, not served): an error of the sign-in web view.
package unnamed;

public class WebViewError extends RuntimeException {
    public final int errorCode;
    public final String failingUrl;

    public WebViewError(int errorCode, String description, String failingUrl) {
        super(description);
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
    }
}
