package app.checkout.mapper

import android.content.Context
import app.checkout.contract.ItemMapper
import app.converter.ModuleItem
import app.deliveryoption.DeliveryOptionSpinnerModel
import app.deliveryoption.DeliveryOptionType
import app.deliveryoption.SpinnerItem
import com.evtetra.R
import com.evtetra.models.bo.checkout.DeliveryOptionBO

/**
 * The delivery options screen's module for one delivery option: a spinner over the choices the
 * option offers (its days, else its times, else its dates), keyed by the option's shipping type so
 * that DeliveryOptionsConverter finds the selection again.
 */
class DeliveryOptionSpinnerMapper(
    private val context: Context
) : ItemMapper<ModuleItem, DeliveryOptionBO> {

    override fun map(input: DeliveryOptionBO): ModuleItem = when {
        input.deliveryDays.isNotEmpty() -> DeliveryOptionSpinnerModel(
            context.getString(R.string.delivery_option_day_label),
            input.deliveryDays.map { SpinnerItem(it.code, it.value, it.name) },
            SpinnerItem(input.deliveryDay.code, input.deliveryDay.value, input.deliveryDay.name),
            DeliveryOptionType.DELIVERY_DAYS,
            input.id
        )
        input.deliveryTimes.isNotEmpty() -> DeliveryOptionSpinnerModel(
            context.getString(R.string.delivery_option_time_label),
            input.deliveryTimes.map { SpinnerItem(it.code, it.value) },
            SpinnerItem(input.deliveryTime.code, input.deliveryTime.value),
            DeliveryOptionType.DELIVERY_TIMES,
            input.id
        )
        else -> DeliveryOptionSpinnerModel(
            context.getString(R.string.delivery_option_date_label),
            input.deliveryDates.map { SpinnerItem(it, it) },
            SpinnerItem(input.deliveryDate, input.deliveryDate),
            DeliveryOptionType.DELIVERY_DATES,
            input.id
        )
    }
}
