package checkout.convert;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;

/**
 * The identifier the cart API addresses a cart by: the loaded cart's id.
 */
public class CartIdentifierConverter implements Converter<CartBO, String> {

    @Override
    public String convert(CartBO cart) {
        return cart.cartId;
    }
}
