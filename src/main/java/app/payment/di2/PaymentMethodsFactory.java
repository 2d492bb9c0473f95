/*
 * Dagger factory for PaymentMethods. create stores four providers, and every get call resolves all
 * of them: a CartCalculator, a Store, a Config and a converter. It passes them in that order to
 * newInstance, which calls the PaymentMethods constructor. Nothing is cached, so each get returns
 * a new PaymentMethods built from whatever the providers return at that time.
 */
package app.payment.di2;

import app.provider2.CartCalculator;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.utils.converters.Converter;
import config.Config;
import dagger.internal.Factory;
import dagger.internal.Provider;
import payment.ValueGroup;
import store.Store;

public final class PaymentMethodsFactory implements Factory<PaymentMethods> {
    private final Provider<CartCalculator> calculatorProvider;

    private final Provider<Store> storeProvider;

    private final Provider<Config> configProvider;

    /**
     * The Converter here is the imported utils Converter parameterised with ValueGroup and
     * PaymentMethodDTO, not Retrofit's Converter.
     */
    private final Provider<Converter<ValueGroup, PaymentMethodDTO>> converterProvider;

    private PaymentMethodsFactory(Provider<CartCalculator> calculatorProvider, Provider<Store> storeProvider,
            Provider<Config> configProvider, Provider<Converter<ValueGroup, PaymentMethodDTO>> converterProvider) {
        this.calculatorProvider = calculatorProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public PaymentMethods get() {
        // All four providers are resolved eagerly, so an exception from any of them surfaces
        // before PaymentMethods is constructed.
        return newInstance(calculatorProvider.get(), storeProvider.get(), configProvider.get(), converterProvider.get());
    }

    public static PaymentMethodsFactory create(Provider<CartCalculator> calculatorProvider,
            Provider<Store> storeProvider, Provider<Config> configProvider,
            Provider<Converter<ValueGroup, PaymentMethodDTO>> converterProvider) {
        return new PaymentMethodsFactory(calculatorProvider, storeProvider, configProvider, converterProvider);
    }

    public static PaymentMethods newInstance(CartCalculator calculator, Store storeProvider, Config configProvider,
            Converter<ValueGroup, PaymentMethodDTO> converterProvider) {
        return new PaymentMethods(calculator, storeProvider, configProvider, converterProvider);
    }
}
