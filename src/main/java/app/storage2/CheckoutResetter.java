/*
 * Clears checkout-related state held across many injected storages and helpers. resetAll wipes the
 * per-checkout data (product lists, payment methods, shipping and gift markers, line item,
 * address, outcome, user data, promo, analytics paths) and then signals the cart id holder and the
 * tracking channel. logout runs resetAll first and then also clears the order repository's
 * checkout, the order state, the session part of the stored CheckoutBO and the authentication
 * analytics, which resetAll leaves untouched.
 */
package app.storage2;

import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import java.util.List;

import app.address.AddressItem;
import channels.Channel2;
import app.checkout.cache.CartIdHolder;
import payment2.LineItem2;
import app.cart7.OrderRepository;
import app.orderstate.OrderState;
import payment.PaymentMethod;
import app.promo.PromoState;
import resource.Resource;

public class CheckoutResetter {

    /**
     * The OrderRepository is used here only for clearCheckout during logout.
     */
    private final OrderRepository sessionManager;
    private final Storage<List<LineItem2>> productListStorage;
    private final Storage<Resource<List<PaymentMethod>>> savedListStorage;
    private final Storage<ScopedTokenStorage.Token> shippingStorage;
    private final Storage<ScopedMarkerStorage.Marker> giftStorage;
    private final Storage<LineItemBO> lineItemStorage;
    private final Storage<OrderState> orderStorage;
    private final Storage<AddressItem> addressStorage;
    private final Storage<AnalyticsAuthenticationBO> analyticsAuthStorage;
    private final Storage<AnalyticsCheckoutPathsBO> analyticsPathsStorage;
    private final Storage<OutcomeStorage.Outcome2> outcomeStorage;
    private final Storage<UserDataBO> userDataStorage;
    /**
     * Emptied with clear() rather than reset(), unlike the Storage fields.
     */
    private final ReferenceFlagCache auxStore;
    private final Storage<CheckoutBO> checkoutStorage;
    private final Storage<PromoState> promoStorage;
    /**
     * The only field not declared final; it is assigned once, in the constructor.
     */
    private CartIdHolder cacheClearer;
    private final Channel2 trackingHelper;

    public CheckoutResetter(OrderRepository sessionManager,
                            Storage<List<LineItem2>> productListStorage,
                            Storage<Resource<List<PaymentMethod>>> savedListStorage,
                            Storage<ScopedTokenStorage.Token> shippingStorage,
                            Storage<ScopedMarkerStorage.Marker> giftStorage, Storage<LineItemBO> lineItemStorage,
                            Storage<OrderState> orderStorage,
                            Storage<AnalyticsAuthenticationBO> analyticsAuthStorage,
                            Storage<AddressItem> addressStorage,
                            Storage<AnalyticsCheckoutPathsBO> analyticsPathsStorage,
                            Storage<OutcomeStorage.Outcome2> outcomeStorage,
                            Storage<UserDataBO> userDataStorage, ReferenceFlagCache auxStore,
                            Storage<CheckoutBO> checkoutStorage, Storage<PromoState> promoStorage,
                            CartIdHolder cacheClearer, Channel2 trackingHelper) {
        this.sessionManager = sessionManager;
        this.productListStorage = productListStorage;
        this.savedListStorage = savedListStorage;
        this.shippingStorage = shippingStorage;
        this.giftStorage = giftStorage;
        this.lineItemStorage = lineItemStorage;
        this.orderStorage = orderStorage;
        this.addressStorage = addressStorage;
        this.analyticsAuthStorage = analyticsAuthStorage;
        this.analyticsPathsStorage = analyticsPathsStorage;
        this.outcomeStorage = outcomeStorage;
        this.userDataStorage = userDataStorage;
        this.auxStore = auxStore;
        this.checkoutStorage = checkoutStorage;
        this.promoStorage = promoStorage;
        this.cacheClearer = cacheClearer;
        this.trackingHelper = trackingHelper;
    }

    /**
     * Order state, the checkout BO and authentication analytics are not touched here, so a caller
     * that only resets keeps the session and order; logout drops those too.
     */
    public void resetAll() {
        productListStorage.reset();
        savedListStorage.reset();
        shippingStorage.reset();
        giftStorage.reset();
        lineItemStorage.reset();
        addressStorage.reset();
        outcomeStorage.reset();
        userDataStorage.reset();
        auxStore.clear();
        promoStorage.reset();
        analyticsPathsStorage.reset();
        // After the storages are emptied, notifies the cart id holder through emitIgnore and
        // clears the tracking channel.
        cacheClearer.emitIgnore();
        trackingHelper.clear();
    }

    /**
     * Clears everything resetAll clears plus the session: resetAll runs first, then the order
     * repository, the order state and the checkout session are cleared.
     */
    public void logout() {
        resetAll();

        sessionManager.clearCheckout();

        orderStorage.reset();

        // Read-modify-write: the current CheckoutBO is replaced by its clearSession() result
        // instead of being reset, so whatever clearSession keeps survives logout.
        CheckoutBO checkoutBO = checkoutStorage.get();
        checkoutStorage.store(checkoutBO.clearSession());

        // Authentication analytics is reset last, after the checkout session has been cleared.
        analyticsAuthStorage.reset();
    }
}
