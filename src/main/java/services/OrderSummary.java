package services;

import com.evtetra.models.bo.checkout.GroupSetBO;

import io.reactivex.rxjava3.core.Completable;

/**
 * The cart changes that the checkout screen (app.checkout10.CheckoutViewModel) asks for besides
 * the cart itself: applying a promotion code and adding a product line.
 */
public interface OrderSummary {

    Completable applyPromotionCode(String code);

    Completable createCartItem(String productNumber, int count, GroupSetBO groupSet);
}
