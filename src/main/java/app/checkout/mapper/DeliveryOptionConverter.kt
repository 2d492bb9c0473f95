/*
 * Builds a delivery option business object from a cart shipping entry, mapping its day and time
 * and turning its date into display text. convert returns null when the entry has no date, time or
 * day; otherwise nullable DTO fields fall back to empty strings or EMPTY objects, and the list
 * fields are left empty. The data source builder formats the date, and an epoch date is replaced
 * by a localized string.
 */
package app.checkout.mapper

import android.content.Context
import app.checkout.modules.DeliveryOptionsDataSourceBuilder
import app.resources4.ResourceIds
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.model.dto.cart.DeliveryDayDTO
import com.evtetra.common.model.dto.cart.DeliveryTimeDTO
import com.evtetra.common.model.dto.cart.ShippingList
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.DeliveryDayBO
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import com.evtetra.models.bo.checkout.DeliveryTimeBO

internal class DeliveryOptionConverter(
    private val deliveryOptionsDataSourceBuilder: DeliveryOptionsDataSourceBuilder,
    @ApplicationContext  private val context: Context
) : Converter<ShippingList, DeliveryOptionBO> {

    /**
     * A missing DTO maps to the shared EMPTY day; missing fields inside a present DTO become empty
     * strings. toDeliveryTimeBO follows the same rule for times.
     */
    private fun toDeliveryDayBO(deliveryDayDTO: DeliveryDayDTO?): DeliveryDayBO {
        return if (deliveryDayDTO != null) {
            DeliveryDayBO(
                code = deliveryDayDTO.code ?: "",
                value = deliveryDayDTO.value ?: "",
                name = deliveryDayDTO.name ?: ""
            )
        } else DeliveryDayBO.EMPTY
    }

    private fun toDeliveryTimeBO(deliveryTimeDTO: DeliveryTimeDTO?): DeliveryTimeBO {
        return if (deliveryTimeDTO != null) {
            DeliveryTimeBO(
                code = deliveryTimeDTO.code ?: "",
                value = deliveryTimeDTO.value ?: ""
            )
        } else DeliveryTimeBO.EMPTY
    }

    fun formatDeliveryDate(deliveryDate: String): String? {
        // The epoch date is treated as having no delivery date, so the app's string resource is
        // shown instead of a formatted date.
        return if (deliveryDate == "1970-01-01") {
            context.getString(ResourceIds.noDeliveryDate)
        } else deliveryOptionsDataSourceBuilder.formatDate(deliveryDate)
    }

    override fun convert(shippingList: ShippingList): DeliveryOptionBO? {
        return if (shippingList.deliveryDate == null && shippingList.deliveryTime == null && shippingList.deliveryDay == null) {
            null
        } else {
            // A present date goes through formatDeliveryDate; a null date or a null formatting
            // result yields the literal UNAVAILABLE, so an entry with only a delivery time set
            // gets UNAVAILABLE.
            val deliveryDate = shippingList.deliveryDate?.let {
                formatDeliveryDate(it)
            } ?: "UNAVAILABLE"
            DeliveryOptionBO(
                id = shippingList.shippingName ?: "",
                deliveryDate = deliveryDate,
                deliveryDates = emptyList(),
                deliveryTimes = emptyList(),
                deliveryDays = emptyList(),
                deliveryTime = toDeliveryTimeBO(shippingList.deliveryTime),
                deliveryDay = toDeliveryDayBO(shippingList.deliveryDay),
                items = emptyList(),
            )
        }
    }
}
