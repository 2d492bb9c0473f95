/*
 * Collects the user's delivery selections for checkout. For each shipping type, InStock, Waitlist
 * and DropShip, it finds the spinner models of that type in the module data and folds their
 * selected items into one DeliveryOptionDTO. Types with no spinner are skipped, so the result
 * holds zero to three options, always in that fixed order.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.DeliveryDayDTO
import com.evtetra.common.model.dto.cart.DeliveryTimeDTO
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.common.utils.converters.Converter
import app.checkout.modules.DeliveryOptionsData
import app.deliveryoption.DeliveryOptionSpinnerModel
import app.deliveryoption.DeliveryOptionType

class DeliveryOptionsConverter : Converter<DeliveryOptionsData, List<DeliveryOptionDTO>> {
    override fun convert(deliveryOptionsDataSource: DeliveryOptionsData): List<DeliveryOptionDTO> {
        val deliveryOptions = ArrayList<DeliveryOptionDTO>()
        // Adds only non-null options, which drops shipping types that have no spinner model.
        val addIfNotNull = { deliveryOption: DeliveryOptionDTO? ->
            deliveryOption?.let {
                deliveryOptions.add(it)
            }
        }
        addIfNotNull(getInStockOption(deliveryOptionsDataSource))
        addIfNotNull(getWaitlistOption(deliveryOptionsDataSource))
        addIfNotNull(getDropShipOption(deliveryOptionsDataSource))
        return deliveryOptions
    }

    /**
     * Returns null if no item in moduleDataList is a DeliveryOptionSpinnerModel with this shipping
     * type. Items of other classes are ignored.
     */
    private fun buildDeliveryOption(deliveryOptionsData: DeliveryOptionsData, shippingType: String): DeliveryOptionDTO? {
        val deliveryOptionSpinnerModels = deliveryOptionsData.moduleDataList
            .filterIsInstance<DeliveryOptionSpinnerModel>()
            .filter { it.shippingType == shippingType }
        if (deliveryOptionSpinnerModels.isEmpty()) {
            return null
        }
        // When several spinners of one kind share the shipping type, only the first counts.
        val deliveryOptionDate =
            deliveryOptionSpinnerModels.firstOrNull { it.deliveryOptionType == DeliveryOptionType.DELIVERY_DATES }
        val deliveryOptionDay =
            deliveryOptionSpinnerModels.firstOrNull { it.deliveryOptionType == DeliveryOptionType.DELIVERY_DAYS }
        val deliveryOptionTime =
            deliveryOptionSpinnerModels.firstOrNull { it.deliveryOptionType == DeliveryOptionType.DELIVERY_TIMES }

        // The positional arguments are the shipping type, a null, the selected date code, a time,
        // a day, and then four nulls. A spinner with no selection still yields a time or day
        // object whose fields are null. A missing spinner yields null for that slot.
        return DeliveryOptionDTO(
            shippingType,
            null,
            deliveryOptionDate?.selectedItem?.code,
            if (deliveryOptionTime != null) DeliveryTimeDTO(
                code = deliveryOptionTime.selectedItem?.code,
                value = deliveryOptionTime.selectedItem?.value
            ) else null,
            if (deliveryOptionDay != null) DeliveryDayDTO(
                code = deliveryOptionDay.selectedItem?.code,
                value = deliveryOptionDay.selectedItem?.value,
                name = deliveryOptionDay.selectedItem?.name
            ) else null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * The three getters are public and can be called on their own; convert calls all of them in
     * this order.
     */
    fun getInStockOption(deliveryOptionsDataSource: DeliveryOptionsData): DeliveryOptionDTO? {
        return buildDeliveryOption(deliveryOptionsDataSource, "InStock")
    }
    fun getWaitlistOption(deliveryOptionsDataSource: DeliveryOptionsData): DeliveryOptionDTO? {
        return buildDeliveryOption(deliveryOptionsDataSource, "Waitlist")
    }
    fun getDropShipOption(deliveryOptionsDataSource: DeliveryOptionsData): DeliveryOptionDTO? {
        return buildDeliveryOption(deliveryOptionsDataSource, "DropShip")
    }
}
