// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): the call that asks the Crashlytics
// service to create the app. The service is not reached, so the call never succeeds.
package unnamed;

public class CreateRequest {
    public final RequestContext<?> kit;
    public final String apiEndpoint;
    public final String url;
    public final HttpStack httpStack;

    public CreateRequest(RequestContext<?> kit, String apiEndpoint, String url, HttpStack httpStack) {
        this.kit = kit;
        this.apiEndpoint = apiEndpoint;
        this.url = url;
        this.httpStack = httpStack;
    }

    public boolean invoke(AppRequest request) {
        return false;
    }
}
