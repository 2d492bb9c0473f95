package com.zaldenex.sdk.android.network

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The host that a connection of the SDK talks to, with the TLS settings it is checked against.
 */
internal interface TlsHostConfig {
    fun tlsConfig(): TlsConfig

    fun hostname(): String
}

/**
 * The trust settings of a connection; by default the platform's trusted certificates.
 */
internal interface TlsConfig {
    fun trustManager(): X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()
}
