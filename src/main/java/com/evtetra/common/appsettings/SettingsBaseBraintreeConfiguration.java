/*
 * Answers payment option switches: PayPal from a settings key, and the other two from named flags
 * checked on whatever client the DorreRio provider returns at each call.
 */
package com.evtetra.common.appsettings;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import com.evtetra.common.interfaces.BraintreeConfiguration;

/**
 * {@link BraintreeConfiguration} implementation backed by settings and feature flags.
 */
public class SettingsBaseBraintreeConfiguration implements BraintreeConfiguration {

    private static final String GOOGLE_PAY_KEY = "googlePay";
    private static final String GOOGLE_PAY_CHECKOUT_FEATURE_FLAG = "cart-express-checkout-apple-google";

    private final SettingsRegistry registry;
    private final DorreRioClientProviderCompat dorreRioClientProvider;

    public SettingsBaseBraintreeConfiguration(final SettingsRegistry registry,
                                              final DorreRioClientProviderCompat dorreRioClientProvider) {
        this.registry = registry;
        this.dorreRioClientProvider = dorreRioClientProvider;
    }

    @Override
    public boolean isPayPalEnabled() {
        // A missing paypal-enabled setting counts as disabled.
        return registry.getBoolean(SettingsRegistryKeys.PAY_PAL_ENABLED_SETTING_KEY, false);
    }

    @Override
    public boolean isVenmoEnabled() {
        // The client is fetched anew on each call rather than stored, so every check uses the
        // client the provider returns at that moment.
        return dorreRioClientProvider
                .getClient()
                .isEnabled("enable-easy-pay-for-apple-pay-google-pay", GOOGLE_PAY_KEY);
    }

    @Override
    public boolean isThreeDsEnabled() {
        // Shares GOOGLE_PAY_KEY with isVenmoEnabled but checks a different flag name.
        return dorreRioClientProvider.getClient().isEnabled(GOOGLE_PAY_CHECKOUT_FEATURE_FLAG, GOOGLE_PAY_KEY);
    }
}
