/*
 * Dagger factory for CartTotalsCalculator. create wraps one provider, and each get builds a new
 * calculator. That calculator holds the provider unresolved, so the AddressDataSourceBuilder is
 * looked up only when restoreFrom runs.
 */
package app.checkout.di;

import app.checkout.modules.AddressDataSourceBuilder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartTotalsCalculatorFactory implements Factory<CartTotalsCalculator> {
    private final Provider<AddressDataSourceBuilder> addressDataSourceBuilderProvider;

    private CartTotalsCalculatorFactory(Provider<AddressDataSourceBuilder> addressDataSourceBuilderProvider) {
        this.addressDataSourceBuilderProvider = addressDataSourceBuilderProvider;
    }

    @Override
    public CartTotalsCalculator get() {
        // The provider itself is passed rather than its value, which keeps the builder lookup
        // deferred until restore time.
        return newInstance(addressDataSourceBuilderProvider);
    }

    public static CartTotalsCalculatorFactory create(
            Provider<AddressDataSourceBuilder> addressDataSourceBuilderProvider) {
        return new CartTotalsCalculatorFactory(addressDataSourceBuilderProvider);
    }

    public static CartTotalsCalculator newInstance(
            javax.inject.Provider<AddressDataSourceBuilder> addressDataSourceBuilderProvider) {
        return new CartTotalsCalculator(addressDataSourceBuilderProvider);
    }
}
