/*
 * Forwards every CartObservable call to another implementation and adds steps only to order
 * submission. submitOrder and submitOrderWithRequest first submit, then reload the cart and store
 * it in cartStorage. Next they read the CheckoutBO from checkoutStorage and, depending on its
 * flags, clear the JWT token, clear checkoutFlow or refresh the login state. The submit result is
 * re-emitted only after all these steps succeed.
 */
package app.cart5;

import com.evtetra.common.model.dto.cart.CartItemsDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.storages.Storage;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartItemsBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import sca.ScaChallengeOrder;

import app.cart7.LoginStateProvider;
import app.cart7.OrderRepository;

import resource.Resource;

import app.installment.InstallmentPlanList;

import voucher.CartVoucherBO;

public class CheckoutCartObservable implements CartObservable {

    private final CartObservable cartObservable;

    /**
     * Written after each successful submit with the cart reloaded at that moment.
     */
    private final Storage<Resource<CartBO>> cartStorage;
    private final LoginStateProvider checkoutService;
    private final Storage<CheckoutBO> checkoutStorage;
    private final OrderRepository checkoutFlow;

    public CheckoutCartObservable(CartObservable cartObservable, Storage<Resource<CartBO>> cartStorage,
                                  LoginStateProvider checkoutService, Storage<CheckoutBO> checkoutStorage,
                                  OrderRepository checkoutFlow) {
        this.cartObservable = cartObservable;
        this.cartStorage = cartStorage;
        this.checkoutService = checkoutService;
        this.checkoutStorage = checkoutStorage;
        this.checkoutFlow = checkoutFlow;
    }

    @Override
    public Single<Resource<CartBO>> saveCart(final Resource<CartBO> cartBOResource) {
        return cartObservable.saveCart(cartBOResource);
    }

    @Override
    public Single<Resource<CartItemsDTO>> addCartItem(CartItem cartItem, String id, String type) {
        return cartObservable.addCartItem(cartItem, id, type);
    }

    @Override
    public Single<Resource<SubmitOrderBO>> submitOrder() {
        // Submits with a new ScaChallengeOrder, so it goes through the same reload, store and
        // checkout steps as submitOrderWithRequest.
        return submitOrderWithRequest(new ScaChallengeOrder());
    }

    @Override
    public Single<List<CartVoucherBO>> getCartItems() {
        return cartObservable.getCartItems();
    }

    @Override
    public Single<String> getCartId() {
        return cartObservable.getCartId();
    }


    @Override
    public Single<Resource<CartBO>> getCart() {
        return cartObservable.getCart();
    }

    @Override
    public Single<Resource<SubmitOrderBO>> submitPelmeZaOrder(final PelmeZaBO pelmeZaBO) {
        return cartObservable.submitPelmeZaOrder(pelmeZaBO);
    }

    @Override
    public Single<Resource<CartBO>> getCartById(String cartId) {
        return cartObservable.getCartById(cartId);
    }

    @Override
    public Single<InstallmentPlanList> getCartStatus() {
        return cartObservable.getCartStatus();
    }

    @Override
    public Completable clearCart(String cartId) {
        return cartObservable.clearCart(cartId);
    }

    @Override
    public Single<Resource<SubmitOrderBO>> submitOrderWithRequest(final ScaChallengeOrder withScaChallenge) {
        // Order matters: the cart is reloaded and stored before continueAfterCheckout reads
        // checkoutStorage. An error at any step skips the later ones.
        return cartObservable.submitOrderWithRequest(withScaChallenge)
                .flatMap(this::reloadCartAndSave)
                .flatMap(this::continueAfterCheckout);
    }

    @Override
    public Completable removeCoupon(final String removeCouponUrl) {
        return cartObservable.removeCoupon(removeCouponUrl);
    }

    @Override
    public Single<Resource<CartItemsBO>> updateCartItemObservable(final CartItem cartItem) {
        return cartObservable.updateCartItemObservable(cartItem);
    }

    @Override
    public Completable addCoupon(final String addCouponUrl, final String coupon) {
        return cartObservable.addCoupon(addCouponUrl, coupon);
    }

    @Override
    public Single<Resource<CartBO>> fetchCart(String requestUrl, String cartId) {
        return cartObservable.fetchCart(requestUrl, cartId);
    }


    private SingleSource<? extends Resource<SubmitOrderBO>> saveCartAndContinue(Resource<SubmitOrderBO> finalResource, Resource<CartBO> cartBOResource) throws Exception {
        // The store happens inside the flatMap, so it runs only when the reload emits a cart and
        // is skipped if getCart fails.
        cartStorage.store(cartBOResource);
        return Single.just(finalResource);
    }

    private SingleSource<? extends Resource<SubmitOrderBO>> reloadCartAndSave(final Resource<SubmitOrderBO> finalResource) throws Exception {
        // Uses this class's getCart, which forwards to cartObservable.getCart.
        return getCart().flatMap(cartBOResource -> saveCartAndContinue(finalResource, cartBOResource));
    }

    private SingleSource<? extends Resource<SubmitOrderBO>> continueAfterCheckout(Resource<SubmitOrderBO> finalResource) throws Exception {
        // If get returns null, the field access below throws, and flatMap turns that into an error
        // on the returned Single.
        final CheckoutBO checkoutBO = checkoutStorage.get();
        // Checked first, so a PayPal express checkout takes this branch even if isGuestCheckout is
        // also set. It stores the value returned by clearJwtAuthToken and clears checkoutFlow.
        if (checkoutBO.isPayPalExpressCheckout) {
            checkoutStorage.store(checkoutBO.clearJwtAuthToken());
            checkoutFlow.clear();
        } else if (!checkoutBO.isGuestCheckout) {
            // Logged-in checkout: finalResource is emitted only after refreshLoginState succeeds,
            // and checkoutFlow is left as is on this path. A refresh error fails the whole submit
            // chain.
            return checkoutService.refreshLoginState().map(it -> finalResource);
        } else {
            // Guest checkout only clears checkoutFlow.
            checkoutFlow.clear();
        }

        return Single.just(finalResource);
    }
}
