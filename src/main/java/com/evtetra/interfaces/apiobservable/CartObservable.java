package com.evtetra.interfaces.apiobservable;

import com.evtetra.common.model.dto.cart.CartItemsDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartItemsBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import installment.InstallmentPlanList;

import iu0.Completable;
import iu0.q_2;

import java.util.List;

import o11.a_2;

import resource.Resource;

import sca.ScaChallengeOrder;

import voucher.CartVoucherBO;

/**
 * Cart operations exposed as reactive sources; each call returns a deferred stream, so nothing
 * reaches the cart service until the result is subscribed to.
 */
public interface CartObservable {
    q_2<Resource<CartItemsBO>> updateCartItemObservable(@a_2 CartItem cartItem);

    q_2<Resource<CartItemsDTO>> addCartItem(CartItem cartItem, String referrer, String quantity);

    q_2<Resource<SubmitOrderBO>> submitOrder();

    q_2<String> getCartId();

    q_2<List<CartVoucherBO>> getCartItems();

    q_2<Resource<CartBO>> getCart();

    q_2<Resource<SubmitOrderBO>> submitPelmeZaOrder(PelmeZaBO pelmeZaBO);

    q_2<Resource<CartBO>> getCartById(String cartId);

    /**
     * Coupon changes and cart clearing only signal completion or failure, so callers must re-read
     * the cart to see the updated totals.
     */
    Completable addCoupon(String couponCode, String cartId);

    Completable removeCoupon(String couponCode);

    q_2<Resource<CartBO>> saveCart(Resource<CartBO> cartBOResource);

    q_2<InstallmentPlanList> getCartStatus();

    Completable clearCart(String cartId);

    q_2<Resource<SubmitOrderBO>> submitOrderWithRequest(ScaChallengeOrder scaChallengeOrderBO);

    /**
     * Fetches the cart by id with an expiration limit passed through as a string, unlike
     * getCartById.
     */
    q_2<Resource<CartBO>> fetchCart(String cartId, String serviceExpirationLimit);
}
