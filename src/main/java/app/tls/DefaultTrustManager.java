/*
 * X509 trust manager that delegates to the first X509TrustManager produced by the platform's
 * default TrustManagerFactory for a given KeyStore, or for the system trust store when the
 * KeyStore is null. Client checks go straight to the delegate. Server checks first try a shortcut
 * for a single certificate that matches one of the accepted issuers.
 */
package app.tls;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class DefaultTrustManager implements X509TrustManager {
    private X509TrustManager delegate = null;
    private X509Certificate[] acceptedIssuers = null;

    public DefaultTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory tmf = null;

        tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // init(null) makes the factory use the default trust store; init can throw
        // KeyStoreException, which propagates to the caller.
        tmf.init(keyStore);

        delegate = findX509TrustManager(tmf);

        if (delegate != null) {
            acceptedIssuers = delegate.getAcceptedIssuers();
        } else {
            // Thrown when the factory offers no X509 trust manager, so a constructed instance
            // always has a non-null delegate.
            throw new NoSuchAlgorithmException("no trust manager found");
        }
    }

    private X509TrustManager findX509TrustManager(TrustManagerFactory tmf) {
        X509TrustManager trustManager = null;

        TrustManager tms[] = tmf.getTrustManagers();

        for (int i = 0; i < tms.length; i++) {
            if (tms[i] instanceof X509TrustManager) {
                trustManager = (X509TrustManager) tms[i];
                break;
            }
        }

        return trustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A one-certificate chain is accepted once its validity period covers the current time and
        // it equals one of the accepted issuers; an expired or not-yet-valid certificate throws
        // before the comparison, and chains of any other length go to the delegate.
        if (chain != null && chain.length == 1 && chain[0] != null) {
            chain[0].checkValidity();

            X509Certificate[] issuers = this.getAcceptedIssuers();
            if (issuers != null) {
                for (int i = 0; i < issuers.length; i++) {
                    if (chain[0].equals(issuers[i])) {
                        return;
                    }
                }
            }
        }

        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return acceptedIssuers;
    }
}
