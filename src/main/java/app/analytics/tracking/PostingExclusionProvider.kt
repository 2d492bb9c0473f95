/*
 * Builds the set of provider ids to exclude by merging two injected id sets and adding a fixed id
 * for each Adobe or Criteo feature that is switched off. The set is rebuilt on every getIds call,
 * so changes in the providers or flags take effect on the next call.
 */
package app.analytics.tracking

import app.catalog.ProductIdProvider
import criteo.CriteoFeatureConfig
import javax.inject.Provider
import com.evtetra.common.di.ApplicationScope

@ApplicationScope
class PostingExclusionProvider(
    private val excludedPostingProviders: Provider<Set<Int>>,
    private val excludedPrivacyConsentProviders: Provider<Set<Int>>,
    private val adobeConfig: app.adobe.AdobeFeatureFlags,
    private val criteoFeatureConfig: CriteoFeatureConfig
) : ProductIdProvider {

    override fun getIds(): Set<Int> = ids

    @get:JvmName("excludedIds")
    private val ids: Set<Int>
        get() {
            val provider = excludedPostingProviders.get()
            val privacyIds = excludedPrivacyConsentProviders.get()
            // Copying into a new mutable set keeps the injected sets untouched, and ids that
            // appear in both sets collapse to one entry.
            val ids = provider.plus(privacyIds).toMutableSet()
            // providers whose feature is switched off are excluded as well
            if (!adobeConfig.isTestMode) {
                ids.add(16)
            }
            // Example: with empty inputs, isTestMode false, isOfflineMode true and Criteo
            // disabled, the result is {16, 512}.
            if (!adobeConfig.isOfflineMode) {
                ids.add(128)
            }
            if (!criteoFeatureConfig.isEnabled) {
                ids.add(512)
            }

            return ids
        }
}
