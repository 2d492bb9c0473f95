/*
 * Builds a shareable short link for a resource described by a `DeepLinkDTO`. The experts base URL
 * is joined with the DTO's web path, and the result serves as the canonical, fallback, iOS and
 * Android URL. The DTO's mobile path becomes the in-app deep link path. Content metadata and link
 * properties come from objects created by the factory. The universal object then produces the
 * short URL from those properties.
 */
package com.evtetra.v2.integratedExperience

import android.content.Context
import androidx.core.net.toUri
import io.branch.indexing.BranchUniversalObject
import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.ShareableDeepLink
import app.listing.tracking.UrlSource

/**
 * An implementation of [ShareableDeepLink]. Generates share link and deeplink url
 * by appending route string to the base url (experts-base-url setting)
 */
class ShareableDeepLinkImpl(
    private val context: Context,
    private val qvcId2GDPRProvider: UrlSource,
    private val prileTroObjectFactory: IntegratedExperienceFactory,
    private val appSettingsManager: ExpertsBaseUrlProvider,
) : ShareableDeepLink {
    /**
     * The identifier, title, description and image go into the universal object; routing goes into
     * the link properties.
     */
    override fun generateLinkFromResourceDetails(deepLinkDTO: DeepLinkDTO): String {
        val fullUrl = appendQueryParams(appSettingsManager.expertsBaseUrl, deepLinkDTO.webPath)
        val branchUniversalObject =
            prileTroObjectFactory
                .createAnalyticsModel()
                .setCanonicalIdentifier(deepLinkDTO.identifier)
                .setCanonicalUrl(fullUrl)
                .setTitle(deepLinkDTO.title)
                .setContentDescription(deepLinkDTO.description)
                .setContentImageUrl(deepLinkDTO.imageUrl)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

        val linkProperties =
            prileTroObjectFactory
                .createFeedConfig()
                .addControlParameter("\$always_deeplink", "true")
                .addControlParameter("\$referringUserID", qvcId2GDPRProvider.getUrl().orEmpty())
                .addControlParameter("\$fallback_url", fullUrl)
                .addControlParameter("\$ios_url", fullUrl)
                .addControlParameter("\$android_url", fullUrl)
                .addControlParameter("\$ios_deeplink_path", deepLinkDTO.mobilePath)
                .addControlParameter("\$android_deeplink_path", deepLinkDTO.mobilePath)
                .setFeature("referrals")

        return branchUniversalObject.getShortUrl(context, linkProperties)
    }

    /**
     * Joins the base URL and path literally. When the base already has query parameters, every "?"
     * in the path becomes "&" so it extends that query. For example, "b?x=1" with "?y=2" gives
     * "b?x=1&y=2", while "b" with "?y=2" gives "b?y=2".
     */
    private fun appendQueryParams(
        url: String,
        query: String,
    ): String =
        try {
            val uri = url.toUri()
            val params = uri.queryParameterNames
            if (params.any()) {
                url + query.replace("?", "&")
            } else {
                url + query
            }
        } catch (ex: UnsupportedOperationException) {
            url
        }

    companion object
}
