/*
 * Adds a bearer Authorization header to each outgoing OkHttp request when a non-blank JWT is
 * available, and passes the request on unchanged otherwise.
 */
package app.checkout5;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.AccessTokenAccessor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {

    private final AccessTokenAccessor accessTokenAccessor;

    public AuthorizationInterceptor(AccessTokenAccessor accessTokenAccessor) {
        this.accessTokenAccessor = accessTokenAccessor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request;
        final Request originalRequest = chain.request();
        // The token is read again on every request, so a token that is stored or cleared later
        // takes effect on the next call without rebuilding the client.
        final String jwtAuthToken = accessTokenAccessor.getJwtAuthToken();

        if (ReferenceCheckerHelper.hasNonBlankText(jwtAuthToken)) {
            request = withBearerToken(originalRequest, jwtAuthToken);
        } else {
            request = originalRequest;
        }
        return chain.proceed(request);
    }

    /**
     * Builds a modified copy and leaves the original request as it was. Example: token abc gives
     * the header value Bearer abc.
     */
    private Request withBearerToken(Request originalRequest, String jwtAuthToken) {
        return originalRequest
                .newBuilder()
                .addHeader("Authorization", "Bearer " + jwtAuthToken)
                .build();
    }

}
