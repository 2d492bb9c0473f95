package app.auth3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.forgerock.android.auth.a1_2;
import org.forgerock.android.auth.a_2;
import org.forgerock.android.auth.l0_2;

/**
 * Interceptor that attaches the current access token (if available) to outgoing
 * HTTP requests. If there is none, or attaching it fails, the request is
 * forwarded unchanged.
 */
public class AuthTokenInterceptor implements Interceptor {

    private static final String TAG = "a";

    /**
     * Any exception while reading or attaching the token is logged and the original request is
     * sent without an Authorization header.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            // Called a second time to fetch the token, so the null check and the use read separate
            // results.
            if (l0_2.e() != null) {
                a_2 token = l0_2.e().d();
                Request authedRequest = chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token.d())
                        .build();
                return chain.proceed(authedRequest);
            }
        } catch (Exception e) {
            a1_2.d(TAG, e, "Failed to inject a valid access token");
        }
        return chain.proceed(chain.request());
    }
}
