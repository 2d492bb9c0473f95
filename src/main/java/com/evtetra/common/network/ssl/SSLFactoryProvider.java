package com.evtetra.common.network.ssl;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Provider for TLS 1.2 supporting socket factory
 */
public class SSLFactoryProvider {

    /**
     * Returns null when no socket factory is available, so callers must handle null.
     */
    public static SSLSocketFactory createSocketFactory() {
        SSLSocketFactory sslfactory = QvcSslContext.getInstance().getSocketFactory();

        if (ReferenceCheckerHelper.isNotNull(sslfactory)) {
            // wrap to enable TLS v1.2 where the socket supports it
            return new TlsSocketFactory(sslfactory);
        }
        return null;
    }

    /**
     * May return null if setup failed or no X509 manager was found.
     */
    public static X509TrustManager getTrustManager(){
        return QvcSslContext.getInstance().getTrustManager();
    }

}
