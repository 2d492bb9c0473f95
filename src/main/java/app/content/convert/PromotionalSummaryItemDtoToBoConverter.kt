/*
 * Maps a promotional summary DTO to its business object, putting a default in place of each null
 * field.
 */
package app.content.convert

import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO

class PromotionalSummaryItemDtoToBoConverter : Converter<PromotionalSummaryItemDTO, PromotionalSummaryItemBO> {


    /**
     * A null input gives empty type, name and content strings and a discountAmount of -1.0. The
     * disclaimer URL is copied as it is, without a URL guard in this class.
     */
    override fun convert(input: PromotionalSummaryItemDTO?): PromotionalSummaryItemBO = PromotionalSummaryItemBO(
        promoType = input?.getType().orEmpty(),
        promoName = input?.getName().orEmpty(),
        discountAmount = input?.getAmount() ?: -1.0,
        offerText = input?.getPromotionalContent()?.getOfferText().orEmpty(),
        disclaimerUrl = input?.getPromotionalContent()?.getDisclaimerUrl().orEmpty(),
    )

}
