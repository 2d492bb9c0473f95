/*
 * Builds a cart request item from a PelmeZaBO. It copies sku, quantity, personalization text and
 * analytics category, and attaches tagging metadata for the referring product, search term and
 * shopping category.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.cart.requestbody.TaggingMetaData;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.internals.pelmeza.PelmeZaBO;

public class PelmeZaToCartItemConverter implements Converter<PelmeZaBO, CartItem> {

    @Override
    public CartItem convert(PelmeZaBO pelmeZaBO) {
        TaggingMetaData taggingMetaData = new TaggingMetaData();
        // A missing referring product or search term becomes an empty value through valueOrEmpty.
        // A missing shopping category falls back to "NA".
        taggingMetaData.referringItem = ReferenceCheckerHelper.valueOrEmpty(pelmeZaBO.referringProduct);
        taggingMetaData.searchTerm = ReferenceCheckerHelper.valueOrEmpty(pelmeZaBO.searchTerm);
        taggingMetaData.shoppingCategory = ReferenceCheckerHelper.valueOrDefault(pelmeZaBO.shoppingCategory, "NA");

        CartItem cartItem = new CartItem();
        cartItem.sku = pelmeZaBO.sku;
        cartItem.quantity = pelmeZaBO.quantity;
        // The index is always zero; nothing here derives it from the input.
        cartItem.index = 0;
        cartItem.personalizationText = pelmeZaBO.personalizationMessage;
        cartItem.analyticsCategory = pelmeZaBO.analyticsCategory;
        cartItem.taggingMetaData = taggingMetaData;

        return cartItem;
    }

}
