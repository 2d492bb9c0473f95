/*
 * Dagger factory for CartInstallmentPlanDelegate: get() asks the held provider for a
 * PriceFormatter and hands it to provide, which builds a new delegate around it.
 */
package app.cart.installment;

import com.evtetra.common.utils.price.PriceFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceFormatterProvider implements Factory<CartInstallmentPlanDelegate> {

    private final Provider<PriceFormatter> priceFormatterProvider;

    private PriceFormatterProvider(Provider<PriceFormatter> priceFormatterProvider) {
        this.priceFormatterProvider = priceFormatterProvider;
    }

    public static PriceFormatterProvider create(
            Provider<PriceFormatter> priceFormatterProvider) {
        return new PriceFormatterProvider(priceFormatterProvider);
    }

    /**
     * Callers that already have a PriceFormatter can use this directly and skip the provider.
     */
    public static CartInstallmentPlanDelegate provide(PriceFormatter formatter) {
        return new CartInstallmentPlanDelegate(formatter);
    }

    @Override
    public CartInstallmentPlanDelegate get() {
        return provide(priceFormatterProvider.get());
    }
}
