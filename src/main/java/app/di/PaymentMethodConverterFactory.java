/*
 * Supplies a converter from a List of PaymentMethodDTO to a List of PaymentMethod. get() resolves
 * a PaymentMethodDtoListConverter and a BraintreeConfiguration and passes them to the static
 * providePaymentMethodConverter, which delegates to CheckoutModule.provideCartConverter and
 * null-checks the converter it returns.
 */
package app.di;

import app.checkout.mapper.PaymentMethodDtoListConverter;
import com.evtetra.common.interfaces.BraintreeConfiguration;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.utils.converters.Converter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import payment.PaymentMethod;

import java.util.List;

public final class PaymentMethodConverterFactory implements Factory<Converter<List<PaymentMethodDTO>, List<PaymentMethod>>> {
    private final Provider<PaymentMethodDtoListConverter> dtoListConverterProvider;
    /**
     * The configuration is fetched on each get(), so a converter built later gets whatever
     * configuration the provider returns at that time.
     */
    private final Provider<BraintreeConfiguration> braintreeConfigurationProvider;

    private PaymentMethodConverterFactory(Provider<PaymentMethodDtoListConverter> provider, Provider<BraintreeConfiguration> provider2) {
        this.dtoListConverterProvider = provider;
        this.braintreeConfigurationProvider = provider2;
    }

    @Override
    public Converter<List<PaymentMethodDTO>, List<PaymentMethod>> get() {
        return providePaymentMethodConverter(this.dtoListConverterProvider.get(), this.braintreeConfigurationProvider.get());
    }

    public static PaymentMethodConverterFactory create(Provider<PaymentMethodDtoListConverter> provider, Provider<BraintreeConfiguration> provider2) {
        return new PaymentMethodConverterFactory(provider, provider2);
    }

    public static Converter<List<PaymentMethodDTO>, List<PaymentMethod>> providePaymentMethodConverter(PaymentMethodDtoListConverter paymentMethodDtoListConverter, BraintreeConfiguration braintreeConfiguration) {
        // The delegate receives the list converter first and the configuration second, matching
        // this method's parameters.
        return Preconditions.checkNotNullFromProvides(CheckoutModule.provideCartConverter(paymentMethodDtoListConverter, braintreeConfiguration));
    }
}
