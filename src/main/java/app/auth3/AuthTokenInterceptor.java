package app.auth3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.forgerock.android.auth.Logger;
import org.forgerock.android.auth.AccessToken;
import org.forgerock.android.auth.FRUser;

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
        Request authedRequest = chain.request();
        try {
            // Called a second time to fetch the token, so the null check and the use read separate
            // results.
            if (FRUser.getCurrentUser() != null) {
                AccessToken token = FRUser.getCurrentUser().getAccessToken();
                authedRequest = chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token.getValue())
                        .build();
            }
        } catch (Exception e) {
            Logger.warn(TAG, e, "Failed to inject a valid access token");
        }
        return chain.proceed(authedRequest);
    }
}
