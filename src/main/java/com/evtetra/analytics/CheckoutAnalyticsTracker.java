/*
 * Turns app events into analytics models and hands them to a CheckoutEventHandler, tied to an
 * Android lifecycle. On ON_CREATE it registers with the EventBus and subscribes to add-to-cart
 * events from the cart bus, and ON_DESTROY undoes both. Wish-list, cart-update and cart-placed
 * events become analytics models at once, product selection events go to product detail tracking,
 * and any AnalyticsModel posted on the bus is held in pendingEvent until ON_STOP sends it.
 * Checkout, session and authentication storage supply the user identifiers copied into each model.
 */
package com.evtetra.analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.cart3.CartEventBus;

import cartevents.AddToCartEvent;

import app.checkout3.CheckoutMessageHelper;

import app.checkout11.CartUpdatedEvent;
import events.CartPlacedEvent;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.ShippingBO;
import com.zaldenex.sdk.android.network.TFTrackOrderProduct;
import com.zaldenex.sdk.android.network.ZaldeNexApi;

import config.AppConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.payment.di.EnabledCheck;

import org.greenrobot.eventbus.ThreadMode;

import app.product2.OrderLine;

import app.analytics.checkout.ProductDetailAnalytics;

import productevents.ProductDetailSelectionEvent;
import productevents.ProductSelectionEvent;
import productevents.WishListAddEvent;

import io.reactivex.rxjava3.disposables.Disposable;

import app.session4.SessionBO;
import app.session4.ZetaTrackingAnalyticsModel;

import app.checkout5.TextExtKt;

import app.tracking.EventType;
import app.tracking.ItemDTO2;
import app.tracking.SearchConditionDTO;
import app.tracking.UserDTO2;

import analytics.view.AddToCartAnalyticsModel;
import analytics.view.AddToWishListDtoAnalyticsModel;
import analytics.view.AnalyticsModel;
import analytics.view.CartUpdateAnalyticsModel;
import analytics.view.OrderEvent;
import analytics.view.ProductPurchaseEvent;

import web.WebSessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be added as an observer to a Lifecycle; until it is, start never runs and no bus or cart
 * event reaches it.
 */
public class CheckoutAnalyticsTracker implements LifecycleObserver {
    private final Storage<CheckoutBO> checkoutStorage;
    private final Storage<SessionBO> sessionStorage;
    /**
     * Supplies the analytics site values, with a separate site used for order events.
     */
    private final AppConfiguration userSession;
    private final AuthenticationStorage authStorage;
    /**
     * Receives product selection tracking from both selection handlers.
     */
    private final ProductDetailAnalytics cartSync;
    private final WebSessionManager webSession;
    private final EventBus eventBus;
    private final CheckoutEventHandler analyticsSink;
    private final CartEventBus cartSource;
    /**
     * Converts a shipment's line items into the product list passed to ZaldeNex order tracking.
     */
    private final Converter<List<LineItemBO>, List<TFTrackOrderProduct>> lineItemConverter;
    /**
     * Supplies the ZaldeNex tracking id for a shipment's order number.
     */
    private final CheckoutMessageHelper zaldeNexIds;
    /**
     * Gates ZaldeNex order tracking when a cart is placed.
     */
    private final EnabledCheck featureFlags;

    /**
     * Holds only the latest bus AnalyticsModel; a newer one replaces an unsent older one, so only
     * the last before ON_STOP is sent.
     */
    protected AnalyticsModel pendingEvent;

    /**
     * Set by start and disposed and cleared by release, so it is null before ON_CREATE and after
     * ON_DESTROY.
     */
    private Disposable subscription;

    /**
     * Only stores the dependencies; nothing is registered or subscribed until start runs.
     */
    public CheckoutAnalyticsTracker(EventBus bus, CheckoutEventHandler checkoutEventHandler, CartEventBus cartSource, AppConfiguration userSession, Storage<CheckoutBO> checkoutStorage,
                                    AuthenticationStorage authStorage, ProductDetailAnalytics cartSync, WebSessionManager webSession,
                                    Converter<List<LineItemBO>, List<TFTrackOrderProduct>> lineItemConverter, CheckoutMessageHelper zaldeNexIds,
                                    EnabledCheck featureFlags, Storage<SessionBO> sessionStorage) {
        this.eventBus = bus;
        this.analyticsSink = checkoutEventHandler;
        this.cartSource = cartSource;
        this.checkoutStorage = checkoutStorage;
        this.userSession = userSession;
        this.authStorage = authStorage;
        this.cartSync = cartSync;
        this.webSession = webSession;
        this.lineItemConverter = lineItemConverter;
        this.zaldeNexIds = zaldeNexIds;
        this.featureFlags = featureFlags;
        this.sessionStorage = sessionStorage;
    }


    /**
     * A null product name becomes "", and a blank search keyword becomes null through trimToNull;
     * the fifth argument is always null and the event label is "add_to_cart".
     */
    private ProductPurchaseEvent buildAddToCartEvent(AddToCartEvent source) {
        String directOrDrop = TextExtKt.firstToken(source.productNumber);
        return new ProductPurchaseEvent(
                source.productName != null ? source.productName : "",
                directOrDrop,
                source.price, TextExtKt.reorderSkuParts(source.productNumber, source.skuSuffix),
                null,
                trimToNull(source.searchKeyword),
                "add_to_cart");
    }

    /**
     * Sends two models per cart event, in this order: the add-to-cart model with currency "JPY"
     * and the user ids, then the purchase event built from the same source.
     */
    private void trackAddToCart(AddToCartEvent source) {
        analyticsSink.handle(
                new AddToCartAnalyticsModel(userSession.getAnalyticsSite(), source.productNumber,
                        null,
                        source.price, source.quantity, source.productName, source.brandName, "JPY",
                        source.pageName, checkoutStorage.get().globalUserId, checkoutStorage.get().globalUserEmailId, authStorage.getUserEmail())
        );
        analyticsSink.handle(buildAddToCartEvent(source));
    }

    /**
     * Returns the value untrimmed when it has content: "  " gives null, while " shoes " comes back
     * as " shoes ".
     */
    String trimToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WishListAddEvent source) {
        OrderLine s = source.getOrderLine();

        // Like the add-to-cart model, this reads globalUserId and globalUserEmailId from the
        // stored checkout, so that storage must hold a value.
        analyticsSink.handle(new AddToWishListDtoAnalyticsModel(s, "JPY", userSession.getAnalyticsSite(),
                checkoutStorage.get().globalUserId, checkoutStorage.get().globalUserEmailId, authStorage.getUserEmail())
        );

        // The favorite event carries a one-item list holding just the product number, with an
        // empty search condition.
        List<ItemDTO2> eventItems = new ArrayList<>();
        ItemDTO2 item = new ItemDTO2(s.getProductNumber());
        eventItems.add(item);
        analyticsSink.handle(new ZetaTrackingAnalyticsModel(sessionStorage.get().getQuid(), sessionStorage.get().getSession(), new UserDTO2(checkoutStorage.get().uniqueUserHash), EventType.ADD_ITEM_TO_FAVORITE, eventItems, SearchConditionDTO.empty));
    }

    // Sends the last received analytics event once the observed lifecycle stops.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        // Clearing after sending keeps a second ON_STOP from sending the same event again.
        if (ReferenceCheckerHelper.isNotNull(pendingEvent)) {
            analyticsSink.handle(pendingEvent);
            pendingEvent = null;
        }
    }

    /**
     * Registration happens on ON_CREATE, so no bus or cart event is seen before then; the cart
     * subscription is stored and disposed on ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void start() {
        eventBus.register(this);
        // ofType drops every other cart event type, and each AddToCartEvent goes to
        // trackAddToCart, which sends two models.
        subscription = this.cartSource.events().ofType(AddToCartEvent.class).subscribe(this::trackAddToCart);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void release() {
        eventBus.unregister(this);
        // The null check skips disposal when there is no live subscription, such as on a second
        // release.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductDetailSelectionEvent source) {
        cartSync.trackProductSelection(source.getSelectionSource(), source.getProductNumber());
        // Unlike the plain ProductSelectionEvent handler below, this one also asks the web session
        // to load the product detail for the same product number.
        webSession.loadProductDetailTest(source.getProductNumber());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductSelectionEvent source) {
        cartSync.trackProductSelection(source.getSelectionSource(), source.getProductNumber());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartUpdatedEvent source) {

        // Sends the whole cart with currency "JPY" and no user ids.
        analyticsSink.handle(new CartUpdateAnalyticsModel(source.getCart(), "JPY"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartPlacedEvent target) {
        // One OrderEvent is sent per shipment, so an order split into three shipments sends three
        // events and, when the flag is on, three ZaldeNex calls.
        CartBO cart = target.cart;

        // An empty shipping list sends no OrderEvent at all.
        for (ShippingBO shippingBO : cart.shippingBOList) {
            // Uses the order analytics site, not the general analytics site used by the other
            // models.
            analyticsSink.handle(new OrderEvent(cart, shippingBO, "JPY", userSession.getOrderAnalyticsSite()));
            if (featureFlags.isEnabled()) {
                // The feature flag is read again for each shipment, so it gates the ZaldeNex order
                // tracking for every one.
                ZaldeNexApi.trackOrder(zaldeNexIds.getTrackingId(shippingBO.orderNumber), lineItemConverter.convert(shippingBO.items));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsModel source) {
        // Stores the model instead of sending it; onStop sends it later.
        pendingEvent = source;
    }

}
