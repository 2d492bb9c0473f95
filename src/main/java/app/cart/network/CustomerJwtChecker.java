/*
 * Decides whether the checkout JWT grants the CUSTOMER scope. isCustomerToken takes the token from
 * checkout storage, base64-decodes its payload segment, parses it with Gson into JwtDecodedDTO and
 * checks both the scope and scopes lists. With the feature toggle enabled nothing is decoded and
 * the result is false.
 */
package app.cart.network;

import android.util.Base64;

import com.google.gson.Gson;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.dto.authtoken.JwtDecodedDTO;

import feature.toggle.FeatureToggle;

import java.nio.charset.Charset;
import java.util.List;

import logging.Logger2;

/**
 * Parse the Auth token and get the Scope.
 */
public class CustomerJwtChecker {

    private final Storage<CheckoutBO> checkoutStorage;
    private final Gson gson;
    private final FeatureToggle ciamFlags;
    private final Charset asciiCharset = Charset.forName("ASCII");

    public CustomerJwtChecker(final Storage<CheckoutBO> checkoutStorage, final Gson gson, final FeatureToggle ciamFlags) {
        this.checkoutStorage = checkoutStorage;
        this.gson = gson;
        this.ciamFlags = ciamFlags;
    }

    /**
     * Validate if a list is not null/empty have CUSTOMER role.
     */
    private boolean hasCustomerRole(List<String> scopes) {
        return !ReferenceCheckerHelper.isNullOrEmptyList(scopes) && scopes.contains("CUSTOMER");
    }

    /**
     * Validate if the Auth token have the CUSTOMER scope.
     */
    public boolean isCustomerToken() {
        if (this.ciamFlags.isEnabled()) {
            return false;
        }
        CheckoutBO checkoutData = checkoutStorage.get();
        String jwtToken = checkoutData.jwtAuthToken;
        if (ReferenceCheckerHelper.hasText(jwtToken)) {
            // JWT segments are separated by dots and index 1 is the payload. A token without a dot
            // makes splitedToken[1] throw; the catch below logs that and the method returns false.
            String[] splitedToken = jwtToken.split("\\.");
            try {
                // Replacing '-' and '_' with '+' and '/' maps base64url characters onto the
                // standard alphabet that Base64.DEFAULT decodes.
                byte[] tokenParts = Base64.decode(splitedToken[1].replace('-', '+').replace('_', '/').getBytes(), Base64.DEFAULT);
                String tokenDecoded = new String(tokenParts, asciiCharset);
                JwtDecodedDTO inf = gson.fromJson(tokenDecoded, JwtDecodedDTO.class);
                if (inf != null) {
                    // Either field may carry the role. hasCustomerRole returns false for a null or
                    // empty list, so a payload with neither field yields false.
                    return hasCustomerRole(inf.getScope()) || hasCustomerRole(inf.getScopes());
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
        return false;
    }

}
