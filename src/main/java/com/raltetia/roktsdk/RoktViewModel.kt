/*
 * Runs one placement's layout screen. It takes UI intents through handleEvents, gets an experience
 * response (fetched on the composable path, or the repository's held one on the XML path), keeps
 * only the plugin whose id equals pluginId, and publishes that response as JSON in the success
 * state. It also turns UI and lifecycle happenings into analytics posts, diagnostics, partner
 * callbacks and listener notifications. Shared state is layoutModel and plugin (set in
 * handleSavedExperience), tokenMap, and four once-only flags for load, timings, first positive
 * engagement and unload. Code that reads plugin or layoutModel relies on handleSavedExperience
 * having run first.
 */
package com.raltetia.roktsdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import app.analytics.experience.DiagnosticsPoster
import app.analytics.experience.ExperienceEventPoster
import app.analytics.experience.ExperienceSession
import app.analytics.experience.ExperienceViewRepository
import app.analytics.model.EventNameValueModel
import app.analytics.model.EventType
import app.diagnostics.DiagnosticKind
import app.diagnostics.DiagnosticSeverity
import app.events3.PlatformEvent
import events.LinkFactory as SdkUiEvent
import state.PluginViewState
import app.events5.SdkConfig
import app.events5.SdkEvent
import network.model.LinkOpenTarget as UrlTarget

import com.raltetia.core.ui.BaseViewModel
import com.raltetia.data.impl.repository.EventCache
import com.raltetia.roktsdk.ui.LayoutCloseHandler

import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import network.model.DisplayPreset
import network.model.ExperienceResponse
import network.model.NetworkPluginV2

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The view model implements LayoutCloseHandler so that a full-screen or bottom-sheet layout can
 * register itself with applicationStateRepository and later be closed from outside through
 * closeLayout.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal class RoktViewModel(
    internal val roktLayoutRepository: ExperienceViewRepository,
    internal val eventRepository: ExperienceEventPoster,
    internal val roktDiagnosticRepository: DiagnosticsPoster,
    internal val timingsRepository: ExperienceSession,
    private val roktSdkConfig: SdkConfig,
    private val deviceConfigurationProvider: DeviceConfigurationProvider,
    internal val applicationStateRepository: ApplicationStateRepository,
    internal val partnerInfo: PartnerDataInfo,
    private val pluginId: String,
    private val realTimeEventStore: EventCache,
    private val roktEventCallback: Rokt.RoktEventCallback? = null,
    private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<RoktSdkContract.Event, RoktSdkContract.SdkViewState, RoktSdkContract.Effect>(),
    LayoutCloseHandler {

    /**
     * Assigned in handleSavedExperience even when no plugin matches. loadLayoutExperience treats
     * its initialization as "already loaded", and sendAttributes skips posting until it is set.
     */
    internal lateinit var layoutModel: ExperienceResponse
    /**
     * The plugin whose id equals pluginId. handleUxEvent reads its displayPreset on Load and close
     * events, and sendDismissEvent reads its instance GUID and token.
     */
    internal lateinit var plugin: NetworkPluginV2
    /**
     * Only getSavedExperience assigns this here. On a ComposableInitialLoad alone, the success
     * state therefore carries a null view state.
     */
    internal var pluginViewState : PluginViewState? = null
    /**
     * Holds the response JSON narrowed to the selected plugin. It stays empty until a matching
     * plugin with a display preset is found.
     */
    internal var experienceResponse: String = ""
    /**
     * Maps each instance GUID to its token across the plugin, its slots, creatives and response
     * options. A repeated GUID keeps the token written last.
     */
    internal val tokenMap = mutableMapOf<String, String>()
    internal val json = Json { ignoreUnknownKeys = true }

    // Atomic boolean to ensure load is sent once
    private val isLoadEventSent = AtomicBoolean(false)
    // Atomic boolean to ensure timings event is sent once
    private val isTimingsEventSent = AtomicBoolean(false)
    // Atomic boolean to ensure first engagement event is sent once
    private val didSendFirstPositiveEvent = AtomicBoolean(false)
    // Atomic boolean to ensure unload event is sent once
    private val isUnloadSent = AtomicBoolean(false)

    internal val sentDiagnosticsMessages = mutableSetOf<String?>()

    /**
     * Wraps sendAttributes so that a receiver of the FirstPositiveEngagement callback can post
     * captured attributes back through this view model.
     */
    private val roktEventHandler = Rokt.RoktEventHandler(::sendAttributes)

    /**
     * Closes the current timing page and pauses tracking, then opens a page view keyed by session
     * id, page id and page instance GUID. All three are null when the response is null. Tracking
     * resumes only in sendTimingEvent after the first Load.
     */
    internal fun captureEventTimeStamps(experienceResponse: ExperienceResponse?) {
        timingsRepository.endPage()
        timingsRepository.pauseTracking()
        val experienceId = experienceResponse?.sessionId
        val timingPageId = experienceResponse?.pageContext?.pageId
        val pageName = experienceResponse?.pageContext?.pageInstanceGuid
        timingsRepository.trackPageView(experienceId, timingPageId, pageName)
    }

    /**
     * Returns null when no state bag exists for executeId, when it holds no callback, or when
     * get() on the held reference returns null.
     */
    internal fun getEventsCallback(): Rokt.RoktCallback? =
        applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.roktCallback?.get()

    /**
     * Looked up on each call, so a listener registered for the view name after construction is
     * still notified.
     */
    internal fun getRoktEventListeners(): List<RoktEventListener> =
        applicationStateRepository.getAllEventListener(partnerInfo.viewName)

    // Start observing the execute lifecycle
    init {
        // Runs once per view model instance, at construction.
        executeLifeCycleObserver.observe()
    }

    /**
     * XML path. No fetch is made here; the experience already held by the repository is used. The
     * plugin view state is loaded first so the success state can include it. Nothing further
     * happens when no experience is held.
     */
    private fun getSavedExperience() {
        safeLaunch {
            pluginViewState =
                roktLayoutRepository.getPluginViewState(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    partnerInfo.partnerCacheConfig,
                    pluginId
                )

            val savedExperience = roktLayoutRepository.experience

            savedExperience?.let {
                // Only a "layouts" header is rendered. Any other experience type ends the
                // placement with NO_OFFERS and a PlacementFailure to every listener.
                if (it.experienceTypeHeader == "layouts") {
                    safeLaunch { handleSavedExperience(it) }
                } else {
                    getEventsCallback()?.onUnload(Rokt.UnloadReasons.NO_OFFERS)
                    getRoktEventListeners().forEach { listener ->
                        listener.onEvent(RoktEvent.PlacementFailure())
                    }
                }
            }
        }
    }

    /**
     * Internal and external targets become effects for the UI to open. A passthrough target
     * notifies the listeners and then hands the payload back to the event's own handler.
     */
    private fun handleOpenUrlEvent(event: SdkUiEvent.OpenUrl) {
        when (event.target) {
            UrlTarget.Internally -> setEffect { RoktSdkContract.Effect.OpenUrlInternal(event) }
            UrlTarget.Externally -> setEffect { RoktSdkContract.Effect.OpenUrlExternal(event) }
            UrlTarget.Passthrough -> {
                getRoktEventListeners().forEach { listener ->
                    listener.onEvent(event.toEvent())
                }
                event.onPassthrough.invoke(event.payload)
            }
        }
    }

    /**
     * Launched in its own coroutine, so handleEvents does not wait for the platform events to be
     * processed.
     */
    private fun handlePlatformEvents(events: List<PlatformEvent>) {
        safeLaunch {
            handlePlatformEventsCoroutine(events)
        }
    }

    /**
     * The callback and listeners hear only the first positive engagement. The flag is set after
     * both have been notified, and both receive a way to send attributes that ends in
     * sendAttributes.
     */
    private fun handlePositiveEngagement() {
        if (!didSendFirstPositiveEvent.get()) {
            // send the callback event
            roktEventCallback?.onEvent(
                Rokt.RoktEventType.FirstPositiveEngagement,
                roktEventHandler
            )

            // Send the FirstPositiveEngagement event to the listeners
            getRoktEventListeners().forEach { listener ->
                listener.onEvent(
                    RoktEvent.FirstPositiveEngagement(
                        pluginId,
                        object : FulfillmentAttributes {
                            // Forwards to the view model's sendAttributes, which drops the
                            // attributes if layoutModel is not yet set.
                            override fun sendAttributes(attributes: Map<String, String>) {
                                this@RoktViewModel.sendAttributes( attributes)
                            }
                        }
                    )
                )
            }
            didSendFirstPositiveEvent.set(true)
        }
    }

    /**
     * Hides the loading indicator on the callback and on the listeners, then unloads with the
     * default PlacementFailure event. If an unload was already sent, only the indicator is hidden.
     */
    internal fun handleResponseFailure(unloadReasons: Rokt.UnloadReasons) {
        getEventsCallback()?.onShouldHideLoadingIndicator()
        getRoktEventListeners().forEach { listener ->
            listener.onEvent(RoktEvent.HideLoadingIndicator)
        }
        sendUnload(unloadReasons)
    }

    /**
     * Runs on ioDispatcher. Picks the first plugin whose id matches, records its tokens, and
     * publishes the success state only when that plugin has a display preset.
     */
    internal suspend fun handleSavedExperience(experience: ExperienceResponse) {
        withContext(ioDispatcher) {
            layoutModel = experience
            // A null or empty plugin list, or one with no plugin matching pluginId, ends the
            // placement with NO_WIDGET below.
            val selectedPlugin = experience.plugins?.firstOrNull { it.plugin.id == pluginId }
            if (selectedPlugin != null) {
                plugin = selectedPlugin.plugin
                // Example: one plugin with two slots, each holding a creative with two response
                // options, adds 1 + 2 × (1 + 1 + 2) = 9 entries when all GUIDs are distinct.
                tokenMap[selectedPlugin.plugin.config.instanceGuid] = selectedPlugin.plugin.config.token
                selectedPlugin.plugin.config.slots.forEach { slot ->
                    tokenMap[slot.instanceGuid] = slot.token
                    slot.offer?.creative?.let { creative ->
                        tokenMap[creative.instanceGuid] = creative.token
                    }
                    slot.offer?.creative?.responseOptions?.let { responseOptions ->
                        responseOptions.forEach {
                            tokenMap[it.value.instanceGuid] = it.value.token
                        }
                    }
                }
                // A selected plugin without a display preset ends with UNKNOWN through
                // handleResponseFailure.
                if (selectedPlugin.plugin.config.displayPreset != null) {
                    // With three plugins, the copy keeps only those whose id matches, so the UI
                    // receives just this placement. A single-plugin response is encoded as it is.
                    if ((experience.plugins?.size ?: 0) > 1) {
                        val onePlugin = experience.copy(
                            plugins = experience.plugins?.filter { it.plugin.id == pluginId }
                        )
                        experienceResponse = json.encodeToString(onePlugin)
                    } else {
                        experienceResponse = json.encodeToString(experience)
                    }

                    setSuccessState(
                        RoktSdkContract.SdkViewState(
                            experienceResponse = experienceResponse,
                            viewState = pluginViewState?.toRoktViewState()
                        )
                    )
                } else {
                    handleResponseFailure(Rokt.UnloadReasons.UNKNOWN)
                }
            } else {
                // This goes straight to the callback rather than through sendUnload, so the
                // once-only unload flag is not set here.
                getEventsCallback()?.onUnload(Rokt.UnloadReasons.NO_WIDGET)
                getRoktEventListeners().forEach { listener ->
                    listener.onEvent(RoktEvent.PlacementFailure())
                }
            }
        }
    }

    /**
     * Order: the timing page is captured, then the load signals are posted, then the plugin is
     * selected and the state published.
     */
    internal suspend fun handleSuccessResponse(experience: ExperienceResponse) {
        withContext(ioDispatcher) {
            captureEventTimeStamps(experience)
            sendLoadEvents(experience)
            handleSavedExperience(experience)
        }
    }

    /**
     * Load, OpenUrl, PositiveEngagement and the three closing events get their own handling. Every
     * other UI event is only converted and passed to the listeners.
     */
    private fun handleUxEvent(event: SdkUiEvent) {
        if (event is SdkUiEvent.Load) {
            // onLoad and the timing start happen for the first Load only, while the listeners hear
            // every Load.
            if (!isLoadEventSent.get()) {
                isLoadEventSent.set(true)
                getEventsCallback()?.onLoad()
                sendTimingEvent()
            }
            getRoktEventListeners().forEach { listener ->
                listener.onEvent(event.toEvent())
            }
            // Full-screen and bottom-sheet layouts register as closable so that closeLayout can
            // reach them. The closing branch below removes the registration.
            if (plugin.config.displayPreset in listOf(DisplayPreset.FullScreen, DisplayPreset.BottomSheet)) {
                applicationStateRepository.addClosableReference(this)
            }
        } else if (event is SdkUiEvent.OpenUrl) {
            handleOpenUrlEvent(event)
        } else if (event is SdkUiEvent.PositiveEngagement) {
            handlePositiveEngagement()
            getRoktEventListeners().forEach { listener ->
                listener.onEvent(event.toEvent())
            }
        } else if (event is SdkUiEvent.Close || event is SdkUiEvent.Finish || event is SdkUiEvent.Dismiss) {
            // Finish and Close unload as FINISHED, Dismiss as UNKNOWN. A null event stops
            // sendUnload from adding a PlacementFailure; the listeners get the UI event's own
            // conversion below.
            setEffect { RoktSdkContract.Effect.CloseLayout }
            when {
                event is SdkUiEvent.Finish -> sendUnload(Rokt.UnloadReasons.FINISHED, null)
                event is SdkUiEvent.Close -> sendUnload(Rokt.UnloadReasons.FINISHED, null)
                else -> sendUnload(Rokt.UnloadReasons.UNKNOWN, null)
            }

            getRoktEventListeners().forEach { listener ->
                listener.onEvent(event.toEvent())
            }
            if (plugin.config.displayPreset in listOf(DisplayPreset.FullScreen, DisplayPreset.BottomSheet)) {
                applicationStateRepository.removeClosableReference(this)
            }
        } else {
            getRoktEventListeners().forEach { listener ->
                listener.onEvent(event.toEvent())
            }
        }
    }

    /**
     * Composable path. An SDK not in the initialized state ends with INIT_FAILED. A view model
     * that already holds layoutModel returns without showing the indicator, so a repeated
     * ComposableInitialLoad does not fetch again.
     */
    private suspend fun loadLayoutExperience() {
        if (roktSdkConfig.state != SdkEvent.INITIALZED) {
            handleResponseFailure(Rokt.UnloadReasons.INIT_FAILED)
            return
        }
        if (::layoutModel.isInitialized) return
        if (::layoutModel.isInitialized) return
        // The indicator shown here is hidden on failure by handleResponseFailure.
        getEventsCallback()?.onShouldShowLoadingIndicator()
        getRoktEventListeners().forEach { listener ->
            listener.onEvent(RoktEvent.ShowLoadingIndicator)
        }
        safeLaunch {
            // The fetch is keyed by view name, attributes, cache config and a color mode derived
            // from the partner app config. A response goes to handleSuccessResponse and an error
            // to an UNKNOWN failure.
            call(
                roktLayoutRepository.getExperience(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    partnerInfo.partnerCacheConfig,
                    deviceConfigurationProvider.getColorMode(partnerInfo.partnerAppConfigMode?.colorMode)
                ),
                onNext = { handleSuccessResponse(it) },
                onError = { handleResponseFailure(Rokt.UnloadReasons.UNKNOWN) }
            )
        }
    }

    /**
    * Report Cache Hit Diagnostic Message
    * */
    internal fun reportCacheHit() {
        // In the extra info, a missing cache config becomes the text "null", since toString on a
        // null receiver gives "null". Empty cache attributes fall back to all partner attributes;
        // for example, attributes email and country give "[email, country]".
        val message = "Cache hit for view - ${partnerInfo.viewName}"

        safeLaunchWithCatch {
            roktDiagnosticRepository.postDiagnostics(
                DiagnosticKind.CACHE_HIT,
                message,
                DiagnosticSeverity.INFO,
                additionalInfo = mapOf(
                    "cacheDuration" to partnerInfo.partnerCacheConfig?.cacheDurationInSeconds.toString(),
                    "cacheAttributeKeys" to partnerInfo.partnerCacheConfig?.cacheAttributes?.ifEmpty {
                        partnerInfo.attributes
                    }?.keys.toString()
                )
            )
        }
    }

    /**
     * Restores saved state for the same view name, attributes and cache config: sent-event hashes
     * go back to eventRepository and cached real-time events go to realTimeEventStore. Nothing
     * happens when no saved state exists.
     */
    internal fun restoreEvents() {
        safeLaunch {
            roktLayoutRepository.loadViewState(
                partnerInfo.viewName,
                partnerInfo.attributes,
                partnerInfo.partnerCacheConfig
            )?.let { viewState ->
                eventRepository.storeSentEventHashes(viewState.sentEventHashes)
                realTimeEventStore.restoreCachedEvents(viewState.realTimeEvents)
            }
        }
    }

    /**
     * Each map entry becomes one name/value model, posted under the session id as both session and
     * parent. Attributes sent before layoutModel is set are dropped.
     */
    internal fun sendAttributes(attributes: Map<String, String>) {
        safeLaunch {
            if (::layoutModel.isInitialized) {
                eventRepository.postEvent(
                    event = EventType.CaptureAttributes,
                    sessionId = layoutModel.sessionId,
                    parentGuid = layoutModel.sessionId,
                    token = layoutModel.token,
                    pageInstanceGuid = layoutModel.pageContext.pageInstanceGuid,
                    attributes = attributes.map { (key, value) ->
                        EventNameValueModel(name = key, value = value)
                    }
                )
            }
        }
    }

    /**
     * Needs layoutModel and plugin both set. The dismissal is parented to the plugin's instance
     * GUID and tagged with who initiated it.
     */
    private suspend fun sendDismissEvent(dismissReason: String) {
        eventRepository.postEvent(
            event = EventType.SignalDismissal,
            sessionId = layoutModel.sessionId,
            parentGuid = plugin.config.instanceGuid,
            token = plugin.config.token,
            extraMetadata = listOf(EventNameValueModel(KEY_INITIATOR, dismissReason))
        )
    }

    /**
     * Posts initialize and load-start with the start timestamp and load-complete with the end
     * timestamp, all parented to the page instance GUID with the page token. Both timestamps are
     * null when no state bag exists for executeId.
     */
    internal fun sendLoadEvents(layoutModel: ExperienceResponse) {
        safeLaunchWithCatch {
            // Get the start and end  timestamps
            val startTs = applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.eventStartTimestamp
            val endTs = applicationStateRepository.getExecuteStateBag(partnerInfo.executeId)?.eventEndTimeStamp

            // Post the initialize event
            eventRepository.postEvent(
                event = EventType.SignalInitialize,
                sessionId = layoutModel.sessionId,
                parentGuid = layoutModel.pageContext.pageInstanceGuid,
                token = layoutModel.pageContext.token,
                timeStamp = startTs,
            )

            // Post the load start event
            eventRepository.postEvent(
                event = EventType.SignalLoadStart,
                sessionId = layoutModel.sessionId,
                parentGuid = layoutModel.pageContext.pageInstanceGuid,
                token = layoutModel.pageContext.token,
                timeStamp = startTs,
            )

            // Post the load complete event
            eventRepository.postEvent(
                event = EventType.SignalLoadComplete,
                sessionId = layoutModel.sessionId,
                parentGuid = layoutModel.pageContext.pageInstanceGuid,
                token = layoutModel.pageContext.token,
                timeStamp = endTs,
            )

            // Refresh the timings repository's session
            timingsRepository.refreshSession()
        }
    }

    /**
     * Proceeds only once, only after plugin and layoutModel are set, and only with the timings
     * feature flag enabled.
     */
    private fun sendTimingEvent() {
        // Ensure timings event is sent only once
        if (isTimingsEventSent.get() || !::plugin.isInitialized || !::layoutModel.isInitialized || !roktSdkConfig.isFeatureEnabled("mobile-sdk-use-timings-api")) return

        isTimingsEventSent.set(true)

        // Start tracking timings
        timingsRepository.resumeTracking()
        // Timings are attributed to this plugin's id and instance GUID.
        timingsRepository.setPageInfo(plugin.id, plugin.config.instanceGuid)

        safeLaunchWithCatch {
            timingsRepository.refreshSession()
        }
    }

    /**
     * Only the first call has any effect. The callback always gets the reason, while the listeners
     * get the event only when it is not null; by default that event is PlacementFailure.
     */
    internal fun sendUnload(unloadReasons: Rokt.UnloadReasons, event: RoktEvent? = RoktEvent.PlacementFailure()) {
        if (!isUnloadSent.get()) {
            isUnloadSent.set(true)
            // Notify the unload event
            event?.let {
                getRoktEventListeners().forEach { listener ->
                    listener.onEvent(it)
                }
            }
            getEventsCallback()?.onUnload(unloadReasons)
        }
    }

    /**
     * Partner-initiated close: the dismissal is posted as PARTNER_TRIGGERED before the close
     * effect is set. It needs layoutModel and plugin set.
     */
    override fun closeLayout() {
        safeLaunch {
            sendDismissEvent(PARTNER_TRIGGERED)
            setEffect { RoktSdkContract.Effect.CloseLayout }
        }
    }

    /**
     * ViewStateChanged is saved under the same key of view name, attributes and cache config that
     * restoreEvents and getSavedExperience read back.
     */
    override suspend fun handleEvents(event: RoktSdkContract.Event) {
        when (event) {
            RoktSdkContract.Event.ComposableInitialLoad -> loadLayoutExperience()
            is RoktSdkContract.Event.PlatformEventSelected -> handlePlatformEvents(event.events)
            is RoktSdkContract.Event.UxEventSelected -> handleUxEvent(event.event)
            RoktSdkContract.Event.XmlInitialLoad -> getSavedExperience()
            is RoktSdkContract.Event.ViewStateChanged ->
                roktLayoutRepository.saveViewState(
                    partnerInfo.viewName,
                    partnerInfo.attributes,
                    partnerInfo.partnerCacheConfig,
                    event.viewState.toPluginViewState()
                )
        }
    }

    /**
     * Builds RoktViewModel from the same collaborators for any requested class it can be assigned
     * to; any other class throws.
     */
    class RoktViewModelFactory(
        private val roktLayoutRepository: ExperienceViewRepository,
        private val eventRepository: ExperienceEventPoster,
        private val roktDiagnosticRepository: DiagnosticsPoster,
        private val timingsRepository: ExperienceSession,
        private val roktSdkConfig: SdkConfig,
        private val deviceConfigurationProvider: DeviceConfigurationProvider,
        private val applicationStateRepository: ApplicationStateRepository,
        private val partnerInfo: PartnerDataInfo,
        private val pluginId: String,
        private val realTimeEventStore: EventCache,
        private val roktEventCallback: Rokt.RoktEventCallback?,
        private val executeLifeCycleObserver: ExecuteLifeCycleObserver,
        private val ioDispatcher: CoroutineDispatcher,
    ) : ViewModelProvider.Factory {
        /**
         * The cast cannot fail, because isAssignableFrom is checked first.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            if (modelClass.isAssignableFrom(RoktViewModel::class.java)) {
                return RoktViewModel(
                    roktLayoutRepository = roktLayoutRepository,
                    eventRepository = eventRepository,
                    roktDiagnosticRepository = roktDiagnosticRepository,
                    timingsRepository = timingsRepository,
                    roktSdkConfig = roktSdkConfig,
                    deviceConfigurationProvider = deviceConfigurationProvider,
                    applicationStateRepository = applicationStateRepository,
                    partnerInfo = partnerInfo,
                    pluginId = pluginId,
                    realTimeEventStore = realTimeEventStore,
                    roktEventCallback = roktEventCallback,
                    executeLifeCycleObserver = executeLifeCycleObserver,
                    ioDispatcher = ioDispatcher
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel type")
        }
    }

    /**
     * KEY_INITIATOR names the dismissal metadata, and PARTNER_TRIGGERED is its value when the
     * close comes through closeLayout.
     */
    companion object {
        private const val KEY_INITIATOR = "initiator"
        private const val KEY_STACKTRACE = "stacktrace"
        private const val LOCATION_TARGET_ELEMENT_DOES_NOT_MATCH =
            "Plugin targetElementSelector does not match the location"
        private const val PARTNER_TRIGGERED = "PARTNER_TRIGGERED"
    }
}
