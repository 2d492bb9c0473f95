/*
 * Exposes two promotion list converters under their generic Converter types. One handles applied
 * promotions and the other promotional summary items, and each maps a DTO list to a BO list. Both
 * methods return the argument unchanged, so the caller gets the same converter instance.
 */
package app.di9

import app.content.convert.AppliedPromotionListConverter
import app.content.convert.PromotionalSummaryItemListConverter
import com.evtetra.common.model.dto.cart.promotions.PromotionDTO
import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.AppliedPromotionsBO
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO

abstract class PromotionConverters {
    companion object {

        @JvmStatic
        fun toAppliedPromotions(converter: AppliedPromotionListConverter):
                Converter<List<PromotionDTO>, List<AppliedPromotionsBO>> = converter

        @JvmStatic
        fun toPromotionalSummaryItems(converter: PromotionalSummaryItemListConverter):
                Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>> = converter
    }
}
