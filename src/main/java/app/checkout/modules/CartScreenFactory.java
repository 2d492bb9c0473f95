/*
 * Builds a CartModulesBuilder for a given cart from twelve providers, resolving most of them only
 * when create runs, so each builder gets whatever instance its provider returns at that moment.
 * The constructor null-checks the providers themselves. create null-checks the cart and every
 * value it resolves. It passes two providers, the submit button builder and the order summary
 * builder, through unresolved, so the CartModulesBuilder can draw fresh builders from them on its
 * own. Every null failure reports a one-based argument index for the call that failed.
 */
package app.checkout.modules;

import android.content.res.Resources;

import abtest.MboxClient;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules2.OrderSummaryModule;
import checkout.oms.OmsReservationFeature;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import com.evtetra.models.bo.checkout.CartBO;
import javax.inject.Provider;
import core.CartModuleFactory;
import core.IdGenerator;
import tracking.Tracker;
import products.ProductLoader;

public class CartScreenFactory {
    /**
     * Fields hold providers, not instances; nothing behind them is obtained until create runs.
     */
    private final Provider<IdGenerator> cartProvider;
    private final Provider<SettingsRegistry> settingsProvider;
    private final Provider<DorreRioClientProviderCompat> featureProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<CartModuleFactory> presenterProvider;
    private final Provider<CartModuleFactory.ModuleOptions> presenterBuilderProvider;
    private final Provider<MboxClient> analyticsProvider;
    private final Provider<ProductLoader> pricingProvider;
    private final Provider<Tracker> paymentProvider;
    private final Provider<OmsReservationFeature> recommendationProvider;
    private final Provider<OrderSummaryModule.OrderSummaryBuilder> giftWrapProvider;
    private final Provider<CheckoutSubmitButtonItem.Builder> submitProvider;

    public CartScreenFactory(Provider<IdGenerator> cartProvider, Provider<SettingsRegistry> settingsProvider,
                             Provider<DorreRioClientProviderCompat> featureProvider, Provider<Resources> resourcesProvider,
                             Provider<CartModuleFactory> presenterProvider, Provider<CartModuleFactory.ModuleOptions> presenterBuilderProvider,
                             Provider<CheckoutSubmitButtonItem.Builder> submitProvider,
                             Provider<MboxClient> analyticsProvider, Provider<ProductLoader> pricingProvider,
                             Provider<OrderSummaryModule.OrderSummaryBuilder> giftWrapProvider, Provider<OmsReservationFeature> recommendationProvider,
                             Provider<Tracker> paymentProvider) {

        // Indices 1 to 12 follow the constructor's parameter order, so the index in a
        // NullPointerException points straight at the null parameter.
        this.cartProvider = checkNotNull(cartProvider, 1);
        this.settingsProvider = checkNotNull(settingsProvider, 2);
        this.featureProvider = checkNotNull(featureProvider, 3);
        this.resourcesProvider = checkNotNull(resourcesProvider, 4);
        this.presenterProvider = checkNotNull(presenterProvider, 5);
        this.presenterBuilderProvider = checkNotNull(presenterBuilderProvider, 6);
        this.submitProvider = checkNotNull(submitProvider, 7);
        this.analyticsProvider = checkNotNull(analyticsProvider, 8);
        this.pricingProvider = checkNotNull(pricingProvider, 9);
        this.giftWrapProvider = checkNotNull(giftWrapProvider, 10);
        this.recommendationProvider = checkNotNull(recommendationProvider, 11);
        this.paymentProvider = checkNotNull(paymentProvider, 12);
    }

    /**
     * Returns its argument unchanged, so it can wrap an assignment or an argument inline. A null
     * throws NullPointerException whose message ends with the given index; for example, a null
     * cart passed to create reports index 2.
     */
    private static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return instance;
    }

    /**
     * Each call asks every provider again, so two carts may get different instances, depending on
     * what the providers return. Indices match the CartModulesBuilder argument positions.
     * Positions 8 and 11 are the submit and order summary providers, which are handed over as
     * providers and not checked here.
     */
    public CartModulesBuilder create(CartBO cart) {
        return new CartModulesBuilder(
                checkNotNull(cartProvider.get(), 1),
                checkNotNull(cart, 2),
                checkNotNull(settingsProvider.get(), 3),
                checkNotNull(featureProvider.get(), 4),
                checkNotNull(resourcesProvider.get(), 5),
                checkNotNull(presenterProvider.get(), 6),
                checkNotNull(presenterBuilderProvider.get(), 7),
                submitProvider,
                checkNotNull(analyticsProvider.get(), 9),
                checkNotNull(pricingProvider.get(), 10),
                giftWrapProvider,
                checkNotNull(recommendationProvider.get(), 12),
                checkNotNull(paymentProvider.get(), 13));
    }
}
