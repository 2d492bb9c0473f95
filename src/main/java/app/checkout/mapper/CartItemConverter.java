/*
 * Maps a cart entry into the CartItem request body in two ways. convert builds the full cart item,
 * including credit terms and the converted group set. toSavedCartItem builds a smaller variant
 * with no credit terms or group set. Both fill the same TaggingMetaData from the entry's image
 * URL, title and description.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.cart.requestbody.CartItemCreditTermsRequestDTO;
import com.evtetra.common.model.dto.cart.requestbody.TaggingMetaData;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GroupSetBO;

import app.cart3.CartEntry;

public class CartItemConverter implements Converter<CartEntry, CartItem> {

    private final Converter<GroupSetBO, GroupSet> groupSetConverter;

    public CartItemConverter(Converter<GroupSetBO, GroupSet> groupSetConverter) {
        this.groupSetConverter = groupSetConverter;
    }

    @Override
    public CartItem convert(CartEntry source) {
        final TaggingMetaData taggingMetaData = new TaggingMetaData();
        taggingMetaData.referringItem = ReferenceCheckerHelper.valueOrEmpty(source.imageUrl);
        taggingMetaData.searchTerm = ReferenceCheckerHelper.valueOrEmpty(source.title);
        // Image URL and title fall back to an empty value, while a missing description becomes the
        // literal "NA".
        taggingMetaData.shoppingCategory = ReferenceCheckerHelper.valueOrDefault(source.description, "NA");
        final CartItem destination = new CartItem();
        destination.sku = source.sku;
        destination.quantity = source.requestedQuantity;
        // index is filled from allocatedQuantity, next to quantity, which comes from
        // requestedQuantity.
        destination.index = source.allocatedQuantity;
        // brandId is sent as personalization text only when hasShipDate() is true; otherwise an
        // empty string is sent.
        destination.personalizationText = source.hasShipDate() ? source.brandId : "";
        destination.analyticsCategory = source.brandName;
        destination.taggingMetaData = taggingMetaData;
        // Both productImage and thumbnail must have non-blank text. If either is blank,
        // creditTerms keeps its default on the new CartItem.
        if (ReferenceCheckerHelper.hasNonBlankText(source.productImage) && ReferenceCheckerHelper.hasNonBlankText(source.thumbnail)) {
            destination.creditTerms = new CartItemCreditTermsRequestDTO(source.productImage, source.thumbnail);
        }
        // Runs on every call with no check, so groupSetConverter also receives a null groupSet.
        destination.groupSet = groupSetConverter.convert(source.groupSet);
        return destination;
    }

    /**
     * Unlike convert, the sku comes from availableToSellIndicator, and personalization is gated on
     * hasVariant() rather than hasShipDate(). Credit terms and group set are left at their
     * defaults.
     */
    public CartItem toSavedCartItem(CartEntry source) {
        final TaggingMetaData taggingMetaData = new TaggingMetaData();
        taggingMetaData.referringItem = ReferenceCheckerHelper.valueOrEmpty(source.imageUrl);
        taggingMetaData.searchTerm = ReferenceCheckerHelper.valueOrEmpty(source.title);
        taggingMetaData.shoppingCategory = ReferenceCheckerHelper.valueOrDefault(source.description, "NA");
        final CartItem destination = new CartItem();
        destination.sku = source.availableToSellIndicator;
        destination.personalizationText = source.hasVariant() ? source.brandId : "";
        destination.quantity = source.requestedQuantity;
        destination.index = source.allocatedQuantity;
        destination.analyticsCategory = source.brandName;
        destination.taggingMetaData = taggingMetaData;
        return destination;
    }

}
