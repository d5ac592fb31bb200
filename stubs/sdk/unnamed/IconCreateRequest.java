// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): the call that asks the Crashlytics
// service to update the app. The service is not reached, so the call never succeeds.
package unnamed;

public class IconCreateRequest {
    public final RequestContext<?> kit;
    public final String apiEndpoint;
    public final String url;
    public final HttpStack httpStack;

    public IconCreateRequest(RequestContext<?> kit, String apiEndpoint, String url, HttpStack httpStack) {
        this.kit = kit;
        this.apiEndpoint = apiEndpoint;
        this.url = url;
        this.httpStack = httpStack;
    }

    public boolean invoke(AppRequest request) {
        return false;
    }
}
