package app.di.braintree;

import app.paypal3.TokenProvider;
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

    /**
     * The client token for DataConfigProvider. No client-token source is given to this module (the
     * app's backend hands out none, and the payment gateway that issues them can't be had), so the
     * token is empty: the Braintree client holds no authorization and its calls fail, as the data
     * collector's client does (di.AppComponentBuilder).
     */
    static TokenProvider provideTokenProvider() {
        return () -> "";
    }
}
