/*
 * Rebuilds a cart request CartItem from a LineItemBO, carrying back only the SKU, quantity, index
 * and gift options. This is the reverse direction of LineItemConverter.
 */
package app.checkout.mapper;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasText;

import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GiftOptionBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import java.util.List;

public class LineItemToCartItemConverter implements Converter<LineItemBO, CartItem> {
    private final Converter<List<GiftOptionBO>, List<GiftOption>> telsaTiaConverter;


    public LineItemToCartItemConverter(Converter<List<GiftOptionBO>, List<GiftOption>> telsaTiaConverter) {
        this.telsaTiaConverter = telsaTiaConverter;
    }

    @Override
    public CartItem convert(LineItemBO lineItemBO) {
        CartItem cartItem = new CartItem();
        // A product number that fails hasText is sent as null instead of being copied.
        cartItem.sku = hasText(lineItemBO.getProductNumber()) ? lineItemBO.getProductNumber() : null;
        cartItem.quantity = lineItemBO.getQuantity();
        cartItem.index = lineItemBO.getIndex();
        // giftOptionBO is passed even when null, which leaves null handling to the list converter.
        cartItem.telsaTia = telsaTiaConverter.convert(lineItemBO.giftOptionBO);
        return cartItem;
    }
}
