/*
 * Builds GooglePayIntegrator objects for Dagger from four providers: the hosting activity, the
 * Braintree GooglePayClient, the Braintree configuration and a converter from GooglePayData to
 * GooglePayRequest. create only stores the providers. get asks each one for a value in that order
 * and passes them to newInstance, which calls the GooglePayIntegrator constructor. Nothing is
 * cached, so every get call yields a new integrator.
 */
package braintree;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.BraintreeConfiguration;
import com.evtetra.common.utils.converters.Converter;

import googlepay.GooglePayRequest;

import com.braintreepayments.api.GooglePayClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BraintreeClientProvider implements Factory<GooglePayIntegrator> {
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Supplies the GooglePayClient; get passes its value as the second constructor argument.
     */
    private final Provider<GooglePayClient> promotionalBannerBindingProvider;
    private final Provider<BraintreeConfiguration> braintreeConfigurationProvider;
    private final Provider<Converter<GooglePayData, GooglePayRequest>> converterProvider;

    private BraintreeClientProvider(Provider<AppCompatActivity> provider, Provider<GooglePayClient> provider2, Provider<BraintreeConfiguration> provider3, Provider<Converter<GooglePayData, GooglePayRequest>> provider4) {
        this.activityProvider = provider;
        this.promotionalBannerBindingProvider = provider2;
        this.braintreeConfigurationProvider = provider3;
        this.converterProvider = provider4;
    }

    public static BraintreeClientProvider create(Provider<AppCompatActivity> provider, Provider<GooglePayClient> provider2, Provider<BraintreeConfiguration> provider3, Provider<Converter<GooglePayData, GooglePayRequest>> provider4) {
        return new BraintreeClientProvider(provider, provider2, provider3, provider4);
    }

    /**
     * Passes its arguments through, in the same order, to the GooglePayIntegrator constructor;
     * nothing is checked for null here.
     */
    public static GooglePayIntegrator newInstance(AppCompatActivity activity, GooglePayClient promotionalBannerModuleBinding, BraintreeConfiguration braintreeConfiguration, Converter<GooglePayData, GooglePayRequest> converter) {
        return new GooglePayIntegrator(activity, promotionalBannerModuleBinding, braintreeConfiguration, converter);
    }

    @Override
    public GooglePayIntegrator get() {
        return newInstance(this.activityProvider.get(), this.promotionalBannerBindingProvider.get(), this.braintreeConfigurationProvider.get(), this.converterProvider.get());
    }
}
