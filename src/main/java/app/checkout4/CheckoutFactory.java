/*
 * Contract for turning a cart resource plus an address listener into a CartSummary.
 */
package app.checkout4;

import com.evtetra.models.bo.checkout.CartBO;

import app.address.AddressListener;
import app.checkout.modules.CartSummary;
import resource.Resource;

public interface CheckoutFactory {

    CartSummary create(Resource<CartBO> cart, AddressListener listener);
}
