/*
 * Stand-in for Google Pay's shipping address requirements (play-services-wallet is not served
 * here): the countries a shipping address may be in.
 */
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

public final class ShippingAddressRequirements {

    private final List<String> allowedCountryCodes = new ArrayList<>();

    private ShippingAddressRequirements() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ShippingAddressRequirements requirements = new ShippingAddressRequirements();

        private Builder() {
        }

        public Builder addAllowedCountryCode(String countryCode) {
            requirements.allowedCountryCodes.add(countryCode);
            return this;
        }

        public ShippingAddressRequirements build() {
            return requirements;
        }
    }
}
