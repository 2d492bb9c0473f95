/*
 * Holds one process-wide pair of OkHttp clients, built while the class initializes, at its first
 * use. One client caches responses on disk under the app cache directory. The other has no cache
 * and follows neither HTTP nor HTTPS redirects. Callers either choose through getClient's flag or
 * take the cached client directly.
 */
package app.network4;

import app.http.HttpClientFactory;

import com.evtetra.QVCApplication;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class HttpClientProvider {
    private static final HttpClientProvider INSTANCE = new HttpClientProvider();
    private final OkHttpClient cachedClient;
    private final OkHttpClient noRedirectClient;

    public static HttpClientProvider getInstance() {
        return INSTANCE;
    }

    private HttpClientProvider() {
        int defaultCacheUsageInMb = 5;
        // The cache size is 5 * 1024 * 1024 = 5,242,880 bytes. This constructor runs during class
        // initialization, so the app context must be reachable at the first use of this class.
        Cache cache = new Cache(new File(QVCApplication.getAppContext().getCacheDir(), "Templates-Caching-Directory"), defaultCacheUsageInMb * 1024 * 1024);
        cachedClient = new HttpClientFactory.WrappedClient(HttpClientFactory.newBuilder(true).cache(cache).build());
        noRedirectClient = new HttpClientFactory.WrappedClient(HttpClientFactory.newBuilder(true).followRedirects(false).followSslRedirects(false).build());
    }

    public OkHttpClient getCachedClient() {
        return cachedClient;
    }

    public OkHttpClient getClient(boolean doNotFollowRedirects) {
        // Passing true gives the client without redirects or cache; passing false gives the same
        // object that getCachedClient returns.
        return doNotFollowRedirects ? noRedirectClient : cachedClient;
    }

}
