/*
 * Wraps another SSLSocketFactory so that every socket it creates passes through applyProtocols,
 * which may restrict the socket to TLSv1.2. Only the first SSL socket is inspected. If TLSv1.2 is
 * already enabled on it, or not supported, nothing changes. If TLSv1.2 is supported but off and an
 * older protocol is enabled, TLSv1.2 alone is cached and set on that socket and on every later
 * one. Cipher suite queries pass straight through to the wrapped factory.
 */
package com.evtetra.common.network.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {

	/**
	 * Protocols whose presence among the enabled ones triggers the switch to TLSv1.2 only.
	 */
	private static final List<String> OLDER_PROTOCOLS = new ArrayList<String>() {{
		add("SSLv3");
		add("TLSv1");
		add("TLSv1.1");
	}};
	private static final String TLS_V1_2 = "TLSv1.2";
	private final SSLSocketFactory internalSSLSocketFactory;
	private boolean tlsSetup;
	/**
	 * Null until configureTls settles on TLSv1.2; while it is null, sockets keep their own enabled
	 * protocols.
	 */
	private String[] cachedEnabledProtocols;

	TlsSocketFactory(final SSLSocketFactory internalSSLSocketFactory) {
		this.internalSSLSocketFactory = internalSSLSocketFactory;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return internalSSLSocketFactory.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return internalSSLSocketFactory.getSupportedCipherSuites();
	}

	@Override
	public Socket createSocket(final Socket s, final String host, final int port, final boolean autoClose) throws IOException {
		return applyProtocols(internalSSLSocketFactory.createSocket(s, host, port, autoClose));
	}

	@Override
	public Socket createSocket(final String host, final int port) throws IOException {
		return applyProtocols(internalSSLSocketFactory.createSocket(host, port));
	}

	@Override
	public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException {
		return applyProtocols(internalSSLSocketFactory.createSocket(host, port, localHost, localPort));
	}

	@Override
	public Socket createSocket(final InetAddress host, final int port) throws IOException {
		return applyProtocols(internalSSLSocketFactory.createSocket(host, port));
	}

	@Override
	public Socket createSocket(final InetAddress host, final int port, final InetAddress localHost, final int localPort) throws IOException {
		return applyProtocols(internalSSLSocketFactory.createSocket(host, port, localHost, localPort));
	}

	@Override
	public Socket createSocket() throws IOException {
		return applyProtocols(internalSSLSocketFactory.createSocket());
	}

	private Socket applyProtocols(final Socket socket) {
		// Null and non-SSL sockets are returned untouched.
		if (socket != null && socket instanceof SSLSocket) {
			final SSLSocket sslSocket = (SSLSocket) socket;

			// the protocol check runs once, on the first socket
			if (!tlsSetup)
				configureTls(sslSocket);

			// Applied to every SSL socket, including the first, because configureTls only fills
			// the cache.
			if (cachedEnabledProtocols != null) {
				sslSocket.setEnabledProtocols(cachedEnabledProtocols);
			}
		}


		return socket;
	}

	private void configureTls(final SSLSocket sslSocket) {

		// Example: enabled [TLSv1, TLSv1.1] with supported [TLSv1, TLSv1.1, TLSv1.2] reaches the
		// loop, finds TLSv1.1 and caches [TLSv1.2]. Enabled [TLSv1.2, TLSv1.3] returns at the
		// first check.
		final List<String> enabledProtocols = new ArrayList<String>(Arrays.asList(sslSocket.getEnabledProtocols()));

		//check if we already support it
		if (enabledProtocols.contains(TLS_V1_2)) {
			tlsSetup = true;
			return;
		}

		//check if the socket supports tls 1.2
		final List<String> supportedProtocols = new ArrayList<String>(Arrays.asList(sslSocket.getSupportedProtocols()));

		if (!supportedProtocols.contains(TLS_V1_2)) {
			tlsSetup = true;
			return;
		}

		// Set on every path so the check never repeats, even when nothing ends up cached.
		tlsSetup = true;

		//Check for older protocols and enable tls 1.2
		for (int i = enabledProtocols.size() - 1; i >= 0; i--) {
			final String protocol = enabledProtocols.get(i);
			if (OLDER_PROTOCOLS.contains(protocol)) {
				cachedEnabledProtocols = new String[]{TLS_V1_2};
				return;
			}
		}
	}
}
