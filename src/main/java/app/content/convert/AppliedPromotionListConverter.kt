/*
 * Converts a nullable list of promotion DTOs one by one with the injected element converter,
 * keeping their order.
 */
package app.content.convert

import com.evtetra.common.model.dto.cart.promotions.PromotionDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.AppliedPromotionsBO

class AppliedPromotionListConverter(
    private val converter: Converter<PromotionDTO, AppliedPromotionsBO>
) : Converter<List<PromotionDTO>, List<AppliedPromotionsBO>> {

    override fun convert(list: List<PromotionDTO>?): List<AppliedPromotionsBO> {
        var convertedList = ArrayList<AppliedPromotionsBO>()
        // After the loop, let returns Unit, so the elvis return of emptyList fires only when the
        // list itself is null. An empty list gives an empty ArrayList.
        list?.let {
            for (item in it) {
                convertedList.add(converter.convert(item) ?: continue)
            }
        } ?: return emptyList()
        return convertedList;
    }

}
