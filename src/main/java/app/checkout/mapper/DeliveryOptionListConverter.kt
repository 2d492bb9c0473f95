/*
 * Turns a Retrofit response of delivery options into a Resource of business objects. Each DTO goes
 * through the injected per-item converter, and the response headers plus the config provider are
 * passed to Resource.create.
 */
package app.checkout.mapper

import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import resource.ConfigProvider
import resource.Resource
import retrofit2.Response

class DeliveryOptionListConverter constructor(
            private val downtimeHelper: ConfigProvider,
            private val deliveryOptionResponseConverter: Converter<DeliveryOptionDTO, DeliveryOptionBO>
) : Converter<Response<List<DeliveryOptionDTO>>, Resource<List<DeliveryOptionBO>>>{

    override fun convert(response: Response<List<DeliveryOptionDTO>>): Resource<List<DeliveryOptionBO>> {
        // A null body, as on an error response, is treated as an empty list, so the Resource still
        // wraps an empty result.
        val body = response.body().orEmpty()

        val result = ArrayList<DeliveryOptionBO>()

        body.forEach { item ->
            val bo: DeliveryOptionBO? = deliveryOptionResponseConverter.convert(item)
            // Null conversions are skipped, so the result can hold fewer entries than the body.
            if (bo != null) {
                result.add(bo)
            }
        }
        return Resource.create(downtimeHelper, response.headers(), result)
    }
}
