/*
 * Dagger factory that builds a CartTracker from twelve providers. create() only stores them; get()
 * resolves nine with get() and passes the three builder providers through unresolved; the static
 * provide() calls the CartTracker constructor with the same argument order. Each get() returns a
 * new CartTracker, so its once-only cart view flag starts true for every instance made this way.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingListAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.events2.ShippingItemsToStringConverter;
import app.checkout.analytics.ProductOrderAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import app.order.ProductOrderAnalyticsConverter;
import app.session4.SessionBO;
import app.storage2.RecommendCartDto;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartTrackerFactory2 implements Factory<CartTracker> {

    private final Provider<CheckoutEventHandler> analytics;
    private final Provider<ProductOrderAnalyticsConverter> lineItemMapperProvider;
    private final Provider<CheckoutPathManager> productProvider;
    private final Provider<ShippingListAnalyticsConverter> removeSourceResolver;
    private final Provider<ShippingItemsToStringConverter> checkoutSourceResolver;
    private final Provider<Storage<CheckoutBO>> checkoutStorage;
    private final Provider<Storage<SessionBO>> loginStorage;
    /**
     * Field order differs from the parameter order; only the parameter lists of the constructor,
     * create(), provide() and CartTracker matter for wiring, and they all keep the same sequence.
     */
    private final Provider<Storage<RecommendCartDto>> pendingEventsStorage;
    private final Provider<CheckoutRequestBuilder> sessionProvider;
    private final Provider<PreviousPageNameProvider> userProvider;
    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;
    private final Provider<ProductOrderAnalyticsBuilder> cartBuilderProvider;

    private CartTrackerFactory2(Provider<CheckoutEventHandler> analytics,
                                Provider<CheckoutRequestBuilder> sessionProvider,
                                Provider<ProductOrderAnalyticsConverter> lineItemMapperProvider,
                                Provider<CheckoutPathManager> productProvider,
                                Provider<AdobeAnalyticsBuilder> eventBuilderProvider,
                                Provider<PreviousPageNameProvider> userProvider,
                                Provider<ShippingListAnalyticsConverter> removeSourceResolver,
                                Provider<ShippingItemsToStringConverter> checkoutSourceResolver,
                                Provider<Storage<CheckoutBO>> checkoutStorage,
                                Provider<Storage<SessionBO>> loginStorage,
                                Provider<ProductOrderAnalyticsBuilder> cartBuilderProvider,
                                Provider<Storage<RecommendCartDto>> pendingEventsStorage) {
        this.analytics = analytics;
        this.sessionProvider = sessionProvider;
        this.lineItemMapperProvider = lineItemMapperProvider;
        this.productProvider = productProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.userProvider = userProvider;
        this.removeSourceResolver = removeSourceResolver;
        this.checkoutSourceResolver = checkoutSourceResolver;
        this.checkoutStorage = checkoutStorage;
        this.loginStorage = loginStorage;
        this.cartBuilderProvider = cartBuilderProvider;
        this.pendingEventsStorage = pendingEventsStorage;
    }

    @Override
    public CartTracker get() {
        // sessionProvider, eventBuilderProvider and cartBuilderProvider go in as providers so
        // CartTracker can fetch a builder per event; the dagger.internal.Provider fields are
        // accepted where provide() declares javax.inject.Provider.
        return provide(analytics.get(), sessionProvider, lineItemMapperProvider.get(), productProvider.get(), eventBuilderProvider, userProvider.get(), removeSourceResolver.get(),
                checkoutSourceResolver.get(),
                checkoutStorage.get(),
                loginStorage.get(),
                cartBuilderProvider,
                pendingEventsStorage.get());
    }

    /**
     * Wraps the given providers without resolving any of them; resolution waits until get().
     */
    public static CartTrackerFactory2 create(Provider<CheckoutEventHandler> analytics,
                                             Provider<CheckoutRequestBuilder> sessionProvider,
                                             Provider<ProductOrderAnalyticsConverter> lineItemMapperProvider,
                                             Provider<CheckoutPathManager> productProvider,
                                             Provider<AdobeAnalyticsBuilder> eventBuilderProvider,
                                             Provider<PreviousPageNameProvider> userProvider,
                                             Provider<ShippingListAnalyticsConverter> removeSourceResolver,
                                             Provider<ShippingItemsToStringConverter> checkoutSourceResolver,
                                             Provider<Storage<CheckoutBO>> checkoutStorage,
                                             Provider<Storage<SessionBO>> loginStorage,
                                             Provider<ProductOrderAnalyticsBuilder> cartBuilderProvider,
                                             Provider<Storage<RecommendCartDto>> pendingEventsStorage) {
        return new CartTrackerFactory2(analytics, sessionProvider, lineItemMapperProvider, productProvider, eventBuilderProvider, userProvider, removeSourceResolver, checkoutSourceResolver,
                checkoutStorage, loginStorage, cartBuilderProvider, pendingEventsStorage);
    }

    /**
     * Builds the tracker from already resolved values, with the pending-events storage as the last
     * argument.
     */
    public static CartTracker provide(CheckoutEventHandler analytics, javax.inject.Provider<CheckoutRequestBuilder> sessionProvider,
                                      ProductOrderAnalyticsConverter lineItemMapper,
                                      CheckoutPathManager productProvider,
                                      javax.inject.Provider<AdobeAnalyticsBuilder>eventBuilderProvider,
                                      PreviousPageNameProvider userProvider,
                                      ShippingListAnalyticsConverter removeSourceResolver,
                                      ShippingItemsToStringConverter checkoutSourceResolver, Storage<CheckoutBO> checkoutStorage,
                                      Storage<SessionBO> loginStorage, javax.inject.Provider<ProductOrderAnalyticsBuilder> cartBuilderProvider, Storage<RecommendCartDto> pendingEventProvider) {
        return new CartTracker(analytics, sessionProvider, lineItemMapper, productProvider, eventBuilderProvider, userProvider, removeSourceResolver, checkoutSourceResolver, checkoutStorage, loginStorage,
                cartBuilderProvider, pendingEventProvider);
    }
}
