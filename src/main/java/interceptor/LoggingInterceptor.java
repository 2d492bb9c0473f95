package interceptor;

import java.io.IOException;

import logging.Logger2;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each HTTP call's request and response lines through Logger2, by OkHttp's
 * HttpLoggingInterceptor at its basic level. It goes last in the client's interceptor lists, so it
 * sees the request with every header set before it.
 */
public class LoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor(message -> Logger2.debug(message));

    public LoggingInterceptor() {
        delegate.setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
