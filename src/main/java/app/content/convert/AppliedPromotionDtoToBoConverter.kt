/*
 * Turns one promotion DTO into an applied-promotion business object. Each nullable field gets a
 * default, and the disclaimer URL is passed through the injected web-view URL guard before it is
 * stored.
 */
package app.content.convert

import com.evtetra.common.model.dto.cart.promotions.PromotionDTO
import com.evtetra.common.utils.InternalWebViewUrlSafeGuard
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.AppliedPromotionsBO

class AppliedPromotionDtoToBoConverter(
    private val webViewUrlSafeGuard: InternalWebViewUrlSafeGuard
) : Converter<PromotionDTO, AppliedPromotionsBO> {


    /**
     * A null input still yields an object: both ids become empty strings, isTypeVoucher becomes
     * false and discountAmount becomes -1.0. A missing amount can therefore be told apart from a
     * real 0.0 discount.
     */
    override fun convert(input: PromotionDTO?): AppliedPromotionsBO = AppliedPromotionsBO(
        promoId = input?.getId().orEmpty(),
        promoType = input?.getType().orEmpty(),
        discountAmount = input?.getAmount() ?: -1.0,
        offerText = input?.getPromotionalContent()?.getOfferText().orEmpty(),
        disclaimerUrl = webViewUrlSafeGuard.sanitizeUrl(input?.getPromotionalContent()?.getDisclaimerUrl()).orEmpty(),
        isTypeVoucher = input?.isTypeVoucher ?: false,
    )
}
