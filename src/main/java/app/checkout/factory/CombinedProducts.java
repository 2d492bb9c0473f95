package app.checkout.factory;

import com.evtetra.models.bo.checkout.CartBO;

import java.util.List;

import payment.PaymentMethod;
import resource.Resource;

/**
 * The payment methods and the cart taken together, with the flag that came with them.
 */
public final class CombinedProducts {

    public final Resource<List<PaymentMethod>> paymentMethods;
    public final Resource<CartBO> cart;
    public final boolean flag;

    public CombinedProducts(Resource<List<PaymentMethod>> paymentMethods, Resource<CartBO> cart, boolean flag) {
        this.paymentMethods = paymentMethods;
        this.cart = cart;
        this.flag = flag;
    }
}
