package app.adobe2

import app.cms.CmsProduct
import com.evtetra.common.utils.converters.Converter

/**
 * Answers whether the signed-in user is a full user when sign-in does not go through CIAM
 * (AccessTokenAccessorImpl asks CIAM otherwise). Accounts of that sign-in carry no lighter
 * identity type, so each of them is a full user.
 *
 * It is also the CMS modules' product-to-text converter (CmsProvidersModule): no targeted text is
 * served for products, so a product's text is its own short description (empty when it has none).
 */
class WelteRenInteractor : Converter<CmsProduct, CharSequence> {

    fun isFullUser(): Boolean = true

    override fun convert(product: CmsProduct): CharSequence = product.shortDescription ?: ""
}
