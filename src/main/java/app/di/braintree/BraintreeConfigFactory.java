package app.di.braintree;

import com.evtetra.common.interfaces.BraintreeConfiguration;

/**
 * Module behind BraintreeConfigProvider. It is given nothing: neither the settings registry nor the
 * feature flags that SettingsBaseBraintreeConfiguration reads, so its configuration answers what
 * those give when they hold nothing - the PayPal setting's default (false), and a flag with no value
 * matches no variant (false).
 */
final class BraintreeConfigFactory {

    private BraintreeConfigFactory() {
    }

    static BraintreeConfiguration provideBraintreeConfiguration() {
        return new BraintreeConfiguration() {
            @Override
            public boolean isPayPalEnabled() {
                return false;
            }

            @Override
            public boolean isVenmoEnabled() {
                return false;
            }

            @Override
            public boolean isThreeDsEnabled() {
                return false;
            }
        };
    }
}
