package app.http;

import com.evtetra.common.utils.NetworkUtils;

import okhttp3.OkHttpClient;

/**
 * Builders of the app's plain OkHttp clients (the SSL settings of NetworkUtils, and the app's user
 * agent when asked for), and the wrapper that holds a built client.
 */
public final class HttpClientFactory {

    private HttpClientFactory() {
    }

    public static OkHttpClient.Builder newBuilder(boolean withUserAgent) {
        OkHttpClient.Builder builder = NetworkUtils.applySslSettings(new OkHttpClient.Builder());
        return withUserAgent ? NetworkUtils.addUserAgentInterceptor(builder) : builder;
    }

    /**
     * A client with the settings of the one it wraps.
     */
    public static class WrappedClient extends OkHttpClient {

        public WrappedClient(OkHttpClient client) {
            super(client.newBuilder());
        }
    }
}
