/*
 * Wraps another CartObservable and follows each cart-changing call with a getCart reload, so
 * callers see results only after the cart has been fetched again. saveCart and fetchCart emit the
 * reloaded cart. addCartItem, updateCartItemObservable, submitOrder, submitOrderWithRequest and
 * getCartId emit their own result once the reload succeeds. addCoupon completes only after the
 * reload. The other calls, including removeCoupon and clearCart, pass straight through. A failed
 * reload turns a successful call into an error.
 */
package app.cart5;

import com.evtetra.common.model.dto.cart.CartItemsDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartItemsBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import sca.ScaChallengeOrder;

import resource.Resource;

import app.installment.InstallmentPlanList;

import voucher.CartVoucherBO;

import checkout.errors2.ForbiddenRequestResponse;

public class CartObservableDecorator implements CartObservable {

    /**
     * The wrapped implementation. Every call, including each reload, goes to this object, never
     * back through the decorator.
     */
    private final CartObservable cartObservable;

    public CartObservableDecorator(CartObservable cartObservable) {
        this.cartObservable = cartObservable;
    }

    @Override
    public Single<Resource<CartBO>> saveCart(final Resource<CartBO> cartBOResource) {
        // The save result is discarded: reloadCart subscribes to getCart and emits its cart
        // instead.
        return cartObservable.saveCart(cartBOResource)
                .flatMap(this::reloadCart);
    }

    @Override
    public Single<Resource<CartItemsDTO>> addCartItem(CartItem cartItem, String id, String type) {
        // Emits the added-items resource unchanged once getCart has succeeded; a getCart error
        // replaces it.
        return cartObservable.addCartItem(cartItem, id, type)
                .flatMap(this::refreshCartItems);
    }

    @Override
    public Single<Resource<SubmitOrderBO>> submitOrder() {
        return cartObservable.submitOrder()
                .flatMap(this::reloadCartAfterPlaceOrder);
    }

    @Override
    public Single<List<CartVoucherBO>> getCartItems() {
        return cartObservable.getCartItems();
    }

    @Override
    public Single<String> getCartId() {

        // Even reading the id triggers a reload; the id is emitted only after getCart succeeds.
        return cartObservable.getCartId().flatMap(this::reloadCartAndReturnId);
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
        // On success, waits for a reload and then re-emits the submit result. Any error, from the
        // submit or from that reload, goes to recoverFromCartError.
        return cartObservable.submitOrderWithRequest(withScaChallenge)
                .flatMap(this::reloadCartAfterSubmit)
                .onErrorResumeNext(this::recoverFromCartError);
    }

    @Override
    public Completable removeCoupon(final String removeCouponUrl) {
        return cartObservable.removeCoupon(removeCouponUrl);
    }

    @Override
    public Single<Resource<CartItemsBO>> updateCartItemObservable(final CartItem cartItem) {
        return cartObservable.updateCartItemObservable(cartItem)
                .flatMap(this::reloadCartAfterItemUpdate);
    }

    @Override
    public Completable addCoupon(final String addCouponUrl, final String coupon) {
        // Runs the reload only after the coupon call completes. Completable.j defers it, so getCart is not
        // called when the chain is built.
        return cartObservable.addCoupon(addCouponUrl, coupon)
                .andThen(Completable.defer(this::reloadCartCompletable));
    }

    @Override
    public Single<Resource<CartBO>> fetchCart(String requestUrl, String cartId) {
        // Like saveCart, the fetched resource is dropped and the reloaded cart from getCart is
        // emitted.
        return cartObservable.fetchCart(requestUrl, cartId)
                .flatMap(this::reloadCartAfterFetch);
    }

    

    private SingleSource<? extends Resource<CartItemsDTO>> refreshCartItems(Resource<CartItemsDTO> finalResource) throws Exception {
        // The reloaded cart is ignored; the flatMap only delays finalResource until getCart
        // succeeds.
        return cartObservable.getCart().flatMap(cartBOResource -> Single.just(finalResource));
    }

    private SingleSource<? extends Resource<CartBO>> reloadCart(final Resource<CartBO> cartBOResource) throws Exception {
        return cartObservable.getCart();
    }

    private SingleSource<? extends String> reloadCartAndReturnId(final String cartId) throws Exception {
        return cartObservable.getCart().flatMap(cartBOResource -> Single.just(cartId));
    }

    private CompletableSource reloadCartCompletable() throws Exception {
        // ignoreElement keeps only completion or error, so the caller of addCoupon gets no cart
        // value.
        return cartObservable.getCart().ignoreElement();
    }

    private SingleSource<? extends Resource<CartItemsBO>> reloadCartAfterItemUpdate(Resource<CartItemsBO> finalResource) throws Exception {
        return cartObservable.getCart().flatMap(cartBOResource -> Single.just(finalResource));
    }

    private SingleSource<Resource<SubmitOrderBO>> reloadCartAfterSubmit(Resource<SubmitOrderBO> finalResource) throws Exception {
        return cartObservable.getCart().flatMap(cartBOResource -> Single.just(finalResource));
    }

    private SingleSource<Resource<SubmitOrderBO>> recoverFromCartError(Throwable error) throws Exception {
        // A ForbiddenRequestResponse triggers a reload and is then re-signalled unchanged. If that
        // reload fails, its error is signalled instead. Any other error is passed on without a
        // reload.
        return (error instanceof ForbiddenRequestResponse) ?
                cartObservable.getCart().flatMap(cartBOResource -> Single.<Resource<SubmitOrderBO>>error(error)) :
                Single.<Resource<SubmitOrderBO>>error(error);
    }

    private SingleSource<? extends Resource<SubmitOrderBO>> reloadCartAfterPlaceOrder(final Resource<SubmitOrderBO> finalResource) throws Exception {
        return cartObservable.getCart().flatMap(cartBOResource -> Single.just(finalResource));
    }

    private SingleSource<? extends Resource<CartBO>> reloadCartAfterFetch(Resource<CartBO> finalResource) throws Exception {
        // Ignores finalResource; the emitted value comes from the new getCart call.
        return cartObservable.getCart();
    }
}
