/*
 * Maps a cart GiftOption DTO onto a GiftOptionBO. Its scalar gift-wrap and message fields are
 * copied one to one, and the nested additional-attributes object is handed to an injected
 * converter.
 */
package app.checkout.mapper;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;

import com.evtetra.common.model.dto.cart.AdditionalGiftOptionAttributes;
import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.AdditionalGiftOptionAttributesBO;
import com.evtetra.models.bo.checkout.GiftOptionBO;

public class GiftOptionConverter implements Converter<GiftOption, GiftOptionBO> {
    /**
     * Delegate for the nested attributes; it is only called when the DTO carries an attributes
     * object.
     */
    private final Converter<AdditionalGiftOptionAttributes, AdditionalGiftOptionAttributesBO>
        additionalAttributesConverter;

    public GiftOptionConverter(
        Converter<AdditionalGiftOptionAttributes, AdditionalGiftOptionAttributesBO> additionalAttributesConverter) {
        this.additionalAttributesConverter = additionalAttributesConverter;
    }

    @Override
    public GiftOptionBO convert(GiftOption giftOptionDTO) {

        // Starts as null, so a null DTO yields null rather than an empty GiftOptionBO; callers
        // must handle a null result.
        GiftOptionBO giftOptionBO = null;

        if (isNotNull(giftOptionDTO)) {

            giftOptionBO = new GiftOptionBO();
            giftOptionBO.name = giftOptionDTO.name;
            giftOptionBO.description = giftOptionDTO.description;
            giftOptionBO.giftWrapCost = giftOptionDTO.giftWrapCost;
            giftOptionBO.giftWrapFlag = giftOptionDTO.giftWrapFlag;
            giftOptionBO.giftWrapFrom = giftOptionDTO.giftWrapFrom;
            giftOptionBO.giftWrapTo = giftOptionDTO.giftWrapTo;
            giftOptionBO.giftMessage = giftOptionDTO.giftMessage;
            giftOptionBO.giftOptionType = giftOptionDTO.giftOptionType;

            // When the DTO has no additional attributes, the delegate is skipped and
            // additionalGiftOptionAttributesBO keeps whatever default GiftOptionBO gives it.
            if (isNotNull(giftOptionDTO.additionalGiftOptionAttributes)) {
                giftOptionBO.additionalGiftOptionAttributesBO = additionalAttributesConverter.convert(
                    giftOptionDTO.additionalGiftOptionAttributes);
            }
        }
        return giftOptionBO;
    }
}
