package app.cart.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evtetra.models.bo.checkout.AccessTokenAccessor;

import feature.toggle.FeatureToggle;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import io.reactivex.rxjava3.core.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The signed-in token's expiry check that the cart API's token-expiration layer
 * (CartRetryPolicyDecorator, ApiModule's withRetryPolicy) runs before an order is submitted and
 * the payment and shipping calls of checkout run: the token's "fae" claim (epoch seconds) counts
 * as expired once 30 whole minutes or fewer are left; a token whose expiry can't be read counts as
 * not expired, and with CIAM sign-in on no token is decoded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenExpirationDetectorTest {

    /** A token in the JWT form: header, payload and signature, the payload base64-encoded. */
    private static String token(String payloadJson) {
        Base64.Encoder base64 = Base64.getEncoder();
        return base64.encodeToString("{\"alg\":\"HS256\"}".getBytes(StandardCharsets.US_ASCII)) + "."
                + base64.encodeToString(payloadJson.getBytes(StandardCharsets.US_ASCII)) + ".c2lnbmF0dXJl";
    }

    private static String expiringIn(long seconds) {
        long expiry = System.currentTimeMillis() / 1000 + seconds;
        return token("{\"sub\":\"hana@example.com\",\"scope\":[\"CUSTOMER\"],\"fae\":" + expiry + "}");
    }

    private static boolean expired(String jwt, boolean ciam) {
        AccessTokenAccessor accessor = new AccessTokenAccessor() {
            @Override
            public String getJwtAuthToken() {
                return jwt;
            }

            @Override
            public Single<Boolean> requestUserInfo() {
                return Single.just(true);
            }
        };
        FeatureToggle ciamSignIn = new FeatureToggle() {
            @Override
            public boolean isEnabled() {
                return ciam;
            }
        };
        return new TokenExpirationDetector(accessor, ciamSignIn).checkTokenExpired().blockingGet();
    }

    @Test
    public void aTokenWith31MinutesLeftIsNotExpired() {
        assertFalse(expired(expiringIn(31 * 60 + 30), false));
    }

    @Test
    public void aTokenWith30MinutesLeftCountsAsExpired() {
        assertTrue(expired(expiringIn(30 * 60 + 30), false));
    }

    @Test
    public void aTokenWithoutAReadableExpiryIsNotExpired() {
        assertFalse(expired(token("{\"sub\":\"hana@example.com\",\"scope\":[\"CUSTOMER\"]}"), false));
    }

    @Test
    public void withCiamSignInTheTokenIsNotDecoded() {
        assertFalse(expired(expiringIn(10 * 60), true));
    }
}
