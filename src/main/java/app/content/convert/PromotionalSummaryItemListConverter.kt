/*
 * Maps a nullable list of summary item DTOs with the injected element converter, keeping order.
 */
package app.content.convert

import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO

class PromotionalSummaryItemListConverter(
    private val converter: Converter<PromotionalSummaryItemDTO, PromotionalSummaryItemBO>
) : Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>> {

    override fun convert(list: List<PromotionalSummaryItemDTO>?): List<PromotionalSummaryItemBO> {
        // A null list gives an empty list, and mapNotNull leaves out any element the converter
        // returns as null.
        return list?.mapNotNull { converter.convert(it) } ?: emptyList()
    }

}
