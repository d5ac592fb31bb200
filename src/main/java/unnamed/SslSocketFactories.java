/*
 * Builds a TLS socket factory whose server certificate checks come from a custom trust manager
 * over a certificate store. The store is loaded from the cache source's stream and name.
 */
package unnamed;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class SslSocketFactories {

    public static final SSLSocketFactory createSocketFactory(CacheSource cacheSource) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        CertificateStore keyStore = new CertificateStore(cacheSource.openStream(), cacheSource.getName());
        // Null key managers and a null random leave those to the provider's defaults; only trust
        // is customised.
        sslContext.init(null, new TrustManager[]{
                new TrustManagerImpl(keyStore, cacheSource)
        }, null);
        return sslContext.getSocketFactory();
    }


}
