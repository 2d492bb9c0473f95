/*
 * Reverse of the BO converter: reads name and value through the business object's getters and
 * builds a cart additional attribute DTO from them, with no other transformation.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.AdditionalAttribute
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.AdditionalAttributeBO

internal class AdditionalAttributeToDtoConverter :
    Converter<AdditionalAttributeBO, AdditionalAttribute> {
    override fun convert(additionalAttributeBO: AdditionalAttributeBO): AdditionalAttribute {
        return AdditionalAttribute(
            name = additionalAttributeBO.getName(),
            value = additionalAttributeBO.getValue()
        )
    }
}
