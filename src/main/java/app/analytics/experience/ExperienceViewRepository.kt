package app.analytics.experience

import app.network.api.PrivacyConsent
import app.events5.PartnerCacheConfig
import app.events5.ViewState
import app.events5.ViewStateModel
import kotlinx.coroutines.flow.Flow
import network.model.ExperienceResponse

/**
 * Repository for experience view data — fetching, caching, and querying.
 */
interface ExperienceViewRepository {

    /** Fetches the experience of a view, from the SDK cache when it holds a fresh one. */
    fun getExperience(
        name: String,
        attr: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
        colorMode: String,
    ): Flow<ExperienceResponse>

    /** Loads the saved view state of a view for the given [pluginId]. */
    suspend fun getPluginViewState(
        viewName: String,
        attributes: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig?,
        pluginId: String,
    ): ViewStateModel?

    /** Records [viewState] for the view last fetched. */
    suspend fun cacheExperiencesViewState(viewState: ViewState)

    /** Caches the experience last fetched from the network; true if it was cached. */
    suspend fun cacheExperienceResponse(
        name: String,
        attr: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig?,
    ): Boolean

    /** Saves a plugin's view state to the cache. */
    suspend fun saveViewState(
        viewName: String,
        attributes: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig?,
        viewState: ViewStateModel,
    )

    /** Loads the experiences view state of a view. */
    suspend fun loadViewState(
        viewName: String,
        attributes: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig?,
    ): ViewState?

    /** Current in-memory experience response — null if not yet loaded. */
    val experience: ExperienceResponse?

    /** Adds [colorMode] under "colormode" unless the map already has that key. */
    fun Map<String, String>.withColorMode(colorMode: String): Map<String, String> {
        // An existing "colormode" value wins over the argument and the same map is returned.
        if (containsKey("colormode")) {
            return this
        }
        // Returns a new map; the receiver is left unchanged.
        return this + ("colormode" to colorMode)
    }

    /** Returns the attributes without the consent and page-init keys, or an empty map for null. */
    fun removeReservedAttributes(attributes: Map<String, String>?): Map<String, String> =
        attributes?.filterKeys {
            // These are the four consent keys read by parsePrivacyConsent plus "pageinit" read by
            // parsePageInit, so neither reaches the remaining view attributes.
            it !in listOf("noFunctional", "noTargeting", "doNotShareOrSell", "gpcEnabled", "pageinit")
        } ?: emptyMap()

    /** Reads the "pageinit" attribute as a number, if present and valid. */
    fun parsePageInit(attributes: Map<String, String>): Long? =
        attributes["pageinit"]?.toLongOrNull()

    /** Builds the privacy consent from the attributes, or null if none of its keys is present. */
    fun parsePrivacyConsent(attributes: Map<String, String>): PrivacyConsent? {
        // True when none of the four consent keys is present; a key with an unparseable value
        // still counts as present.
        val empty = listOf("noFunctional", "noTargeting", "doNotShareOrSell", "gpcEnabled")
            .intersect(attributes.keys)
            .isEmpty()
        if (!empty) {
            // Each flag is true or false only for the exact strings "true" or "false"; anything
            // else, such as "TRUE" or "1", becomes null.
            return PrivacyConsent(
                attributes["noFunctional"]?.toBooleanStrictOrNull(),
                attributes["noTargeting"]?.toBooleanStrictOrNull(),
                attributes["doNotShareOrSell"]?.toBooleanStrictOrNull(),
                attributes["gpcEnabled"]?.toBooleanStrictOrNull(),
            )
        }
        // No consent key present, so no consent object at all rather than one with all-null flags.
        return null
    }
}
