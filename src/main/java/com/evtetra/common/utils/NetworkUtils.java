/*
 * Builds and configures OkHttp clients. createOkHttpClient adds the caller's interceptors in list
 * order, then applies custom SSL settings, then adds a logging interceptor last. setUserAgent
 * fills a shared static string. addUserAgentInterceptor copies that string into a new interceptor
 * when it is called, so setUserAgent must run first, or the header carries the initial empty
 * string.
 */
package com.evtetra.common.utils;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.network.ssl.SSLFactoryProvider;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import okhttp3.logging.HttpLoggingInterceptor;

/** Responsible for network settings of OkHttp clients*/
public class NetworkUtils {
    /**
     * Seven positional slots joined by slashes. The first six come from setUserAgent's arguments
     * and the seventh from the http.agent system property.
     */
    private static final String USER_AGENT_FORMAT = "QVC-AND/%1$s/%2$s/%3$s/%4$s/%5$s/%6$s/%7$s";
    /**
     * Stays empty until setUserAgent runs. getUserAgent reads it, and each new user-agent
     * interceptor captures it.
     */
    private static String userAgentValue = "";

    public static OkHttpClient.Builder applySslSettings(OkHttpClient.Builder builder) {

        X509TrustManager trustManager = SSLFactoryProvider.getTrustManager();
        SSLSocketFactory sslSocketFactory = SSLFactoryProvider.createSocketFactory();

        // The socket factory is installed only when both the trust manager and the factory are
        // non-null. Otherwise the builder keeps OkHttp's default TLS setup. Either way the same
        // builder is returned for chaining.
        if (ReferenceCheckerHelper.isNotNull(trustManager) && ReferenceCheckerHelper.isNotNull(sslSocketFactory)) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }

        return builder;
    }

    public static OkHttpClient.Builder addUserAgentInterceptor(OkHttpClient.Builder builder) {
        builder.addInterceptor(createUserAgentInterceptor());
        return builder;
    }

    private static HttpLoggingInterceptor createLoggingInterceptor() {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE this interceptor writes no request or response data.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    private static UserAgentInterceptor createUserAgentInterceptor() {
        // The value is captured now, so a later setUserAgent call does not change interceptors
        // that already exist.
        return new UserAgentInterceptor(userAgentValue);
    }

    public static String getUserAgent() {
        return userAgentValue;
    }

    public static OkHttpClient createOkHttpClient(List<Interceptor> interceptors) {
        timber.log.Timber.d("constructor for OkHttpClient w list of interceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, so list order is the order each request
        // passes through them. An empty list adds none.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        NetworkUtils.applySslSettings(builder);
        // Added after the caller's interceptors and the SSL settings, so it sits last in the
        // interceptor chain.
        return builder.addInterceptor(createLoggingInterceptor()).build();
    }

    public static void setUserAgent(String appName, String appVersion, String platform, String brand, String deviceType, String osVersion) {
        // If the http.agent property is absent, getProperty returns null and String.format writes
        // "null" into the seventh slot.
        userAgentValue = String.format(USER_AGENT_FORMAT, appName, appVersion, platform, brand, deviceType, osVersion, System.getProperty("http.agent"));
    }

    private static class UserAgentInterceptor implements Interceptor {

        private final String userAgentValue;

        public UserAgentInterceptor(String userAgentValue) {

            this.userAgentValue = userAgentValue;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // addHeader appends rather than replaces, so a User-Agent already on the request is
            // kept alongside this one.
            return chain.proceed(chain.request().newBuilder()
                    .addHeader("User-Agent", userAgentValue)
                    .build());
        }
    }
}
