package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * Holds a BKS key store and an index of its certificates by subject principal. Certificates that
 * share a subject overwrite one another, so the last alias enumerated wins.
 */
public class CertificateStore {

    public final HashMap<Principal, X509Certificate> certificatesByPrincipal;
    public final KeyStore keyStore;

    public CertificateStore(InputStream keyStoreInputStream, String keyStorePassword) {
        KeyStore ks = loadKeyStore(keyStoreInputStream, keyStorePassword);
        certificatesByPrincipal = indexCertificates(ks);
        keyStore = ks;
    }

    /**
     * @return The stored certificate of {@code cert}'s issuer whose key verifies
     *     {@code cert}'s signature, or {@code null} if none was found or the
     *     issuer has the same subject as {@code cert}.
     */
     public X509Certificate findIssuer(X509Certificate cert) {
        // The lookup uses the issuer name only. The signature check below confirms that this
        // stored certificate actually signed cert.
        X509Certificate ca = certificatesByPrincipal.get(cert.getIssuerX500Principal());
        if (ca == null) {
            return null;
        }

        // A self-issued certificate yields null, so a root is never reported as its own issuer.
        if (ca.getSubjectX500Principal().equals(cert.getSubjectX500Principal())) {
            return null;
        }

        try {
            cert.verify(ca.getPublicKey());
        } catch (GeneralSecurityException e) {
            /*
             * The certificate in the certificate store is not the correct certificate, because the signature didn't match.
             */

            ca = null;
        }

        return ca;
    }

    /**
     * @return {@code true} if {@code cert} was found in the trust store.
     */
    public boolean isTrusted(X509Certificate cert) {
        // Trust needs both a matching subject and an equal public key. A certificate that only
        // shares the subject name is not trusted.
        X509Certificate trustedCert = certificatesByPrincipal.get(cert.getSubjectX500Principal());
        return trustedCert != null && trustedCert.getPublicKey().equals(cert.getPublicKey());
    }

    /**
     * Aliases with no certificate return null and are skipped. A KeyStoreException is rethrown as
     * AssertionError.
     */
    public final HashMap<Principal, X509Certificate> indexCertificates(KeyStore keyStore) {
        try {
            HashMap<Principal, X509Certificate> result = new HashMap<Principal, X509Certificate>();
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                X509Certificate cert = (X509Certificate) keyStore.getCertificate(alias);
                if (cert != null) {
                    result.put(cert.getSubjectX500Principal(), cert);
                }
            }
            return result;
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Given a KeyStore input stream and a password, configures the certificate
     * store.
     */
    public final KeyStore loadKeyStore(InputStream keyStore, String keyStorePassword) {
        // Every load failure, including a wrong password or an unreadable stream, becomes an
        // AssertionError, so the constructor never yields a partial store. The stream is closed
        // here even on failure. A null password throws NullPointerException.
        try {
            KeyStore ks = KeyStore.getInstance("BKS");
            BufferedInputStream in = new BufferedInputStream(keyStore);
            try {
                ks.load(in, keyStorePassword.toCharArray());
            } finally {
                in.close();
            }
            return ks;
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (CertificateException e) {
            throw new AssertionError(e);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
