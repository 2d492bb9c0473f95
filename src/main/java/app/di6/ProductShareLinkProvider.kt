/*
 * Builds the URL used to share a product. With deep linking off it returns the canonical URL.
 * Otherwise it asks Branch for a short link that always deep-links, falls back to the canonical
 * URL, and carries a referring user ID from the UrlSource. An empty short link also falls back to
 * the canonical URL.
 */
package app.di6

import android.content.Context
import app.listing.tracking.UrlSource
import com.evtetra.common.di.ApplicationContext
import com.evtetra.v2.pdp.sharelink.ShareProductLinkModel
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

class ProductShareLinkProvider(
    private val qvcId2GDPRProvider: UrlSource,
    private val useDeepLink: Boolean,
    @ApplicationContext private val context: Context
) {

    /**
     * The short description fills both the content description and the canonical identifier, and
     * the product number becomes the title.
     */
    private fun ShareProductLinkModel.toBranchProperties() =
        BranchUniversalObject()
            .apply {
                setContentDescription(shortDescription)
                canonicalIdentifier = shortDescription
                setTitle(productNumber)
            }

    fun buildShareLink(product: ShareProductLinkModel): String {
        // A null canonical URL becomes "", so the result can be empty.
        val canonicalUrl = product.canonicalUrl.orEmpty()

        if (!useDeepLink) return canonicalUrl

        val linkProperties = LinkProperties()
            .addControlParameter("\$always_deeplink", "true")
            .addControlParameter("\$fallback_url", canonicalUrl)
            .addControlParameter("\$referringUserID", qvcId2GDPRProvider.getUrl().orEmpty())
            .addTag("referrals")

        // If getShortUrl gives null or "", the canonical URL is returned instead.
        return product.toBranchProperties().getShortUrl(context, linkProperties).orEmpty().takeIf {
            it.isNotEmpty()
        } ?: canonicalUrl
    }

    companion object {
        const val SHARE_LINK_LIMIT = 8
    }

}
