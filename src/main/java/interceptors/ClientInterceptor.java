package interceptors;

import java.io.IOException;

import com.evtetra.common.utils.Constants;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Names the calling client on each request of the tokenization client: the application user id
 * and the order channel, set (not appended) so that a request carries each exactly once.
 */
public class ClientInterceptor implements Interceptor {

    public ClientInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header(Constants.HTTP_HEADER_APPLICATION_USER_ID, Constants.HTTP_HEADER_APPLICATION_USER_ID_VALUE)
                .header(Constants.HTTP_HEADER_ORDER_CHANNEL, Constants.HTTP_HEADER_ORDER_CHANNEL_VALUE)
                .build());
    }
}
