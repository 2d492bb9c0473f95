/*
 * Declares suspend operations that save and load three kinds of cached data for a view:
 * experiences, per-plugin view-state models and experience view states, plus one clear operation.
 * Each entry is addressed by a view name and two attribute maps that default to empty. Setters
 * report success as a Boolean and getters return nullable results.
 */
package app.raltetia.cache

import network.model.Experience
import app.events5.ViewState
import app.events5.ViewStateModel

interface CacheDataSource {
    suspend fun setCachedExperience(
        viewName: String,
        attributes: Map<String, String> = emptyMap(),
        cacheAttributes: Map<String, String> = emptyMap(),
        experience: Experience,
    ): Boolean

    /**
     * Takes no view name or attributes, so it is not scoped to a single view.
     */
    suspend fun clearExperiences()

    suspend fun getCachedExperience(
        viewName: String,
        attributes: Map<String, String> = emptyMap(),
        cacheAttributes: Map<String, String> = emptyMap(),
    ): Experience?

    suspend fun getPluginViewState(
        viewName: String,
        attributes: Map<String, String> = emptyMap(),
        cacheAttributes: Map<String, String> = emptyMap(),
        pluginId: String,
    ): ViewStateModel?

    suspend fun setPluginViewState(
        viewName: String,
        attributes: Map<String, String> = emptyMap(),
        cacheAttributes: Map<String, String> = emptyMap(),
        viewState: ViewStateModel,
    ): Boolean

    suspend fun getExperiencesViewState(
        viewName: String,
        attributes: Map<String, String> = emptyMap(),
        cacheAttributes: Map<String, String> = emptyMap(),
    ): ViewState?

    suspend fun setExperiencesViewState(
        viewName: String,
        attributes: Map<String, String> = emptyMap(),
        cacheAttributes: Map<String, String> = emptyMap(),
        viewState: ViewState,
    ): Boolean
}
