/*
 * Request subclass that fixes the HTTP method to PUT.
 */
package unnamed;

public class PutRequest extends BaseRequest2 {
    public PutRequest(Context context, String url, String request, RequestBody body) {
        super(context, url, request, body, RequestMethod.PUT);
    }
}
