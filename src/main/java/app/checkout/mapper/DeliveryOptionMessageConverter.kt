/*
 * Builds the user-facing delivery message for a DeliveryOptionBO from localized format strings.
 * The option id picks the template: a date plus a time for stock and drop-ship, or a day plus a
 * time for waitlist. Placeholder values such as the epoch date or "UNAVAILABLE" are swapped for
 * localized text.
 */
package app.checkout.mapper

import android.content.Context
import app.resources4.ResourceIds
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.DeliveryDayBO
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import com.evtetra.models.bo.checkout.DeliveryTimeBO

class DeliveryOptionMessageConverter constructor(@ApplicationContext private val context: Context) :  Converter<DeliveryOptionBO, String> {

    companion object {
        /**
         * Matches the default date DeliveryOptionDtoConverter assigns when the DTO has none.
         */
        private const val unknownDate = "1970-01-01"
        private const val unavailable = "UNAVAILABLE"
    }

    /**
     * All strings are read once, when the converter is constructed, so a later locale change is
     * not reflected in this instance.
     */
    private val inStockFormat = context.getString(ResourceIds.delivery_date_format)
    private val timeFormat = context.getString(ResourceIds.delivery_time_format)
    private val waitlistFormat = context.getString(ResourceIds.delivery_day_format)
    private val unknownDateText = context.getString(ResourceIds.delivery_date_unknown)
    private val unavailableText = context.getString(ResourceIds.delivery_unavailable)

    override fun convert(deliveryOptionBO: DeliveryOptionBO): String {
        // Ids other than the three listed, including the "" of an EMPTY option, produce an empty
        // message.
        return when(deliveryOptionBO.id) {
            "InStock" -> inStockMessage(deliveryOptionBO)
            "DropShip" -> inStockMessage(deliveryOptionBO)
            "Waitlist" -> waitlistMessage(deliveryOptionBO)
            else -> ""
        }
    }

    private fun inStockMessage(bo: DeliveryOptionBO): String {
        // For example, an "InStock" option dated "1970-01-01" formats the unknown-date text into
        // the date template, adds a space, then the time template with the time's value.
        return String.format(inStockFormat, formatDate(bo.deliveryDate)) + " " +
                String.format(timeFormat, timeText(bo.deliveryTime))
    }

    private fun waitlistMessage(bo: DeliveryOptionBO): String {
        return String.format(waitlistFormat, dayText(bo.deliveryDay)) + " " +
                String.format(timeFormat, timeText(bo.deliveryTime))
    }

    private fun formatDate(line: String): String {
        return when (line) {
            unknownDate -> unknownDateText
            unavailable -> unavailableText
            else -> line
        }
    }

    private fun dayText(bo: DeliveryDayBO?): String {
        // A null day or time falls back to the unavailable text.
        return bo?.name ?: unavailableText
    }

    private fun timeText(bo: DeliveryTimeBO?): String {
        return bo?.value ?: unavailableText
    }

}
