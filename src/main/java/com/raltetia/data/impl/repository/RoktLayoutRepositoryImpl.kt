/*
 * Loads a layout experience for a view name and attributes, either from the SDK cache or from the
 * network, and emits it as a domain ExperienceResponse from a flow that runs on the IO dispatcher.
 * The cache is read only when the cache feature flag is on, a PartnerCacheConfig is given and the
 * stored write timestamp is within the configured duration. getExperience keeps the raw network
 * response, view name, filtered attributes and cache config in mutable fields.
 * cacheExperienceResponse and cacheExperiencesViewState read those fields later, so they do
 * nothing useful until a load has run. View state is stored and read under the view name, filtered
 * attributes and partner cache attributes.
 */
package com.raltetia.data.impl.repository

import app.raltetia.cache.CacheDataSource
import com.raltetia.network.RoktNetworkDataSource
import app.events5.PartnerCacheConfig
import app.events5.SdkConfig
import app.events5.ViewState
import app.events5.ViewStateModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.model.toDomainModel
import network.model.Experience
import network.model.ExperienceResponse
import app.analytics.experience.ExperienceSession
import app.analytics.experience.ExperienceViewRepository
import app.network.api.LayoutRequest
import app.raltetia.support.Clock
import app.raltetia.support.SharedPreferencesStore

/**
 * Loads experiences from the network or the SDK cache and caches experiences and their view state.
 */
internal class RoktLayoutRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val cacheDataSource: CacheDataSource,
    private val sessionStore: RoktSessionManager,
    private val realTimeEventStore: EventCache,
    private val timingsRepository: ExperienceSession,
    private val sdkConfig: SdkConfig,
    private val preferenceUtil: SharedPreferencesStore,
    private val timeProvider: Clock,
) : ExperienceViewRepository {

    companion object {
        /**
         * Preference key for the time in milliseconds of the last successful experience cache
         * write, which isCacheExpired compares against.
         */
        private const val SDK_CACHE_TIMESTAMP_KEY = "sdk_cache_timestamp"
    }

    override var experience: ExperienceResponse? = null
        private set
    /**
     * Holds the raw response only after a network load; it is null after a cache hit, so a cached
     * experience is never written back.
     */
    private var experienceResponse: Experience? = null
    /**
     * These three fields are set by getExperience and getPluginViewState, and
     * cacheExperiencesViewState writes under them.
     */
    private var viewName: String? = null
    private var attributes: Map<String, String>? = null
    private var partnerCacheConfig: PartnerCacheConfig? = null

    override suspend fun cacheExperienceResponse(
        name: String,
        attr: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig?,
    ): Boolean {
        // This checks the parameter, not the field of the same name, so the caller's config
        // decides.
        if (experienceResponse == null || partnerCacheConfig == null) return false
        if (!isSdkCacheEnabled()) return false

        // Clears stored experiences before writing the new one.
        cacheDataSource.clearExperiences()
        // Read again into a local because a mutable property cannot be smart cast after the null
        // check above.
        val exp = experienceResponse ?: return false
        val isCached = cacheDataSource.setCachedExperience(
            viewName = name,
            attributes = removeReservedAttributes(attr),
            cacheAttributes = partnerCacheConfig.cacheAttributes,
            experience = exp,
        )
        // The method still returns true when the write fails, but only a successful write
        // refreshes the expiry timestamp.
        if (isCached) {
            preferenceUtil.writeLong(SDK_CACHE_TIMESTAMP_KEY, timeProvider.currentTimeMillis())
        }
        return true
    }

    override suspend fun saveViewState(
        viewName: String,
        attributes: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig?,
        viewState: ViewStateModel,
    ) {
        if (partnerCacheConfig == null || !isSdkCacheEnabled()) return
        cacheDataSource.setPluginViewState(
            viewName = viewName,
            attributes = removeReservedAttributes(attributes),
            cacheAttributes = partnerCacheConfig.cacheAttributes,
            viewState = viewState,
        )
    }

    override suspend fun getPluginViewState(
        viewName: String,
        attributes: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig?,
        pluginId: String,
    ): ViewStateModel? {
        if (partnerCacheConfig == null || !isSdkCacheEnabled()) return null
        // Remembers this view context so a later cacheExperiencesViewState call writes under the
        // same key.
        this.viewName = viewName
        this.attributes = removeReservedAttributes(attributes)
        this.partnerCacheConfig = partnerCacheConfig
        return cacheDataSource.getPluginViewState(
            viewName = viewName,
            attributes = removeReservedAttributes(attributes),
            cacheAttributes = partnerCacheConfig.cacheAttributes,
            pluginId = pluginId,
        )
    }

    override fun getExperience(
        name: String,
        attr: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
        colorMode: String,
    ): Flow<ExperienceResponse> = flow {
            // The privacy consent parsed from the raw attributes goes into the request as
            // privacyControl; it is null when attr is null.
            val attributes = attr?.let { parsePrivacyConsent(it) }
            // Passes the parsed page-init time to the timings repository, which keeps it only
            // within its own range check.
            attr?.let { parsePageInit(it) }?.let { timingsRepository.setPageInit(it) }

            // Expiry example: with cacheDurationInSeconds 300 and a write 200000 ms ago, 200000 >
            // 300000 is false, so the cache is read.
            val cacheEntity = if (partnerCacheConfig == null || !isSdkCacheEnabled() || isCacheExpired(partnerCacheConfig)) {
                null
            } else {
                cacheDataSource.getCachedExperience(
                    viewName = name,
                    attributes = removeReservedAttributes(attr),
                    cacheAttributes = partnerCacheConfig.cacheAttributes,
                )
            }

            val exp = if (cacheEntity == null) {
                val experienceRequest = LayoutRequest(
                    pageIdentifier = name,
                    attributes = removeReservedAttributes(attr).withColorMode(colorMode),
                    privacyControl = attributes,
                    realTimeEvents = realTimeEventStore.buildEventBatch(),
                )
                val response = datasource.experience(
                    layoutRequest = experienceRequest,
                    sessionId = sessionStore.consumeSessionId(),
                )
                // Kept so cacheExperienceResponse can store this network result later.
                experienceResponse = response
                response
            } else {
                experienceResponse = null
                // Mutates the cached entity so the domain model is marked as a cached layout.
                cacheEntity.apply {
                    experienceTypeHeader = "layouts"
                    fromCache = true
                }
            }

            val layoutExperience = exp.toDomainModel()
            experience = layoutExperience
            // Records the context for later view-state and cache writes, whether the experience
            // came from cache or network.
            this@RoktLayoutRepositoryImpl.viewName = name
            this@RoktLayoutRepositoryImpl.attributes = removeReservedAttributes(attr)
            this@RoktLayoutRepositoryImpl.partnerCacheConfig = partnerCacheConfig

            // Store the session id and the event data of the experience
            sessionStore.storeSession(layoutExperience.sessionId)
            // Replaces the stored real-time event data only when the experience carries any.
            layoutExperience.eventData?.let { realTimeEventStore.replaceEventData(it) }

            emit(layoutExperience)
        }.flowOn(ioDispatcher)

    override suspend fun cacheExperiencesViewState(viewState: ViewState) {
        if (partnerCacheConfig == null || !isSdkCacheEnabled()) return
        // The call has no effect unless a prior load or plugin lookup has set viewName.
        val name = viewName ?: return
        cacheDataSource.setExperiencesViewState(
            viewName = name,
            attributes = removeReservedAttributes(attributes),
            cacheAttributes = partnerCacheConfig?.cacheAttributes ?: emptyMap(),
            viewState = viewState,
        )
    }

    override suspend fun loadViewState(
        viewName: String,
        attributes: Map<String, String>,
        partnerCacheConfig: PartnerCacheConfig?,
    ): ViewState? {
        if (partnerCacheConfig == null || !isSdkCacheEnabled()) return null
        return cacheDataSource.getExperiencesViewState(
            viewName = viewName,
            attributes = removeReservedAttributes(attributes),
            cacheAttributes = partnerCacheConfig.cacheAttributes,
        )
    }

    private fun isSdkCacheEnabled(): Boolean = sdkConfig.isFeatureEnabled("mobile-sdk-use-sdk-cache")
    private fun isCacheExpired(partnerCacheConfig: PartnerCacheConfig): Boolean {
        val cacheTimestamp = preferenceUtil.readLong(SDK_CACHE_TIMESTAMP_KEY)
        // The duration is converted to milliseconds, so 60 seconds allows 60000 ms since the last
        // write.
        return (timeProvider.currentTimeMillis() - cacheTimestamp) > (partnerCacheConfig.cacheDurationInSeconds * 1000)
    }
}
