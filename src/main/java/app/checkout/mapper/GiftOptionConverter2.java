/*
 * Maps a GiftOptionBO back into a GiftOption DTO. It copies the scalar fields one by one and hands
 * the nested attributes object to an injected converter. A null input yields null, and null
 * attributes leave the DTO's attributes field at its default.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.AdditionalGiftOptionAttributes;
import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.AdditionalGiftOptionAttributesBO;
import com.evtetra.models.bo.checkout.GiftOptionBO;

public class GiftOptionConverter2 implements Converter<GiftOptionBO, GiftOption> {

    /**
     * Used only for the nested attributes and never called when they are null.
     */
    private final Converter<AdditionalGiftOptionAttributesBO, AdditionalGiftOptionAttributes> converter;

    public GiftOptionConverter2(Converter<AdditionalGiftOptionAttributesBO, AdditionalGiftOptionAttributes> converter) {
        this.converter = converter;
    }

    @Override
    public GiftOption convert(GiftOptionBO from) {
        // Returning early on null means no empty GiftOption is built for a missing input.
        if (!ReferenceCheckerHelper.isNotNull(from)) {
            return null;
        }

        GiftOption giftOption = new GiftOption();
        giftOption.name = from.name;
        giftOption.description = from.description;
        giftOption.giftWrapCost = from.giftWrapCost;
        giftOption.giftWrapFlag = from.giftWrapFlag;
        giftOption.giftWrapFrom = from.giftWrapFrom;
        giftOption.giftWrapTo = from.giftWrapTo;
        giftOption.giftMessage = from.giftMessage;
        giftOption.giftOptionType = from.giftOptionType;

        // Skipping the call when the attributes are null keeps the nested converter from ever
        // receiving null input.
        if(ReferenceCheckerHelper.isNotNull(from.additionalGiftOptionAttributesBO)) {
            giftOption.additionalGiftOptionAttributes = converter.convert(from.additionalGiftOptionAttributesBO);
        }

        return  giftOption;
    }
}
