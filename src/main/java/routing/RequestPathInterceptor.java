package routing;

import java.io.IOException;

import com.evtetra.common.network.akamai.bmp.interceptors.AkamaiHeaderInterceptor;

import okhttp3.Interceptor;
import okhttp3.Response;
import requestfilter.RequestPathFilter;

/**
 * Routes each request by its path: sensitive paths (sign-in, payment, address, cart ... as
 * RequestPathFilter tells) go through the Akamai sensor-data interceptor, every other request goes
 * on as it is.
 */
public class RequestPathInterceptor implements Interceptor {

    private final AkamaiHeaderInterceptor sensitiveRequestInterceptor;
    private final RequestPathFilter requestPathFilter;

    public RequestPathInterceptor(AkamaiHeaderInterceptor sensitiveRequestInterceptor, RequestPathFilter requestPathFilter) {
        this.sensitiveRequestInterceptor = sensitiveRequestInterceptor;
        this.requestPathFilter = requestPathFilter;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (requestPathFilter.isSensitiveRequest(chain.request())) {
            return sensitiveRequestInterceptor.intercept(chain);
        }
        return chain.proceed(chain.request());
    }
}
