/*
 * Base for HTTP calls built on a pluggable request factory. The constructor rejects a null URL or
 * factory and rewrites the URL's scheme-and-host part when a replacement is given. prepareRequest
 * then builds each request with fixed redirect, timeout and header settings, and getRequest is the
 * same call with no extra headers.
 */
package unnamed;

import com.github.kevinsawicki.http.HttpRequest;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseHttpRequest {
    /**
     * Matches http or https, case-insensitive, plus the host part up to the first slash.
     */
    public static final Pattern URL_PATTERN = Pattern.compile("http(s?)://[^\\/]+", Pattern.CASE_INSENSITIVE);

    public final RequestContext context;
    public final HttpMethod httpMethod;
    public final HttpStack requestFactory;
    public final String url;
    public final String urlReplacement;

    public BaseHttpRequest(RequestContext context, String urlReplacement, String url, HttpStack requestFactory, HttpMethod method) {
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        if (requestFactory == null) {
            throw new IllegalArgumentException("requestFactory must not be null.");
        }

        this.context = context;
        // Must be assigned before applyUrlReplacement runs on the next line, because that method
        // reads it.
        this.urlReplacement = urlReplacement;
        this.url = applyUrlReplacement(url);
        this.requestFactory = requestFactory;
        this.httpMethod = method;
    }

    public HttpRequest getRequest() {
        return prepareRequest(Collections.<String, String>emptyMap());
    }

    public String getUrl() {
        return url;
    }

    public HttpRequest prepareRequest(Map<String, String> headers) {
        final HttpRequest request = requestFactory.createRequest(httpMethod, getUrl(), headers);
        request.followRedirects(false);
        // Connect timeout in milliseconds, so ten seconds; redirects are not followed.
        request.connectTimeout(10000);
        request.header("User-Agent", "Crashlytics Android SDK/" + context.getVersion());
        request.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");

        return request;
    }

    /**
     * Replaces only the first scheme-and-host match with urlReplacement; a null or empty
     * replacement leaves the URL as given.
     */
    public final String applyUrlReplacement(String url) {
        if(!StreamUtils.isEmpty(urlReplacement)) {
            Matcher matcher = URL_PATTERN.matcher(url);
            return matcher.replaceFirst(this.urlReplacement);
        }
        return url;
    }
}
