package httputils;

import interceptor.LoggingInterceptor;

/**
 * The HTTP interceptor that the application graph builds for the shared OkHttp client and the
 * category list client; NetworkModule takes it as their LoggingInterceptor.
 */
public class HttpCache extends LoggingInterceptor {
}
