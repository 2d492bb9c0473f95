/*
 * Dagger factory that builds a CartInstallmentPlanDelegateFactory: get() pulls a
 * CartInstallmentPlanDelegate from the held provider and passes it to the static provide method,
 * which wraps it. Callers that already hold a delegate can call provide directly.
 */
package app.cart.installment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceFormatterFactoryProvider implements
        Factory<CartInstallmentPlanDelegate.CartInstallmentPlanDelegateFactory> {

    private final Provider<CartInstallmentPlanDelegate> provider;

    private PriceFormatterFactoryProvider(Provider<CartInstallmentPlanDelegate> provider) {
        this.provider = provider;
    }

    public static PriceFormatterFactoryProvider create(
            Provider<CartInstallmentPlanDelegate> provider) {
        return new PriceFormatterFactoryProvider(provider);
    }

    public static CartInstallmentPlanDelegate.CartInstallmentPlanDelegateFactory provide(
            CartInstallmentPlanDelegate delegate) {
        return new CartInstallmentPlanDelegate.CartInstallmentPlanDelegateFactory(delegate);
    }

    @Override
    public CartInstallmentPlanDelegate.CartInstallmentPlanDelegateFactory get() {
        // Each call builds a new wrapper. Whether the wrapped delegate is shared depends on what
        // the provider returns.
        return provide(provider.get());
    }
}
