/*
 * Turns a DeliveryOptionDTO into a DeliveryOptionBO with no null fields. Missing strings become
 * "", missing lists become empty lists, and a missing day or time becomes its EMPTY constant.
 * Nested delivery times, days and shipping items are converted by private extension helpers; the
 * line items go through the injected converter.
 */
package app.checkout.mapper

import com.evtetra.common.model.dto.cart.DeliveryDayDTO
import com.evtetra.common.model.dto.cart.DeliveryTimeDTO
import com.evtetra.common.model.dto.cart.ShippingItem
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.DeliveryDayBO
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import com.evtetra.models.bo.checkout.DeliveryTimeBO
import com.evtetra.models.bo.checkout.LineItemBO

class DeliveryOptionDtoConverter(private val lineItemConverter : Converter<ShippingItem, LineItemBO>) : Converter<DeliveryOptionDTO, DeliveryOptionBO> {

    /**
     * A null DTO returns DeliveryOptionBO.EMPTY instead of throwing.
     */
    override fun convert(dto: DeliveryOptionDTO?): DeliveryOptionBO {
        if (dto != null) {
            return DeliveryOptionBO(
                id = dto.id ?: "",
                deliveryDate = dto.deliveryDate ?: "1970-01-01",
                shipmentDescription = dto.shipmentDescription ?: "",
                deliveryDates = dto.deliveryDates.orEmptyStrings(),
                deliveryTimes =  dto.deliveryTimes.toDeliveryTimes(),
                deliveryDays = dto.deliveryDays.toDeliveryDays(),
                deliveryTime = dto.deliveryTime?.toDeliveryTimeBO() ?: DeliveryTimeBO.EMPTY,
                deliveryDay = dto.deliveryDay?.toDeliveryDayBO() ?: DeliveryDayBO.EMPTY,
                items = dto.items.toLineItems()
            )
        }

        return DeliveryOptionBO.EMPTY
    }

    /**
     * A null list becomes a new mutable ArrayList, so each BO gets its own empty list.
     */
    private fun List<String>?.orEmptyStrings(): List<String> = this ?: ArrayList()

    private fun List<DeliveryTimeDTO>?.toDeliveryTimes(): List<DeliveryTimeBO> {
        // The element mappers never return null, so mapNotNull behaves like map here; a null list
        // yields an empty list via orEmpty.
        return this?.mapNotNull { it.toDeliveryTimeBO() }.orEmpty()
    }

    private fun List<DeliveryDayDTO>?.toDeliveryDays(): List<DeliveryDayBO> {
        return this?.mapNotNull { it.toDeliveryDayBO() }.orEmpty()
    }

    /**
     * Each null string field becomes "", so a DTO with only a name gives DeliveryDayBO("", "",
     * name).
     */
    private fun DeliveryDayDTO.toDeliveryDayBO(): DeliveryDayBO {
        val code = code ?: ""
        val value = value ?: ""
        val name = name ?: ""
        return DeliveryDayBO(code, value, name)
    }

    private fun DeliveryTimeDTO.toDeliveryTimeBO(): DeliveryTimeBO {
        val code = code ?: ""
        val value = value ?: ""
        return DeliveryTimeBO(code = code, value = value)
    }

    private fun List<ShippingItem>?.toLineItems(): List<LineItemBO> {
        // mapNotNull drops any item for which the line item converter yields null, so the result
        // can be shorter than the input.
        return this.orEmpty().mapNotNull { item -> lineItemConverter.convert(item) }
    }


}
