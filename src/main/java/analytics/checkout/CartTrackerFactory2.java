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
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for CartTracker. The builders for the session request, the Adobe event and the product
 * order are passed on as providers, so each tracking call gets a new builder.
 */
public final class CartTrackerFactory2 implements e_2<CartTracker> {

    private final j_2<CheckoutEventHandler> analytics;
    private final j_2<ProductOrderAnalyticsConverter> lineItemMapperProvider;
    private final j_2<CheckoutPathManager> productProvider;
    private final j_2<ShippingListAnalyticsConverter> removeSourceResolver;
    private final j_2<ShippingItemsToStringConverter> checkoutSourceResolver;
    private final j_2<Storage<CheckoutBO>> checkoutStorage;
    private final j_2<Storage<SessionBO>> loginStorage;
    private final j_2<Storage<RecommendCartDto>> pendingEventsStorage;
    private final j_2<CheckoutRequestBuilder> sessionProvider;
    private final j_2<PreviousPageNameProvider> userProvider;
    private final j_2<AdobeAnalyticsBuilder> eventBuilderProvider;
    private final j_2<ProductOrderAnalyticsBuilder> cartBuilderProvider;

    /**
     * Parameter order matches the CartTracker constructor: analytics first and
     * pendingEventsStorage last. This differs from the field declaration order, so callers of
     * create() must follow the parameters.
     */
    private CartTrackerFactory2(j_2<CheckoutEventHandler> analytics,
                                j_2<CheckoutRequestBuilder> sessionProvider,
                                j_2<ProductOrderAnalyticsConverter> lineItemMapperProvider,
                                j_2<CheckoutPathManager> productProvider,
                                j_2<AdobeAnalyticsBuilder> eventBuilderProvider,
                                j_2<PreviousPageNameProvider> userProvider,
                                j_2<ShippingListAnalyticsConverter> removeSourceResolver,
                                j_2<ShippingItemsToStringConverter> checkoutSourceResolver,
                                j_2<Storage<CheckoutBO>> checkoutStorage,
                                j_2<Storage<SessionBO>> loginStorage,
                                j_2<ProductOrderAnalyticsBuilder> cartBuilderProvider,
                                j_2<Storage<RecommendCartDto>> pendingEventsStorage) {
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
        // Every get() creates a new CartTracker with its own firstCartView flag, so the once-only
        // cart view is once per instance, not once globally.
        return provide(analytics.get(), sessionProvider, lineItemMapperProvider.get(), productProvider.get(), eventBuilderProvider, userProvider.get(), removeSourceResolver.get(),
                checkoutSourceResolver.get(),
                checkoutStorage.get(),
                loginStorage.get(),
                cartBuilderProvider,
                pendingEventsStorage.get());
    }

    public static CartTrackerFactory2 create(j_2<CheckoutEventHandler> analytics,
                                             j_2<CheckoutRequestBuilder> sessionProvider,
                                             j_2<ProductOrderAnalyticsConverter> lineItemMapperProvider,
                                             j_2<CheckoutPathManager> productProvider,
                                             j_2<AdobeAnalyticsBuilder> eventBuilderProvider,
                                             j_2<PreviousPageNameProvider> userProvider,
                                             j_2<ShippingListAnalyticsConverter> removeSourceResolver,
                                             j_2<ShippingItemsToStringConverter> checkoutSourceResolver,
                                             j_2<Storage<CheckoutBO>> checkoutStorage,
                                             j_2<Storage<SessionBO>> loginStorage,
                                             j_2<ProductOrderAnalyticsBuilder> cartBuilderProvider,
                                             j_2<Storage<RecommendCartDto>> pendingEventsStorage) {
        return new CartTrackerFactory2(analytics, sessionProvider, lineItemMapperProvider, productProvider, eventBuilderProvider, userProvider, removeSourceResolver, checkoutSourceResolver,
                checkoutStorage, loginStorage, cartBuilderProvider, pendingEventsStorage);
    }

    /**
     * Positional arguments pass straight into the CartTracker constructor. Several share types
     * with their neighbours, such as the two converters and the storages, so reordering them would
     * still compile but wire the wrong dependency.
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
