/*
 * Wraps the trust manager obtained from the TlsHostConfig, so server chains are verified with that
 * config's hostname, while client checks and accepted issuers pass straight to the same delegate.
 */
package com.zaldenex.sdk.android.network

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager


@SuppressLint("CustomX509TrustManager")
internal class CustomTrustManager(
    private val config: TlsHostConfig,
) : X509TrustManager {

    // Private Delegate Properties
    private val delegate = config.tlsConfig().trustManager()
    private val extensions = X509TrustManagerExtensions(delegate)

    // Class Instance Methods
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        // A failed check throws a CertificateException, and the verified chain that is returned is
        // ignored.
        extensions.checkServerTrusted(chain, authType, config.hostname())
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return delegate.acceptedIssuers
    }
}
