/*
 * Implements CacheDataSource on top of CacheDataService, turning each value into JSON with the
 * injected Json instance. Each value is stored under a file name built from a prefix, the view
 * name, a SHA-256 of an attribute map and the .json suffix. Every operation uses cacheAttributes
 * when it is non-empty and otherwise attributes, so a read only finds a write made with the same
 * effective map. The getters and setCachedExperience catch any Throwable and return null or false;
 * the two view-state setters do not, so an encoding exception reaches the caller.
 */
package app.raltetia.cache

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.model.Experience
import app.raltetia.support.StringUtils2
import app.events5.ViewState
import app.events5.ViewStateModel

class CacheDataSourceImpl(
    private val cacheDataService: CacheDataService,
    private val json: Json,
) : CacheDataSource {
    private companion object {
        private const val CACHE_EXPERIENCE_PREFIX = "experiences"
        private const val CACHE_EXPERIENCE_VIEWSTATE_PREFIX = "experiences_viewstate"
        private const val CACHE_VIEWSTATE_PREFIX = "viewstate"
        private const val CACHE_KEY_SUFFIX = ".json"
    }

    /**
     * For viewName home this yields experiences_home_<hash>.json, where <hash> comes from
     * StringUtils2.sha256Of on the chosen map.
     */
    private fun getExperienceKey(viewName: String, attributes: Map<String, String>): String =
        "${CACHE_EXPERIENCE_PREFIX}_${viewName}_${with(StringUtils2) { attributes.sha256Of() }}$CACHE_KEY_SUFFIX"

    private fun getExperienceViewStateKey(viewName: String, attributes: Map<String, String>): String =
        "${CACHE_EXPERIENCE_VIEWSTATE_PREFIX}_${viewName}_${with(StringUtils2) { attributes.sha256Of() }}$CACHE_KEY_SUFFIX"

    /**
     * Appends the plugin id after the hash, giving one file per plugin for the same view and
     * attributes.
     */
    private fun getPluginViewStateKey(viewName: String, attributes: Map<String, String>, pluginId: String): String =
        "${CACHE_VIEWSTATE_PREFIX}_${viewName}_${with(StringUtils2) { attributes.sha256Of() }}_$pluginId$CACHE_KEY_SUFFIX"

    override suspend fun setCachedExperience(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>,
        experience: Experience,
    ): Boolean {
        return try {
            // If cacheAttributes is empty, for example when left at its default, the key is hashed
            // from attributes instead.
            val cacheKey = getExperienceKey(viewName, cacheAttributes.takeIf { it.isNotEmpty() } ?: attributes)
            val experienceString = json.encodeToString(experience)
            cacheDataService.cacheData(cacheKey, experienceString)
        } catch (e: Throwable) {
            false
        }
    }

    override suspend fun clearExperiences() {
        // Deletes the whole cache folder, so view-state entries are removed along with
        // experiences.
        cacheDataService.clearCache()
    }

    override suspend fun getCachedExperience(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>,
    ): Experience? {
        return try {
            val cacheKey = getExperienceKey(viewName, cacheAttributes.takeIf { it.isNotEmpty() } ?: attributes)
            val experienceString = cacheDataService.getCachedData(cacheKey)
            // Decoding to a nullable type lets a stored JSON null come back as null instead of
            // failing.
            experienceString?.let { json.decodeFromString<Experience?>(it) }
        } catch (e: Throwable) {
            null
        }
    }

    override suspend fun getPluginViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>,
        pluginId: String,
    ): ViewStateModel? {
        return try {
            val cacheKey = getPluginViewStateKey(
                viewName, cacheAttributes.takeIf { it.isNotEmpty() } ?: attributes, pluginId
            )
            val viewStateString = cacheDataService.getCachedData(cacheKey)
            viewStateString?.let { json.decodeFromString<ViewStateModel?>(it) }
        } catch (e: Throwable) {
            null
        }
    }

    override suspend fun setPluginViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>,
        viewState: ViewStateModel,
    ): Boolean {
        val cacheKey = getPluginViewStateKey(
            viewName, cacheAttributes.takeIf { it.isNotEmpty() } ?: attributes, viewState.key
        )
        val viewStateString = json.encodeToString(viewState)
        // Any write failure inside CacheDataService already becomes false there.
        return cacheDataService.cacheData(cacheKey, viewStateString)
    }

    override suspend fun getExperiencesViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>,
    ): ViewState? {
        return try {
            val cacheKey = getExperienceViewStateKey(
                viewName, cacheAttributes.takeIf { it.isNotEmpty() } ?: attributes
            )
            val viewStateString = cacheDataService.getCachedData(cacheKey)
            viewStateString?.let { json.decodeFromString<ViewState?>(it) }
        } catch (e: Throwable) {
            null
        }
    }

    override suspend fun setExperiencesViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>,
        viewState: ViewState,
    ): Boolean {
        val cacheKey = getExperienceViewStateKey(
            viewName, cacheAttributes.takeIf { it.isNotEmpty() } ?: attributes
        )
        val viewStateString = json.encodeToString(viewState)
        return cacheDataService.cacheData(cacheKey, viewStateString)
    }
}
