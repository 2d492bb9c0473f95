/*
 * Declares the cart operations as RxJava sources: most return a Single wrapping a Resource, while
 * the three coupon and clear operations return a Completable that carries only success or failure.
 * Callers get results or errors through subscription, so the interface itself holds no cart state.
 */
package com.evtetra.interfaces.apiobservable;

import com.evtetra.common.model.dto.cart.CartItemsDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartItemsBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import app.installment.InstallmentPlanList;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;

import resource.Resource;

import sca.ScaChallengeOrder;

import voucher.CartVoucherBO;

public interface CartObservable {
    Single<Resource<CartItemsBO>> updateCartItemObservable(@Body CartItem cartItem);

    /**
     * Unlike updateCartItemObservable, the result here is the DTO type rather than a business
     * object, and the quantity arrives as a String.
     */
    Single<Resource<CartItemsDTO>> addCartItem(CartItem cartItem, String referrer, String quantity);

    Single<Resource<SubmitOrderBO>> submitOrder();

    Single<String> getCartId();

    Single<List<CartVoucherBO>> getCartItems();

    Single<Resource<CartBO>> getCart();

    Single<Resource<SubmitOrderBO>> submitPelmeZaOrder(PelmeZaBO pelmeZaBO);

    Single<Resource<CartBO>> getCartById(String cartId);

    Completable addCoupon(String couponCode, String cartId);

    Completable removeCoupon(String couponCode);

    /**
     * Takes an already wrapped Resource and returns a Single of the same wrapped type, so its
     * result can be chained after getCart or fetchCart.
     */
    Single<Resource<CartBO>> saveCart(Resource<CartBO> cartBOResource);

    Single<InstallmentPlanList> getCartStatus();

    Completable clearCart(String cartId);

    Single<Resource<SubmitOrderBO>> submitOrderWithRequest(ScaChallengeOrder scaChallengeOrderBO);

    /**
     * Both the cart id and the expiration limit are Strings.
     */
    Single<Resource<CartBO>> fetchCart(String cartId, String serviceExpirationLimit);
}
