/*
 * Exposes three concrete delivery-option mappers under their generic Converter types. Each method
 * returns its argument itself, only upcast, so callers that depend on Converter receive the same
 * instance. The three map a DTO to a BO, a Retrofit Response list to a Resource of BOs, and
 * DeliveryOptionsData to a DTO list.
 */
package app.di9

import app.checkout.mapper.DeliveryOptionDtoConverter
import app.checkout.mapper.DeliveryOptionListConverter
import app.checkout.mapper.DeliveryOptionsConverter
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import retrofit2.Response
import resource.Resource
import app.checkout.modules.DeliveryOptionsData

abstract class DeliveryOptionConverters {
    companion object {
        @JvmStatic
        fun toDeliveryOption(converter: DeliveryOptionDtoConverter):
                Converter<DeliveryOptionDTO, DeliveryOptionBO> =
            converter

        @JvmStatic
        fun toDeliveryOptionList(converter: DeliveryOptionListConverter):
                Converter<Response<List<DeliveryOptionDTO>>, Resource<List<DeliveryOptionBO>>> = converter

        @JvmStatic
        fun toDeliveryOptionDtoList(converter: DeliveryOptionsConverter):
                Converter<DeliveryOptionsData, List<DeliveryOptionDTO>> =
            converter
    }
}
