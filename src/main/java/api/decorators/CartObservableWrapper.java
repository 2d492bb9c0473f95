/*
 * Decorates a CartObservable so that order submission first checks the current cart. submitOrder
 * and submitOrderWithRequest load the cart from the OrderRepository. When the cart carries a
 * delinquent-account alert, they ask the CartRefreshEventBus for a refresh and fail with
 * AccountDelinquentException; only otherwise do they call the matching delegate method. Every
 * other method forwards to the delegate with the same arguments.
 */
package api.decorators;

import com.evtetra.common.model.dto.cart.CartItemsDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartItemsBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import app.installment.InstallmentPlanList;

import sca.ScaChallengeOrder;

import app.cart7.OrderRepository;

import resource.Resource;

import app.dialogs2.CartRefreshEventBus;

import voucher.CartVoucherBO;

import checkout.errors2.AccountDelinquentException;

public class CartObservableWrapper implements CartObservable {
    private final CartObservable delegate;
    /**
     * Source of the cart checked before each submit; the loaded cart itself is not passed on to
     * the delegate.
     */
    private final OrderRepository cartLoader;
    /**
     * Notified only when a submit is blocked by the account alert.
     */
    private final CartRefreshEventBus statusHandler;

    public CartObservableWrapper(CartObservable delegate, OrderRepository cartLoader, CartRefreshEventBus statusHandler) {
        this.delegate = delegate;
        this.cartLoader = cartLoader;
        this.statusHandler = statusHandler;
    }

    /**
     * The cart argument is there only to fit flatMap; the delegate submits with the challenge
     * order alone.
     */
    private SingleSource submitOrderWith(final ScaChallengeOrder scaChallengeOrder, final Resource<CartBO> cart)
            throws Exception {
        return delegate.submitOrderWithRequest(scaChallengeOrder);
    }

    private SingleSource submitOrder(final Resource<CartBO> cart) throws Exception {
        return delegate.submitOrder();
    }

    /**
     * The only check made is the delinquent-account alert, and an empty cart passes.
     * cart.getData() must be non-null here.
     */
    private Single<Resource<CartBO>> checkCartNotEmpty(final Resource<CartBO> cart) {
        if (cart.getData().hasCustomerAccountDelinquentAlert()) {
            // The refresh is requested before the error is returned, so listeners react even
            // though the caller only sees the failure.
            statusHandler.emitRefresh();
            return Single.error(new AccountDelinquentException());
        }
        return Single.just(cart);
    }

    @Override
    public Single<Resource<CartBO>> fetchCart(String cartId, String source) {
        return delegate.fetchCart(cartId, source);
    }

    @Override
    public Completable addCoupon(String couponCode, String cartId) {
        return delegate.addCoupon(couponCode, cartId);
    }

    @Override
    public Completable removeCoupon(String couponCode) {
        return delegate.removeCoupon(couponCode);
    }

    @Override
    public Single<Resource<CartBO>> saveCart(Resource<CartBO> cartBO) {
        return delegate.saveCart(cartBO);
    }

    @Override
    public Single<Resource<CartItemsDTO>> addCartItem(CartItem cartItem, String cartId, String source) {
        return delegate.addCartItem(cartItem, cartId, source);
    }

    @Override
    public Single<Resource<SubmitOrderBO>> submitOrder() {
        // Submission waits until loadCart succeeds. A load failure or the alert error stops the
        // chain, and the delegate is never called.
        return cartLoader.loadCart()
                .flatMap(this::checkCartNotEmpty)
                .flatMap(this::submitOrder);
    }

    @Override
    public Single<List<CartVoucherBO>> getCartItems() {
        return delegate.getCartItems();
    }

    @Override
    public Single<String> getCartId() {
        return delegate.getCartId();
    }

    @Override
    public Single<Resource<CartBO>> getCart() {
        return delegate.getCart();
    }

    @Override
    public Single<Resource<SubmitOrderBO>> submitPelmeZaOrder(PelmeZaBO pelmeZaBO) {
        return delegate.submitPelmeZaOrder(pelmeZaBO);
    }

    @Override
    public Single<Resource<CartBO>> getCartById(String cartId) {
        // A fetch by ID forwards untouched, like the other non-submit calls.
        return delegate.getCartById(cartId);
    }

    @Override
    public Single<InstallmentPlanList> getCartStatus() {
        return delegate.getCartStatus();
    }

    @Override
    public Completable clearCart(String cartId) {
        return delegate.clearCart(cartId);
    }

    @Override
    public Single<Resource<SubmitOrderBO>> submitOrderWithRequest(final ScaChallengeOrder scaChallengeOrder) {
        // Same guard as submitOrder; the lambda captures the challenge order and sends it only
        // after the check passes.
        return cartLoader.loadCart()
                .flatMap(this::checkCartNotEmpty)
                .flatMap(cart -> submitOrderWith(scaChallengeOrder, cart));
    }

    @Override
    public Single<Resource<CartItemsBO>> updateCartItemObservable(CartItem item) {
        return delegate.updateCartItemObservable(item);
    }
}
