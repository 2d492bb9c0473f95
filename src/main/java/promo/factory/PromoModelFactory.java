package promo.factory;

import javax.inject.Provider;

import app.checkout.modules.CheckoutModules;
import app.checkout.modules.SummaryModulesBuilder;

/**
 * Builds the add-promo-code screen's modules for PromoCodeMediator when edit mode is left: the
 * promo code entry row and the banner under it, from a fresh SummaryModulesBuilder each time.
 */
public class PromoModelFactory {
    private final Provider<SummaryModulesBuilder> builderProvider;

    public PromoModelFactory(Provider<SummaryModulesBuilder> builderProvider) {
        this.builderProvider = builderProvider;
    }

    public CheckoutModules create() {
        return builderProvider.get()
                .addAddPromoCode()
                .addBanner()
                .build();
    }
}
