/*
 * X509 trust manager that checks against the platform default trust store first and, when a
 * KeyStore was supplied, falls back to a trust manager built from that KeyStore. Both delegates
 * are DefaultTrustManager instances created in the constructor, and their accepted issuers are
 * merged once into a fixed array. Client and server checks share one routine that differs only in
 * which delegate method it calls.
 */
package app.tls;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public class CompositeTrustManager implements X509TrustManager {
    private boolean skipValidation;
    private X509Certificate[] acceptedIssuers;

    private X509TrustManager storeTrustManager = null;
    private X509TrustManager defaultTrustManager = null;

    public CompositeTrustManager(KeyStore keyStore, boolean skipValidation) throws NoSuchAlgorithmException, KeyStoreException {
        this.skipValidation = skipValidation;
        List<X509Certificate> certificates = new ArrayList<>();

        // A null KeyStore makes TrustManagerFactory use the platform's default trust store.
        defaultTrustManager = new DefaultTrustManager(null);

        for (X509Certificate acceptedIssuer : defaultTrustManager.getAcceptedIssuers()) {
            certificates.add(acceptedIssuer);
        }

        // Without a KeyStore, storeTrustManager stays null and checkTrusted rethrows the default
        // manager's failure.
        if (keyStore != null) {
            storeTrustManager = new DefaultTrustManager(keyStore);

            for (X509Certificate acceptedIssuer : storeTrustManager.getAcceptedIssuers()) {
                certificates.add(acceptedIssuer);
            }
        }

        // Default issuers come first, then the KeyStore's; duplicates are kept.
        acceptedIssuers = certificates.toArray(new X509Certificate[certificates.size()]);
    }

    private void checkTrusted(X509Certificate[] chain, String authType, boolean isServer) throws CertificateException {
        if (isServer) {
            try {
                defaultTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                // Example: a server chain issued by a CA present only in the supplied KeyStore
                // fails the default check, then passes here and the method returns normally; if
                // both checks fail, the KeyStore manager's exception is the one thrown.
                if (storeTrustManager == null) {
                    throw e;
                }

                storeTrustManager.checkServerTrusted(chain, authType);
            }
        } else {
            try {
                defaultTrustManager.checkClientTrusted(chain, authType);
            } catch (CertificateException e) {
                if (storeTrustManager == null) {
                    throw e;
                }

                storeTrustManager.checkClientTrusted(chain, authType);
            }
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkTrusted(chain, authType, false);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checkTrusted(chain, authType, true);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return acceptedIssuers;
    }
}
