// Stand-in for a Fabric/Crashlytics internal (io.fabric.sdk.android, not served): makes the HTTP requests of a kit, optionally with
// pinned certificates.
package unnamed;

import com.github.kevinsawicki.http.HttpRequest;

import java.util.Map;

public interface HttpStack {
    HttpRequest createRequest(HttpMethod method, String url, Map<String, String> headers);

    void setPinningConfig(CacheSource config);
}
