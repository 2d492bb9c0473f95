package app.content.convert

import com.evtetra.common.model.dto.cart.promotions.PromotionDTO
import com.evtetra.common.utils.InternalWebViewUrlSafeGuard
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.AppliedPromotionsBO

class AppliedPromotionDtoToBoConverter(
    private val webViewUrlSafeGuard: InternalWebViewUrlSafeGuard
) : Converter<PromotionDTO, AppliedPromotionsBO> {

    companion object

    /**
     * A null input still yields an object: empty strings, false, and an amount of -1.0 so a
     * missing amount is distinguishable from zero.
     */
    override fun convert(input: PromotionDTO?): AppliedPromotionsBO = AppliedPromotionsBO(
        id = input?.id.orEmpty(),
        type = input?.type.orEmpty(),
        amount = input?.amount ?: -1.0,
        offerText = input?.promotionalContent?.offerText.orEmpty(),
        disclaimerUrl = webViewUrlSafeGuard.appendParamIfNecessary(input?.promotionalContent?.disclaimerUrl),
        isSelected = input?.isTypeVoucher ?: false,
    )
}
