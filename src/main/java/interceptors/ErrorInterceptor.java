package interceptors;

import java.io.IOException;

import logging.Logger2;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Records every response that comes back with an error status (method, path and code) and hands
 * the response on unchanged; turning it into an error is left to the callers' error transformers.
 */
public class ErrorInterceptor implements Interceptor {

    public ErrorInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final Response response = chain.proceed(request);
        if (!response.isSuccessful()) {
            Logger2.d("intercept(): %s %s failed with HTTP %s", request.method(),
                    request.url().encodedPath(), String.valueOf(response.code()));
        }
        return response;
    }
}
