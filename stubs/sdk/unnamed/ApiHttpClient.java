// Stand-in for a LINE SDK internal (com.linecorp:linesdk, not served): the HTTP client of the LINE API. LINE's servers are
// not rebuilt and no call leaves the device: every request answers a network error.
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.linecorp.linesdk.LineApiError;

import java.util.Map;

public class ApiHttpClient {
    public final Context context;
    public final String sdkVersion;

    public ApiHttpClient(Context context, String sdkVersion) {
        this.context = context;
        this.sdkVersion = sdkVersion;
    }

    public <T> ApiResponse<T> get(Uri uri, Map<String, String> headers, Map<String, String> query, StreamParser<T> parser) {
        return ApiResponse.failure(ResponseCode.NETWORK_ERROR, new LineApiError("LINE API not available: " + uri));
    }
}
