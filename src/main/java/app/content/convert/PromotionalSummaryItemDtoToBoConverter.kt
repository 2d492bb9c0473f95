package app.content.convert

import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO

class PromotionalSummaryItemDtoToBoConverter : Converter<PromotionalSummaryItemDTO, PromotionalSummaryItemBO> {

    companion object

    /**
     * Unlike the applied-promotion converter, the disclaimer URL is passed through as is, with no
     * safeguard, defaulting to an empty string. A missing amount becomes -1.0.
     */
    override fun convert(input: PromotionalSummaryItemDTO?): PromotionalSummaryItemBO = PromotionalSummaryItemBO(
        type = input?.type.orEmpty(),
        name = input?.name.orEmpty(),
        amount = input?.amount ?: -1.0,
        offerText = input?.promotionalContent?.offerText.orEmpty(),
        disclaimerUrl = input?.promotionalContent?.disclaimerUrl.orEmpty(),
    )

}
