package braintree;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.BraintreeConfiguration;
import com.evtetra.common.utils.converters.Converter;

import googlepay.GooglePayRequest;

import promotionalbanner.PromotionalBannerModuleBinding;

import yq0.e_2;
import yq0.j_2;

public final class BraintreeClientProvider implements e_2<GooglePayIntegrator> {
    private final j_2<AppCompatActivity> activityProvider;
    private final j_2<PromotionalBannerModuleBinding> promotionalBannerBindingProvider;
    private final j_2<BraintreeConfiguration> braintreeConfigurationProvider;
    private final j_2<Converter<GooglePayData, GooglePayRequest>> converterProvider;

    private BraintreeClientProvider(j_2<AppCompatActivity> provider, j_2<PromotionalBannerModuleBinding> provider2, j_2<BraintreeConfiguration> provider3, j_2<Converter<GooglePayData, GooglePayRequest>> provider4) {
        this.activityProvider = provider;
        this.promotionalBannerBindingProvider = provider2;
        this.braintreeConfigurationProvider = provider3;
        this.converterProvider = provider4;
    }

    public static BraintreeClientProvider create(j_2<AppCompatActivity> provider, j_2<PromotionalBannerModuleBinding> provider2, j_2<BraintreeConfiguration> provider3, j_2<Converter<GooglePayData, GooglePayRequest>> provider4) {
        return new BraintreeClientProvider(provider, provider2, provider3, provider4);
    }

    public static GooglePayIntegrator newInstance(AppCompatActivity activity, PromotionalBannerModuleBinding promotionalBannerModuleBinding, BraintreeConfiguration braintreeConfiguration, Converter<GooglePayData, GooglePayRequest> converter) {
        return new GooglePayIntegrator(activity, promotionalBannerModuleBinding, braintreeConfiguration, converter);
    }

    @Override
    public GooglePayIntegrator get() {
        return newInstance(this.activityProvider.get(), this.promotionalBannerBindingProvider.get(), this.braintreeConfigurationProvider.get(), this.converterProvider.get());
    }
}
