/*
 * Copies a cart additional attribute DTO into its checkout business-object form, carrying the name
 * and value across unchanged, with no defaults or trimming.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.AdditionalAttribute
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.AdditionalAttributeBO

internal class AdditionalAttributeToBoConverter :
    Converter<AdditionalAttribute, AdditionalAttributeBO> {

    override fun convert(additionalAttribute: AdditionalAttribute): AdditionalAttributeBO {
        return AdditionalAttributeBO(
            name = additionalAttribute.name,
            value = additionalAttribute.value
        )
    }
}
