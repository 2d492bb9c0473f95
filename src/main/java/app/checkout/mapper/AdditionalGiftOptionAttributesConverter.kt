/*
 * Builds the gift option business object from the cart DTO, the reverse of the BO-to-DTO mapper.
 * The injected converter maps each attribute.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.AdditionalAttribute
import com.evtetra.common.model.dto.cart.AdditionalGiftOptionAttributes
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.AdditionalAttributeBO
import com.evtetra.models.bo.checkout.AdditionalGiftOptionAttributesBO

class AdditionalGiftOptionAttributesConverter constructor(private val converter: Converter<AdditionalAttribute, AdditionalAttributeBO>)
    : Converter<AdditionalGiftOptionAttributes, AdditionalGiftOptionAttributesBO> {

    override fun convert(additionalGiftOptionAttributes: AdditionalGiftOptionAttributes): AdditionalGiftOptionAttributesBO {
        // A null additionalAttributes list passes through as null, not as an empty list, so
        // consumers of the BO must still null-check.
        return AdditionalGiftOptionAttributesBO(
            additionalGiftOptionAttributes.additionalAttributes?.map { converter.convert(it) }
        )
    }

}
