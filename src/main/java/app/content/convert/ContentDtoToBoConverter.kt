/*
 * Maps promotional content DTOs to business objects, cleaning the disclaimer URL with the injected
 * guard.
 */
package app.content.convert

import com.evtetra.common.model.dto.cart.promotions.ContentDTO
import com.evtetra.common.utils.InternalWebViewUrlSafeGuard
import com.evtetra.common.utils.converters.Converter
import com.evtetra.models.bo.checkout.promotions.ContentBO

class ContentDtoToBoConverter(
        private val webViewUrlSafeGuard: InternalWebViewUrlSafeGuard
) : Converter<ContentDTO, ContentBO> {

    /**
     * A null input gives empty offer text, and a null or rejected URL gives an empty disclaimer
     * string.
     */
    override fun convert(input: ContentDTO?): ContentBO = ContentBO(
            offerText = input?.getOfferText().orEmpty(),
            disclaimerUrl = webViewUrlSafeGuard.sanitizeUrl(input?.getDisclaimerUrl()).orEmpty()
    )

}
