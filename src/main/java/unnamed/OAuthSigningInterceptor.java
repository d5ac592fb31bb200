/*
 * OkHttp interceptor that signs each request with OAuth. It first rebuilds the URL with every
 * query parameter percent-encoded by UrlEncoding. It then builds the Authorization header from the
 * auth config, the session's token, the method, the rebuilt URL and any POST form fields, and
 * passes the signed request down the chain.
 */
package unnamed;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings("WeakerAccess")
public class OAuthSigningInterceptor implements Interceptor {

  public final TwitterAuthConfig authConfig;
  public final AuthSession<? extends TwitterAuthToken> session;

  public OAuthSigningInterceptor(final AuthSession<? extends TwitterAuthToken> session,
                                 final TwitterAuthConfig authConfig) {
    this.session = session;
    this.authConfig = authConfig;
  }

  // Query parameters need to be specially encoded
  public HttpUrl encodeQueryParams(final HttpUrl url) {

    // query(null) drops the whole query string, and the loop below adds the parameters back in
    // their original order.
    final HttpUrl.Builder urlBuilder = url.newBuilder().query(null);

    final int numParams = url.querySize();
    // Iterating by index keeps repeated names, for example "a=1&a=2" stays two parameters.
    for (int i = 0; i < numParams; i++) {
      // OkHttp returns decoded names and values. They are re-encoded here and added as already
      // encoded, so OkHttp does not encode them a second time.
      urlBuilder.addEncodedQueryParameter(UrlEncoding.percentEncode(url.queryParameterName(i)),
              UrlEncoding.percentEncode(url.queryParameterValue(i)));
    }

    return urlBuilder.build();
  }

  public Map<String, String> collectFormParams(final Request request) throws IOException {
    final Map<String, String> formParams = new HashMap<>();

    // Only POST bodies of type FormBody add entries; GET requests or JSON bodies give an empty
    // map.
    if ("POST".equals(request.method().toUpperCase(Locale.US))) {
      final RequestBody body = request.body();
      if (body instanceof FormBody) {
        final FormBody formBody = (FormBody) body;

        for (int i = 0; i < formBody.size(); i++) {
          // Keys are the encoded field names and values the decoded values; if a name repeats, the
          // later value replaces the earlier one.
          formParams.put(formBody.encodedName(i), formBody.value(i));
        }
      }
    }

    return formParams;
  }

  @Override
  public Response intercept(final Chain chain) throws IOException {
    final Request request = chain.request();

    // re-encode the url before the Authorization header is built from it
    final Request newRequest = request.newBuilder().url(encodeQueryParams(request.url())).build();

    final Request finalRequest = newRequest.newBuilder()
            .header("Authorization", buildAuthHeader(newRequest))
            .build();

    return chain.proceed(finalRequest);
  }

  public String buildAuthHeader(final Request request) throws IOException {
    // The session's current token is read on every call, so a token that has changed is used for
    // the next request.
    return new TwitterRequestFactory().execute(authConfig, session.getAuthToken(), null, request.method(),
            request.url().toString(), collectFormParams(request));
  }
}
