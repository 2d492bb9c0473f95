package http;

import java.net.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

/**
 * Holds an HTTP client configuration, to be used for requests made
 * through an OkHttp client.
 */
public final class HttpClientConfig {
  private final long connectTimeout;
  private final Map<String, String> headers;
  private final HeaderInjector headerInjector;
  private final OkHttpClient client;
  private final SocketFactory socketFactory;
  private final Proxy proxy;
  private final Authenticator proxyAuthenticator;
  private final long readTimeout;
  private final SSLSocketFactory sslSocketFactory;
  private final X509TrustManager trustManager;

  /**
   * Creates a set of http client settings.
   *
   * @param connectTimeout     connection timeout in milliseconds, or 10 seconds if not positive
   * @param headers            headers to add to request
   * @param headerInjector     a HeaderInjector for adding headers to the request, or null
   * @param proxy              a Proxy
   * @param proxyAuthenticator a  Authenticator, for proxied connections
   * @param socketFactory      SocketFactory
   * @param readTimeout        timeout for read and write in milliseconds, or 10 seconds if not positive
   * @param sslSocketFactory   the socket factory used to create secure sockets
   * @param trustManager       the trust manager used with the secure socket factory
   */
  public HttpClientConfig(long connectTimeout, Map<String, String> headers, HeaderInjector headerInjector,
      Proxy proxy, Authenticator proxyAuthenticator, SocketFactory socketFactory,
      long readTimeout, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
    // Zero or negative falls back to 10000 ms, so the field is always positive.
    this.connectTimeout = connectTimeout <=0 ? 10_000L : connectTimeout;
    // Copied so later changes to the caller's map do not leak in; a null map becomes an empty,
    // unmodifiable one.
    this.headers = headers == null ? Collections.emptyMap() : new HashMap<>(headers);
    this.headerInjector = headerInjector;
    this.proxy = proxy;
    this.proxyAuthenticator = proxyAuthenticator;
    // This constructor never supplies a client, so getClient returns null for objects built here.
    client =  null;
    this.socketFactory = socketFactory;
    // Same 10000 ms fallback as the connect timeout; the value is used for both read and write.
    this.readTimeout = readTimeout > 0 ? readTimeout : 10_000L;
    this.sslSocketFactory = sslSocketFactory;
    this.trustManager = trustManager;
  }

  /**
   * Cancels all calls of the given client, shuts down its executor,
   * evicts its pooled connections and closes its cache.
   *
   * @param client OkHttp client to shutdown
   */
  public static void shutdown2(OkHttpClient client) {
    // Calls are cancelled before the executor stops so queued work is not left waiting on a dead
    // executor.
    if (client.dispatcher() != null) {
      client.dispatcher().cancelAll();
      if (client.dispatcher().executorService() != null) {
        client.dispatcher().executorService().shutdown();
      }
    }

    if (client.connectionPool() != null) {
      client.connectionPool().evictAll();
    }

    if (client.cache() != null) {
      // Close failures are swallowed so shutdown always reaches the end.
      try {
        client.cache().close();
      } catch (Exception ignored) {
        /* ignored */
      }
    }
  }

  /**
   * Applies the HTTP settings of this object to the given
   * OkHttpClient.Builder.
   * @param out the Builder to apply the settings to
   */
  public void applyTo(OkHttpClient.Builder out) {
    // Each builder gets its own pool of at most 5 idle connections kept 5 seconds, so clients
    // never share connections.
    out.connectionPool(new ConnectionPool(5, 5L, TimeUnit.SECONDS));

    // Always true after the constructor's fallback.
    if (connectTimeout > 0)
      out.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);

    if (readTimeout > 0)
      out.readTimeout(readTimeout, TimeUnit.MILLISECONDS)
          .writeTimeout(readTimeout, TimeUnit.MILLISECONDS);

    // OkHttp's silent retry is off, leaving retry decisions to callers such as
    // HttpErrors.isRetryable.
    out.retryOnConnectionFailure(false);

    if (socketFactory != null)
      out.socketFactory(socketFactory);

    if (sslSocketFactory != null) {
      // The trust manager is passed together with the socket factory, so it must match that
      // factory.
      out.sslSocketFactory(sslSocketFactory, trustManager);
    }

    if (proxy != null) {
      out.proxy(proxy);

      // The authenticator is only applied when a proxy is set.
      if (proxyAuthenticator != null)
        out.proxyAuthenticator(proxyAuthenticator);
    }
  }

  public Iterable<Map.Entry<String, String>> getHeaderEntries() {
    return headers.entrySet();
  }

  public OkHttpClient getClient() {
    return client;
  }

  /**
   * Returns the configured headers, changed by the header injector
   * if one is set.
   */
  public Iterable<Map.Entry<String, String>> getMergedHeaderEntries() {
    if (headerInjector == null) {
      return headers.entrySet();
    } else {
      // The injector works on a copy, so the stored headers stay unchanged between calls.
      Map<String, String> out = new HashMap<>(headers);
      headerInjector.injectHeaders(out);
      return out.entrySet();
    }
  }

  /**
   * @return a new headers object prefilled with the needed headers
   */
  public Headers.Builder buildHeaders() {
    Headers.Builder out = new Headers.Builder();
    // add rather than set, so each entry becomes its own header line.
    for (Map.Entry<String, String> entry : getMergedHeaderEntries())
      out.add(entry.getKey(), entry.getValue());
    return out;
  }

  /**
   * Returns a new set of OkHttpClient.Builder prefilled with the
   * settings of this object.
   */
  public OkHttpClient.Builder newClientBuilder() {
    OkHttpClient.Builder out = new OkHttpClient.Builder();
    applyTo(out);
    return out;
  }
}
