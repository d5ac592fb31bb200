/*
 * Declares one method that runs an OkHttp Request and returns its Response, or throws IOException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public abstract interface HttpCaller {
    public abstract Response execute2(Request request) throws IOException;
}
