package app.cart6;

import com.evtetra.models.bo.checkout.CartBO;

import app.checkout.factory.CombinedProducts;

import resource.Resource;

import java.util.List;

import payment.PaymentMethod;

/**
 * Single-method contract. Implementations receive both resources unchanged and return their
 * combination, with the flag passed through.
 */
public interface ProductCartCombiner {

    /**
     * Combines the list resource with the cart resource.
     *
     * @param inventory List resource to combine.
     * @param cartModel Cart resource to combine.
     * @param isPostQvc Flag passed on to the combination.
     * @return Combination of the list and the cart.
     */
    CombinedProducts combine(Resource<List<PaymentMethod>> inventory, Resource<CartBO> cartModel, boolean isPostQvc);
}
