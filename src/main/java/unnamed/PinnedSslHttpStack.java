/*
 * Creates HTTP requests and, for https URLs, installs an SSL socket factory built from the pinning
 * config. The factory is built lazily, once per config. setPinningConfig clears it so the next
 * https request rebuilds it. A failed build is logged and not retried until the config changes.
 */
package unnamed;

import com.github.kevinsawicki.http.HttpRequest;

import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class PinnedSslHttpStack implements HttpStack {
    public final FabricLogger logger;
    public CacheSource pinningConfig;

    public PinnedSslHttpStack() {
        this(new DefaultFabricLogger());
    }

    @Override
    public void setPinningConfig(CacheSource config) {
        // Compared by reference, so passing the same object again keeps the cached factory.
        if (pinningConfig != config) {
            pinningConfig = config;
            resetSocketFactory();
        }
    }

    public PinnedSslHttpStack(FabricLogger logger) {
        super();
        this.logger = logger;
    }

    @Override
    public HttpRequest createRequest(HttpMethod httpMethod, String url, Map<String, String> additionalHeaders) {
        HttpRequest connection;
        switch (httpMethod) {
            case GET:
                // For GET and POST the map goes to the library's params argument with encoding on;
                // PUT and DELETE ignore it.
                connection = HttpRequest.get(url, additionalHeaders, true);
                break;

            case POST:
                connection = HttpRequest.post(url, additionalHeaders, true);
                break;

            case PUT:
                connection = HttpRequest.put(url);
                break;

            case DELETE:
                connection = HttpRequest.delete(url);
                break;

            default:
                throw new IllegalArgumentException("Unsupported HTTP method!");
        }

        // Plain http requests, and requests made without a config, keep the default socket
        // factory.
        if (isHttps(url) && pinningConfig != null) {
            SSLSocketFactory sslSocketFactory = getSocketFactory();

            if (sslSocketFactory != null) {
                ((HttpsURLConnection) connection.getConnection()).setSSLSocketFactory(sslSocketFactory);
            }
        }

        return connection;
    }

    public final boolean isHttps(String url) {
        // Case-insensitive prefix check; Locale.US keeps lowercasing independent of the device
        // locale.
        return url != null && url.toLowerCase(Locale.US).startsWith("https");
    }

    /**
     * Set once a build is attempted, so a failed build yields null instead of retrying on every
     * request.
     */
    public boolean factoryRequested;
    public SSLSocketFactory socketFactory;

    public final synchronized SSLSocketFactory getSocketFactory() {
        if (socketFactory == null && factoryRequested == false) {
            socketFactory = createSocketFactory();
        }
        return socketFactory;
    }

    public final synchronized SSLSocketFactory createSocketFactory() {
        factoryRequested = true;
        try {
            SSLSocketFactory factory = SslSocketFactories.createSocketFactory(pinningConfig);
            logger.log("Fabric", "Custom SSL pinning enabled");
            return factory;
        } catch (Exception e) {
            logger.log("Fabric", "Exception while validating pinned certs", e);
            return null;
        }
    }

    public final synchronized void resetSocketFactory() {
        factoryRequested = false;
        socketFactory = null;
    }

}
