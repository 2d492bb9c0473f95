/*
 * Builds the cart-side gift option DTO from its checkout business object. Each nested attribute is
 * handed to the injected per-attribute converter, so this class only handles the list wrapper.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.AdditionalAttribute
import com.evtetra.common.model.dto.cart.AdditionalGiftOptionAttributes
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.AdditionalAttributeBO
import com.evtetra.models.bo.checkout.AdditionalGiftOptionAttributesBO

class AdditionalGiftOptionAttributesBoConverter constructor(private val converter: Converter<AdditionalAttributeBO, AdditionalAttribute>)
    : Converter<AdditionalGiftOptionAttributesBO, AdditionalGiftOptionAttributes> {
    override fun convert(additionalGiftOptionAttributesBO: AdditionalGiftOptionAttributesBO): AdditionalGiftOptionAttributes {
        // A null attribute list stays null through the safe call, while an empty list maps to an
        // empty list. The two cases are not merged.
        return AdditionalGiftOptionAttributes(
            additionalGiftOptionAttributesBO.getAdditionalAttributes()
                ?.map { converter.convert(it) }
        )
    }
}
