/*
 * Declares one factory method that builds a CartResult from shipping addresses and a cart
 * resource.
 */
package app.injection;

import app.checkout.modules.CartResult;
import app.shipping.ShippingAddress;
import resource.Resource;

import com.evtetra.models.bo.checkout.CartBO;

import java.util.List;

public interface CartRequestFactory {
    CartResult create(List<ShippingAddress> list, Resource<CartBO> resource);
}
