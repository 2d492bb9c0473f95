/*
 * Tells whether the stored access token expires within 30 minutes. checkExpired base64-decodes the
 * token's payload segment, splits it on commas and colons, and lets parseExpiry pull the number
 * after the "fae" key; isExpiringSoon treats that number as epoch seconds. The result is cached in
 * expiresAt along with the token it came from. It is reset to -1 when the token counts as expiring
 * or cannot be parsed.
 */
package app.cart.network;

import android.util.Base64;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.AccessTokenAccessor;

import feature.toggle.FeatureToggle;

import io.reactivex.rxjava3.core.Single;

import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import logging.Logger2;

public class TokenExpirationDetector {

    private final AccessTokenAccessor accessTokenAccessor;
    private final FeatureToggle ciamFlags;

    /**
     * -1 marks that no expiry is cached; only a positive value is reused.
     */
    private long expiresAt = -1;
    private String lastToken = "";

    public TokenExpirationDetector(final AccessTokenAccessor accessTokenAccessor,
                                   final FeatureToggle ciamFlags) {
        this.accessTokenAccessor = accessTokenAccessor;
        this.ciamFlags = ciamFlags;
    }

    public Single<Boolean> checkTokenExpired() {
        return checkExpiredAsync();
    }

    public Single<Boolean> isTokenExpired() {
        return checkExpiredAsync();
    }

    public Single<Boolean> checkExpiredAsync() {
        return Single.fromCallable(() -> checkExpired());
    }

    private boolean isExpiringSoon(long expTime) {
        long now = System.currentTimeMillis() / 1000;
        // toMinutes truncates: 1859 seconds left gives 30 and counts as expiring, while 1860 gives
        // 31 and does not. An expiry already past gives zero or less.
        long minutes = TimeUnit.SECONDS.toMinutes(expTime - now);
        return minutes <= 30;
    }

    private long parseExpiry(String[] tokenParts) {
        String expRaw = "";
        // The loop bound keeps tokenParts[i + 1] in range, and a later match overwrites an earlier
        // one.
        for (int i = 0; i < tokenParts.length - 1; i++) {
            if (tokenParts[i].equalsIgnoreCase("\"fae\"")) {
                // \p{P} strips punctuation, so the piece 5000} becomes 5000. With no match, expRaw
                // stays empty and parseLong throws NumberFormatException, which checkExpired
                // catches.
                expRaw = tokenParts[i + 1].replaceAll("\\p{P}", "");
            }
        }
        return Long.parseLong(expRaw);
    }

    private Boolean checkExpired() throws Exception {
        if (this.ciamFlags.isEnabled()) {
            Logger2.debug("With CIAM enabled we will not decode and analyze the Access/Auth Token");
            return false;
        }
        String cachedAccessToken = this.accessTokenAccessor.getJwtAuthToken();
        if (ReferenceCheckerHelper.hasText(cachedAccessToken)) {
            boolean isExpired = false;
            try {
                // reuse the cached expiry while the token is unchanged
                if (expiresAt > 0 && lastToken.equals(cachedAccessToken)) {
                    isExpired = isExpiringSoon(expiresAt);
                } else {
                    lastToken = cachedAccessToken;
                    String[] tokenParts = cachedAccessToken.split("\\.");
                    byte[] tokenPartsDecoded = Base64.decode(tokenParts[1].getBytes(), Base64.DEFAULT);
                    String tokenDecoded = new String(tokenPartsDecoded, Charset.forName("ASCII"));
                    tokenParts = tokenDecoded.split("[,:]");
                    expiresAt = parseExpiry(tokenParts);

                    isExpired = isExpiringSoon(expiresAt);
                }
                // reset expiry if cached token has expired
                if (isExpired) {
                    expiresAt = -1;
                }
            } catch (Exception e) {
                // A payload that cannot be parsed is reported as not expired. Because expiresAt is
                // cleared, that token is decoded again on every call.
                expiresAt = -1;
                Logger2.error(e);
            }
            return isExpired;
        }
        return false;
    }
}
