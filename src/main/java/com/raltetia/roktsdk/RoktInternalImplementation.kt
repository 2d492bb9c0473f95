/*
 * Holds the SDK's runtime state and connects the public entry points to the internal repositories.
 * init builds a dependency graph from the Application, fills the lateinit collaborator fields, and
 * launches the init flow on the application scope. When that job completes, it reports success to
 * init listeners and the callback. execute waits for an in-flight init, then fetches the
 * experience flow and routes each emission through the executeFlow helpers, and executeUxHelper
 * places each plugin. Listeners registered before the SDK is ready sit in a local map; once it is
 * ready they go to applicationStateRepository. The legacy entry points adapt callbacks and
 * delegate to RoktLegacy. Almost every member reads lateinit fields, so init must run first;
 * isInitCalled and isSdkInitialised are the guards for that.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.app.Application
import android.graphics.Typeface
import androidx.lifecycle.Lifecycle
import com.raltetia.data.impl.repository.EventCache
import com.raltetia.roktsdk.Rokt.RoktCallback
import com.raltetia.roktsdk.Rokt.RoktEventCallback
import com.raltetia.roktsdk.Rokt.RoktInitCallback
import com.raltetia.roktsdk.Rokt.UnloadReasons
import com.raltetia.roktsdk.RoktConfig.ColorMode
import com.raltetia.roktsdk.di.application.ApplicationComponent
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity
import app.events5.AppConfig
import config.ColorModeConfig
import app.events5.PartnerCacheConfig
import app.events5.SdkConfig
import app.events5.SdkEvent
import com.raltetia.roktux.ThemeMode
import di.ContextModule
import app.diagnostics.DiagnosticKind
import app.diagnostics.DiagnosticSeverity
import app.analytics.experience.DiagnosticsPoster
import app.analytics.experience.ExperienceEventPoster
import app.analytics.experience.ExperienceModelMapper
import app.analytics.experience.ExperienceSession
import app.analytics.experience.ExperienceViewRepository
import app.analytics.model.EventType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.model.DisplayPreset
import network.model.ExperienceResponse
import model.PluginEntry
import placement.WrappedPlacementExperienceModel
import result.Result2
import app.raltetia.di.AppServiceComponent
import java.lang.ref.WeakReference

internal class RoktInternalImplementation {

    /**
     * Holds the job launched by the most recent init. execute joins it while it is active so that
     * an execute issued right after init waits for it.
     */
    private var initJob: Job? = null
    /**
     * Listeners registered before the SDK is ready, keyed by timeStampedViewName. Keys are matched
     * by substring, not equality: a key containing "DEFAULT_ROKT_INIT_EVENT" receives
     * InitComplete, and a failed execute for viewName "cart" reaches every key containing "cart".
     * This same map instance is handed to ApplicationComponent in initializeAppProvider.
     */
    private val eventListeners: MutableMap<String, RoktEventListener> = mutableMapOf()

    /**
     * Read at init for AppConfig, and read again on each transformWidgets and executeUxHelper
     * call, so a later setFrameworkType affects widgets immediately but AppConfig only at the next
     * init.
     */
    private var frameworkType: Rokt.SdkFrameworkType = Rokt.SdkFrameworkType.Android

    // Legacy callback storage
    internal val legacyCallbacks = mutableListOf<RoktLegacy.RoktLegacyCallback>()

    /**
     * Wraps the public callback in a LegacyCallbackAdapter that gets this implementation and the
     * view name.
     */
    private fun convertToLegacyCallback(callback: RoktCallback, viewName: String): RoktLegacy.RoktLegacyCallback {
        return LegacyCallbackAdapter(callback, this, viewName)
    }

    /**
     * Used when a legacy execute has no callback. onLoad and onUnload do nothing. Every other hook
     * looks up the listeners registered for viewName in applicationStateRepository at the moment
     * it fires, so listeners added after the execute are still reached, and sends each one the
     * matching RoktEvent.
     */
    private fun getDefaultLegacyCallback(viewName: String): RoktLegacy.RoktLegacyCallback {
        return object : RoktLegacy.RoktLegacyCallback {
            override fun onLoad() {
            }

            override fun onUnload(reason: RoktLegacy.UnloadReasons) {
            }

            override fun onShouldShowLoadingIndicator() {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.ShowLoadingIndicator)
                }
            }

            override fun onShouldHideLoadingIndicator() {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.HideLoadingIndicator)
                }
            }

            override fun onFirstPositiveEngagement(id: String, roktEventHandler: RoktLegacy.RoktLegacyEventHandler) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    // The legacy handler is passed through a lambda that returns it, so listeners
                    // get the same RoktLegacyEventHandler instance that the legacy layer supplied.
                    it.onEvent(RoktEvent.FirstPositiveEngagement(id) { roktEventHandler })
                }
            }

            override fun onPositiveEngagement(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PositiveEngagement(id))
                }
            }

            override fun onPlacementClosed(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PlacementClosed(id))
                }
            }

            override fun onPlacementReady(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PlacementReady(id))
                }
            }

            /**
             * A null id is passed on unchanged as a PlacementFailure with no placement id.
             */
            override fun onPlacementFailure(id: String?) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PlacementFailure(id))
                }
            }

            override fun onPlacementInteractive(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PlacementInteractive(id))
                }
            }

            override fun onPlacementCompleted(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.PlacementCompleted(id))
                }
            }

            override fun onOfferEngagement(id: String) {
                applicationStateRepository.getAllEventListener(viewName).forEach {
                    it.onEvent(RoktEvent.OfferEngagement(id))
                }
            }
        }
    }

    /**
     * Produces the frameworkType string sent in AppConfig. The when has no else branch, so a new
     * SdkFrameworkType value will not compile until it is mapped here.
     */
    private fun getFrameworkTypeString(frameworkType: Rokt.SdkFrameworkType) = when (frameworkType) {
        Rokt.SdkFrameworkType.Android -> { "android" }
        Rokt.SdkFrameworkType.Cordova -> { "cordova" }
        Rokt.SdkFrameworkType.Maui -> { "maui" }
        Rokt.SdkFrameworkType.ReactNative -> { "reactNative" }
        Rokt.SdkFrameworkType.Flutter -> { "flutter" }
    }

    /**
     * Null until setEnvironment is called. Only setEnvironment can change it.
     */
    internal var environment: Rokt.Environment? = null
        private set

    /**
     * Read only by initializeAppProvider, so setEnvironment must be called before init for the
     * base URL to change. An unset environment and Prod resolve to the same URL, and Custom uses
     * the URL it carries.
     */
    private fun getApiBaseUrl(): String = when (environment) {
        null, Rokt.Environment.Prod -> "https://mobile-api.example"
        Rokt.Environment.Stage -> "https://mobile-api.stage.example"
        Rokt.Environment.ProdDemo -> "https://mobile-api-demo.example"
        Rokt.Environment.TestDcui -> ""
        Rokt.Environment.Test -> ""
        is Rokt.Environment.Custom -> (environment as Rokt.Environment.Custom).url
    }

    private fun getTestEnvironmentHeader(): String {
        // Only TestDcui yields "layouts"; any other environment, and an unset one (treated as
        // production), yields "placements".
        return if (environment != Rokt.Environment.TestDcui) "placements" else "layouts"
    }

    /**
     * The lateinit fields from here on are assigned only in initialiseDependency. Reading any of
     * them before init throws UninitializedPropertyAccessException, which is why callers check
     * isInitCalled or isSdkInitialised first.
     */
    internal lateinit var activityLifeCycleObserver: ActivityLifeCycleObserver
    lateinit var appComponent: ApplicationComponent
        private set

    internal lateinit var roktLayoutRepository: ExperienceViewRepository
    internal lateinit var initRequestHandler: InitRequestHandler
    internal lateinit var applicationStateRepository: ApplicationStateRepository
    internal lateinit var roktEventRepository: ExperienceEventPoster
    internal lateinit var roktDiagnosticRepository: DiagnosticsPoster
    internal lateinit var timingsRepository: ExperienceSession
    internal lateinit var realTimeEventStore: EventCache
    internal lateinit var mainDispatcher: CoroutineDispatcher
    internal lateinit var ioDispatcher: CoroutineDispatcher
    internal lateinit var roktSdkConfig: SdkConfig
    internal lateinit var deviceConfigurationProvider: DeviceConfigurationProvider
    internal lateinit var domainMapper: ExperienceModelMapper
    internal lateinit var roktCoroutineApplicationScope: CoroutineScope

    /**
     * Activity overload: it sends null mParticle versions and, unlike the Application overload,
     * records the activity as currentActivity. execute needs currentActivity to render.
     */
    @Suppress("LongParameterList")
    internal fun init(
        roktTagId: String,
        appVersion: String,
        activity: Activity,
        fontPostScriptNames: Set<String?> = emptySet(),
        fontFilePathMap: Map<String, String> = emptyMap(),
        callback: RoktInitCallback? = null,
    ) {
        val application = activity.application
        initializeAppProvider(
            application,
            AppConfig(
                clientPackageName = activity.application.packageName,
                appVersion = appVersion,
                roktTagId = roktTagId,
                frameworkType = getFrameworkTypeString(frameworkType),
                mParticleSdkVersion = null,
                mParticleKitVersion = null,
                osVersion = RoktBuildConfig.getVersionRelease(),
                roktSdkVersion = SDK_VERSION,
                dcuiVersion = API_VERSION,
                deviceName = RoktBuildConfig.getDeviceName(),
            ),
            fontFilePathMap,
        )
        // The page-init time is stamped before the init job starts, so timings cover the whole
        // init request.
        timingsRepository.setPageInit(System.currentTimeMillis())
        // The init flow is collected on the main dispatcher. Each emission goes to onInitFlow
        // together with the tag id, app version and activity.
        initJob = roktCoroutineApplicationScope.launch(mainDispatcher) {
            initRequestHandler.init(fontPostScriptNames, fontFilePathMap).collect {
                onInitFlow(it, roktTagId, appVersion, activity)
            }
        }
        // Notify init listeners and the callback once the init job finishes
        initJob?.invokeOnCompletion {
            timingsRepository.resetSession()
            // Init counts as ready only when the SDK state is INITIALZED and the job ended without
            // a throwable. A failed or cancelled job passes a non-null cause, so init reports
            // false even if the state was already set.
            val isSdkReady = isSdkInitialised() && (it == null)

            // Only pre-init listeners whose key contains the default init marker receive
            // InitComplete, and they are notified before the init callback.
            eventListeners.filter { s -> s.key.contains("DEFAULT_ROKT_INIT_EVENT") }.values.forEach {
                it.onEvent(
                    RoktEvent.InitComplete(success = isSdkReady),
                )
            }
            callback?.onInitComplete(isSdkReady)
        }

        // The activity is held weakly, so the SDK does not keep a destroyed Activity alive.
        applicationStateRepository.currentActivity = WeakReference(activity)
    }

    /**
     * Application overload: the same sequence, but it forwards the mParticle versions and leaves
     * currentActivity unchanged. An execute after this init fails the currentActivity check until
     * an activity has been set.
     */
    @Suppress("LongParameterList")
    internal fun init(
        roktTagId: String,
        appVersion: String,
        application: Application,
        fontPostScriptNames: Set<String?> = emptySet(),
        fontFilePathMap: Map<String, String> = emptyMap(),
        callback: RoktInitCallback? = null,
        mParticleSdkVersion: String? = null,
        mParticleKitVersion: String? = null,
    ) {
        initializeAppProvider(
            application,
            AppConfig(
                clientPackageName = application.packageName,
                appVersion = appVersion,
                roktTagId = roktTagId,
                frameworkType = getFrameworkTypeString(frameworkType),
                mParticleSdkVersion = mParticleSdkVersion,
                mParticleKitVersion = mParticleKitVersion,
                osVersion = RoktBuildConfig.getVersionRelease(),
                roktSdkVersion = SDK_VERSION,
                dcuiVersion = API_VERSION,
                deviceName = RoktBuildConfig.getDeviceName(),
            ),
            fontFilePathMap,
        )
        timingsRepository.setPageInit(System.currentTimeMillis())
        initJob = roktCoroutineApplicationScope.launch(mainDispatcher) {
            initRequestHandler.init(fontPostScriptNames, fontFilePathMap).collect {
                onInitFlow(it, roktTagId, appVersion, application)
            }
        }
        // Notify init listeners and the callback once the init job finishes
        initJob?.invokeOnCompletion {
            timingsRepository.resetSession()
            val isSdkReady = isSdkInitialised() && (it == null)

            eventListeners.filter { s -> s.key.contains("DEFAULT_ROKT_INIT_EVENT") }.values.forEach {
                it.onEvent(
                    RoktEvent.InitComplete(success = isSdkReady),
                )
            }
            callback?.onInitComplete(isSdkReady)
        }
    }

    /**
     * If init was never called, execute fails synchronously. Otherwise it launches on the main
     * dispatcher, waits for any in-flight init, records an execute state bag, builds the
     * color-mode and cache configs, and collects the experience flow. The onUnload failure paths
     * reach the callback through the weak ejectionReference.
     */
    @Suppress("LongParameterList")
    internal fun execute(
        viewName: String,
        attributes: Map<String, String>?,
        callback: RoktCallback? = null,
        placeholders: Map<String, WeakReference<Widget>>? = null,
        eventCallback: RoktEventCallback? = null,
        fontTypefaces: Map<String, WeakReference<Typeface?>>? = null,
        timeStampedViewName: String? = null,
        config: RoktConfig? = null,
    ) {
        val ejectionReference = callback?.let { WeakReference(it) }

        if (isInitCalled()) {
            // Foregrounding and flushing the timings happen on the caller's thread, before the
            // coroutine is launched.
            timingsRepository.onAppForeground()
            timingsRepository.flushEvents()

            roktCoroutineApplicationScope.launch(mainDispatcher) {
                // Without this join, an execute called just after init would find the state not
                // yet INITIALZED and take the failure branch. A finished or never-started job is
                // not joined.
                if (!isSdkInitialised() && (initJob != null) && initJob!!.isActive) {
                    initJob!!.join()
                }
                // Both conditions must hold: a ready SDK and an activity that is still alive.
                if (isSdkInitialised() && applicationStateRepository.currentActivity.get() != null) {
                    val captureTimeStamp = System.currentTimeMillis()
                    // The capture timestamp becomes the executeId. The same string is passed to
                    // executeFlowCollector, and updateEventEndTimestamp and isExecuteSuccess look
                    // the bag up by it.
                    applicationStateRepository.addExecuteStateBag(
                        captureTimeStamp.toString(),
                        viewName,
                        attributes.orEmpty(),
                        ejectionReference,
                        placeholders,
                        eventCallback,
                    )

                    // A ColorModeConfig is built when either field is set. Reaching the else
                    // branch means config is non-null. LIGHT and DARK map directly; any other
                    // value, including a null colorMode, maps to SYSTEM. For example,
                    // edgeToEdgeDisplay = true with no colorMode gives ColorModeConfig(SYSTEM,
                    // true).
                    val configColorMode = if (config?.colorMode == null && config?.edgeToEdgeDisplay == null) {
                        null
                    } else {
                        ColorModeConfig(
                            when (config.colorMode) {
                                ColorMode.LIGHT -> ThemeMode.LIGHT
                                ColorMode.DARK -> ThemeMode.DARK
                                else -> ThemeMode.SYSTEM
                            },
                            config.edgeToEdgeDisplay,
                        )
                    }

                    // Null when no config or cache config is given. Otherwise the duration is
                    // clamped to 1..5400 seconds.
                    val cacheConfig = config?.cacheConfig?.toPartnerCacheConfig()

                    // Each emission first goes through executeFlowOnEach and then reaches
                    // executeFlowCollector. catch sits downstream of onEach, so it handles
                    // exceptions from getExperience and executeFlowOnEach. An exception thrown
                    // inside the collect block is not caught here.
                    roktLayoutRepository.getExperience(
                        viewName,
                        attributes,
                        cacheConfig,
                        deviceConfigurationProvider.getColorMode(configColorMode?.mode),
                    ).onEach { experience ->
                        executeFlowOnEach(
                            experience,
                            viewName,
                            attributes,
                            timeStampedViewName,
                            callback,
                        )
                    }.catch { throwable ->
                        executeFlowOnError(ejectionReference, viewName, throwable)
                    }.collect { experience ->
                        executeFlowCollector(
                            experience,
                            captureTimeStamp.toString(),
                            this@launch,
                            ejectionReference,
                            viewName,
                            attributes,
                            cacheConfig,
                            timeStampedViewName,
                            configColorMode,
                            fontTypefaces,
                            placeholders,
                            callback,
                            eventCallback,
                        )
                    }
                } else {
                    // Failure path inside the coroutine. It pauses tracking, runs
                    // executeInitFailed in a child coroutine, unloads with INIT_FAILED, and sends
                    // PlacementFailure(null) to the local pre-init listeners. It then posts a
                    // NOT_INITIALIZED diagnostic tagged with the configured roktTagId.
                    timingsRepository.pauseTracking()
                    launch { executeInitFailed() }
                    ejectionReference?.get()?.onUnload(UnloadReasons.INIT_FAILED)
                    eventListeners.filter { s -> s.key.contains(viewName) }.values.forEach {
                        it.onEvent(
                            RoktEvent.PlacementFailure(placementId = null),
                        )
                    }
                    roktDiagnosticRepository.postDiagnostics(
                        DiagnosticKind.NOT_INITIALIZED,
                        roktSdkConfig.state.roktTagId,
                        severity = DiagnosticSeverity.INFO,
                    )
                }
            }
        } else {
            // If init was never called, the lateinit repositories do not exist, so only the
            // callback and the local listener map are notified. No diagnostic is posted.
            ejectionReference?.get()?.onUnload(UnloadReasons.INIT_FAILED)
            eventListeners.filter { s -> s.key.contains(viewName) }.values.forEach {
                it.onEvent(
                    RoktEvent.PlacementFailure(placementId = null),
                )
            }
        }
    }

    /**
     * The readiness check runs first and short-circuits, so the lateinit scope is read only after
     * init. Calls made before the SDK is ready, or after the scope is cancelled, are dropped.
     */
    fun purchaseFinalized(placementId: String, catalogItemId: String, status: Boolean) {
        if (isSdkInitialised() && roktCoroutineApplicationScope.isActive) {
            roktCoroutineApplicationScope.launch {
                roktEventRepository.setCatalogItemStatus(
                    layoutId = placementId,
                    catalogItemId = catalogItemId,
                    status = status,
                )
            }
        }
    }

    @JvmOverloads
    fun execute2Step(
        viewName: String,
        attributes: Map<String, String>? = null,
        callback: RoktCallback,
        placeholders: Map<String, WeakReference<Widget>>? = null,
        roktEventCallback: RoktEventCallback,
        fontTypefaces: Map<String, WeakReference<Typeface?>>? = null,
        config: RoktConfig? = null,
    ) {
        execute(
            viewName = viewName,
            attributes = attributes,
            callback = callback,
            placeholders = placeholders,
            eventCallback = roktEventCallback,
            fontTypefaces = fontTypefaces,
            config = config,
        )
    }

    /**
     * Defaults to an empty view name and non-global events. Both are passed straight to
     * eventsFlow.
     */
    internal fun events(viewName: String = "", isGlobal: Boolean = false) = eventsFlow(viewName, isGlobal)

    /**
     * Requires a completed init, because applicationStateRepository is lateinit.
     */
    internal fun close() {
        applicationStateRepository.closeOverlays()
    }

    /**
     * Once the SDK is ready, the listener and its optional lifecycle go to
     * applicationStateRepository. Before that, only the listener is kept in the local map and the
     * lifecycle is not stored.
     */
    internal fun registerRoktEventListener(
        roktEventListener: RoktEventListener,
        timeStampedViewName: String,
        lifecycle: Lifecycle? = null,
    ) {
        if (isSdkInitialised()) {
            applicationStateRepository.addEventListener(timeStampedViewName, roktEventListener)
            lifecycle?.let {
                applicationStateRepository.tempLifecycleMap[timeStampedViewName] = lifecycle
            }
        } else {
            eventListeners[timeStampedViewName] = roktEventListener
        }
    }

    /**
     * Removes the listener from whichever store may hold it. The repository is touched only when
     * the SDK is ready, since it is lateinit before init.
     */
    internal fun unregisterRoktEventListener(timeStampedViewName: String) {
        if (isSdkInitialised()) {
            applicationStateRepository.removeEventListeners(timeStampedViewName)
        }
        if (eventListeners.containsKey(timeStampedViewName)) {
            eventListeners.remove(timeStampedViewName)
        }
    }

    /**
     * Order matters: the page is ended and tracking paused before the page view is recorded.
     * Token, session id and page id are all null when the response is null.
     */
    internal fun captureEventTimeStamps(experienceResponse: ExperienceResponse?) {
        timingsRepository.endPage()
        timingsRepository.pauseTracking()
        timingsRepository.trackPageView(
            token = experienceResponse?.token,
            sessionId = experienceResponse?.pageContext?.sessionId,
            pageId = experienceResponse?.pageContext?.pageId,
        )
    }

    /**
     * isInitCalled is evaluated first, so roktSdkConfig is never read before it has been assigned.
     */
    internal fun isSdkInitialised() = isInitCalled() && roktSdkConfig.state == SdkEvent.INITIALZED

    /**
     * Uses the lateinit isInitialized checks, so it becomes true once initialiseDependency has
     * run, even while the init request is still in flight.
     */
    internal fun isInitCalled() = ::appComponent.isInitialized && ::roktSdkConfig.isInitialized

    internal fun updateEventEndTimestamp(executeId: String) {
        // Does nothing if no state bag exists for executeId.
        applicationStateRepository.getExecuteStateBag(executeId)?.eventEndTimeStamp = System.currentTimeMillis()
    }

    internal fun isExecuteSuccess(executeId: String): Boolean =
        isSdkInitialised() && applicationStateRepository.getExecuteStateBag(executeId) != null

    /**
     * When a cached view state exists, it restores the sent-event hashes and the cached real-time
     * events. It posts a CACHE_HIT diagnostic either way, with the duration and attribute keys
     * rendered as strings.
     */
    internal suspend fun handleExperienceCache(
        viewName: String,
        attributes: Map<String, String>?,
        partnerCacheConfig: PartnerCacheConfig?,
    ) {
        roktLayoutRepository.loadViewState(viewName, attributes, partnerCacheConfig)?.let {
            roktEventRepository.storeSentEventHashes(it.sentEventHashes)
            realTimeEventStore.restoreCachedEvents(it.cachedEvents)
        }
        // Falls back to the execute attributes only when the cache config has an empty attribute map
        val cacheAttributeKeys = partnerCacheConfig?.cacheAttributes?.let { cacheAttributes ->
            if (cacheAttributes.isNotEmpty()) cacheAttributes else attributes
        }?.keys
        roktDiagnosticRepository.postDiagnostics(
            message = DiagnosticKind.CACHE_HIT,
            callStack = "Cache hit for view - %s".format(viewName),
            severity = DiagnosticSeverity.INFO,
            additionalInfo = mapOf(
                "cacheDuration" to partnerCacheConfig?.cacheDurationInSeconds.toString(),
                "cacheAttributeKeys" to cacheAttributeKeys.toString(),
            ),
        )
    }

    /**
     * refreshSession failures are caught and discarded, so callers on the failure paths still go
     * on to unload and notify listeners.
     */
    internal suspend fun sendTimings() {
        with(roktCoroutineApplicationScope) {
            runCatching {
                timingsRepository.refreshSession()
            }
        }
    }

    /**
     * For each placeholder whose Widget is still alive, it first calls addView(frameworkType) as a
     * side effect, then keeps the entry only if the widget's inner widget is non-null. Two entries
     * with one cleared reference yield a one-entry map. The result is null when the input is null
     * or nothing survives.
     */
    internal fun transformWidgets(placeholders: Map<String, WeakReference<Widget>>?) =
        placeholders?.mapNotNull { entry ->
            entry.value.get()?.apply {
                this.addView(frameworkType)
            }?.widget?.let { definedWidget -> entry.key to WeakReference(definedWidget) }
        }?.toMap()?.takeUnless { it.isEmpty() }

    /**
     * With no plugins, it sends timings, unloads with NO_WIDGET, sends PlacementFailure(null), and
     * stops. Otherwise each plugin posts SignalLoadStart and is routed by its display preset: null
     * fails, BottomSheet and FullScreen open RoktModalActivity, and any other preset goes into the
     * embedded placeholder matched by placeholderKey. One plugin failing does not stop the others,
     * but it still calls onUnload.
     */
    internal suspend fun executeUxHelper(
        partnerDataInfo: PartnerDataInfo,
        plugins: List<PluginEntry>?,
        sessionId: String?,
        placeholders: Map<String, WeakReference<Widget>>?,
        partnerAppConfigMode: ColorModeConfig?,
        callback: WeakReference<RoktCallback>? = null,
    ) {
        if (plugins.isNullOrEmpty()) {
            sendTimings()
            callback?.get()?.onUnload(UnloadReasons.NO_WIDGET)
            applicationStateRepository.getAllEventListener(partnerDataInfo.viewName).forEach {
                it.onEvent(
                    RoktEvent.PlacementFailure(placementId = null),
                )
            }
            return
        }

        var isPluginAdded = false

        plugins.forEach { plugin ->
            roktEventRepository.postEvent(
                EventType.SignalLoadStart,
                sessionId,
                plugin.placement.config.instanceGuid,
                plugin.placement.config.token,
            )
            when (plugin.placement.config.displayPreset) {
                null -> {
                    handlePluginFailure(
                        callback,
                        partnerDataInfo.viewName,
                        plugin.placement.placeholderName,
                        sessionId,
                        "No valid display preset",
                        UnloadReasons.UNKNOWN,
                    )
                }
                // FullScreen sets isFullScreen = true on the copied PartnerDataInfo; BottomSheet
                // leaves it false.
                DisplayPreset.BottomSheet,
                DisplayPreset.FullScreen,
                -> {
                    applicationStateRepository.currentActivity.get()?.let { activity ->
                        RoktModalActivity.startActivity(
                            activity,
                            partnerDataInfo.copy(
                                isFullScreen = plugin.placement.config.displayPreset == DisplayPreset.FullScreen,
                            ),
                            plugin.placement.placeholderName,
                        )
                        isPluginAdded = true
                    } ?: handlePluginFailure(
                        callback,
                        partnerDataInfo.viewName,
                        plugin.placement.placeholderName,
                        sessionId,
                        "No current activity to display Overlay Activity",
                        UnloadReasons.UNKNOWN,
                    )
                }
                else -> {
                    // The lookup uses placeholderKey, while failures and events report
                    // placeholderName.
                    val placeholder = placeholders?.get(plugin.placement.placeholderKey)?.get()
                    if (placeholder == null) {
                        handlePluginFailure(
                            callback,
                            partnerDataInfo.viewName,
                            plugin.placement.placeholderName,
                            sessionId,
                            "No matching embedded placeholder",
                            UnloadReasons.UNKNOWN_PLACEHOLDER,
                        )
                    } else {
                        placeholder.addViewV2(
                            partnerDataInfo.viewName,
                            partnerDataInfo.executeId,
                            plugin.placement.placeholderName,
                            plugin.placement.placeholderKey,
                            partnerDataInfo.attributes,
                            partnerDataInfo.timeStampedViewName,
                            partnerAppConfigMode,
                            partnerDataInfo.partnerCacheConfig,
                            frameworkType,
                        )
                        isPluginAdded = true
                    }
                }
            }
        }
        // The cache check runs only if at least one plugin was actually placed.
        if (!isPluginAdded) return
        roktLayoutRepository.isViewCached(
            partnerDataInfo.viewName,
            partnerDataInfo.attributes,
            partnerDataInfo.partnerCacheConfig,
        )
    }

    /**
     * Steps run in a fixed order: send timings, unload with the given reason, send
     * PlacementFailure to the view's listeners with the plugin's name as id, and post an EXECUTE
     * diagnostic carrying the message as callStack.
     */
    private suspend fun handlePluginFailure(
        callback: WeakReference<RoktCallback>?,
        viewName: String,
        pluginId: String?,
        sessionId: String?,
        callStack: String?,
        unloadReasons: UnloadReasons,
    ) {
        sendTimings()

        // Unload Rokt on failure
        callback?.get()?.onUnload(unloadReasons)

        // Emit all failure events associated with the view
        applicationStateRepository.getAllEventListener(viewName).forEach {
            it.onEvent(
                RoktEvent.PlacementFailure(placementId = pluginId),
            )
        }

        // Send EXECUTE diagnostic
        roktDiagnosticRepository.postDiagnostics(
            message = DiagnosticKind.EXECUTE,
            callStack = callStack.orEmpty(),
            sessionId = sessionId,
        )
    }

    /**
     * Both TestDcui and Test map to the legacy Test environment. The new stack still tells them
     * apart through getTestEnvironmentHeader. The value stored here is used only at the next init.
     */
    internal fun setEnvironment(environment: Rokt.Environment) {
        this.environment = environment
        RoktLegacy.setEnvironment(when (environment) {
            Rokt.Environment.Prod -> RoktLegacy.Environment.Prod
            Rokt.Environment.ProdDemo -> RoktLegacy.Environment.ProdDemo
            Rokt.Environment.Stage -> RoktLegacy.Environment.Stage
            Rokt.Environment.TestDcui -> RoktLegacy.Environment.Test
            Rokt.Environment.Test -> RoktLegacy.Environment.Test
            is Rokt.Environment.Custom -> RoktLegacy.Environment.Custom(environment.url)
        })
    }

    /**
     * Updates both the local field and the legacy layer. The mapping is one-to-one with no else
     * branch.
     */
    fun setFrameworkType(frameworkType: Rokt.SdkFrameworkType) {
        this.frameworkType = frameworkType
        RoktLegacy.setFrameworkType(when (frameworkType) {
            Rokt.SdkFrameworkType.Android -> RoktLegacy.SdkFrameworkType.Android
            Rokt.SdkFrameworkType.Cordova -> RoktLegacy.SdkFrameworkType.Cordova
            Rokt.SdkFrameworkType.Maui -> RoktLegacy.SdkFrameworkType.Maui
            Rokt.SdkFrameworkType.ReactNative -> RoktLegacy.SdkFrameworkType.ReactNative
            Rokt.SdkFrameworkType.Flutter -> RoktLegacy.SdkFrameworkType.Flutter
        })
    }

    /**
     * Builds ContextModule from the application's base context and font paths, then
     * AppServiceComponent with the config, base URL and header. ApplicationComponent is then given
     * the same eventListeners map instance, not a copy.
     */
    private fun initializeAppProvider(
        application: Application,
        appConfig: AppConfig,
        fontFilePathMap: Map<String, String>,
    ) {
        val component = ContextModule(
            application.baseContext,
            fontFilePathMap,
        )
        val appService = AppServiceComponent(
            component,
            appConfig,
            getApiBaseUrl(),
            getTestEnvironmentHeader(),
            application.baseContext,
        )
        appComponent = ApplicationComponent(appService, eventListeners)
        // Stopping the previous observer before starting the new one keeps a repeated init from
        // leaving lifecycle observers registered on the application.
        if (::activityLifeCycleObserver.isInitialized) {
            // This check must come before initialiseDependency, which replaces the field with a
            // new observer instance.
            activityLifeCycleObserver.stopObserving(application)
        }
        initialiseDependency(appComponent)
        activityLifeCycleObserver.startObserving(application)
    }

    /**
     * Every collaborator is resolved from the given component. The two dispatchers are told apart
     * by the "MAIN" and "IO" qualifiers, and isInitCalled depends on roktSdkConfig being assigned
     * here.
     */
    private fun initialiseDependency(applicationComponent: ApplicationComponent) {
        activityLifeCycleObserver = applicationComponent.get(ActivityLifeCycleObserver::class.java)
        roktLayoutRepository = applicationComponent.get(ExperienceViewRepository::class.java)
        initRequestHandler = applicationComponent.get(InitRequestHandler::class.java)
        applicationStateRepository = applicationComponent.get(ApplicationStateRepository::class.java)
        roktEventRepository = applicationComponent.get(ExperienceEventPoster::class.java)
        roktDiagnosticRepository = applicationComponent.get(DiagnosticsPoster::class.java)
        timingsRepository = applicationComponent.get(ExperienceSession::class.java)
        realTimeEventStore = applicationComponent.get(EventCache::class.java)
        mainDispatcher = applicationComponent.get(CoroutineDispatcher::class.java, "MAIN")
        ioDispatcher = applicationComponent.get(CoroutineDispatcher::class.java, "IO")
        roktSdkConfig = applicationComponent.get(SdkConfig::class.java)
        deviceConfigurationProvider = applicationComponent.get(DeviceConfigurationProvider::class.java)
        domainMapper = applicationComponent.get(ExperienceModelMapper::class.java)
        roktCoroutineApplicationScope = applicationComponent.get(CoroutineScope::class.java)
    }

    internal fun legacyExecute (
        viewName: String,
        attributes: Map<String, String>?,
        callback: RoktCallback?,
        placeholders: Map<String, WeakReference<WidgetLegacy?>>? ,
        experienceModel: Result2<WrappedPlacementExperienceModel?>?
    ) {
        // A callback is always registered. The given one is wrapped by the adapter; otherwise the
        // default callback forwards events to the view's listeners. Each call adds one entry to
        // legacyCallbacks.
        val legacyCallback = if (callback != null) {
            val legacyCallback = convertToLegacyCallback(callback, viewName)
            legacyCallbacks.add(legacyCallback)
            legacyCallback
        } else {
            // Forward events to the registered listeners when no callback is passed
            val legacyCallback = getDefaultLegacyCallback(viewName)
            legacyCallbacks.add(legacyCallback)
            legacyCallback
        }

        RoktLegacy.execute(
            viewName = viewName,
            attributes = attributes,
            callback = legacyCallback,
            placeholders = placeholders,
            config = experienceModel
        )
    }

    internal suspend fun legacyExecute2Step (
        viewName: String,
        attributes: Map<String, String>?,
        callback: RoktCallback?,
        placeholders: Map<String, WeakReference<WidgetLegacy?>>?,
        roktEventCallback: RoktEventCallback?,
        experienceModel: Result2<WrappedPlacementExperienceModel?>?
    ) {
        // Runs the two-step block on the main dispatcher. mainDispatcher is lateinit, so this
        // requires init to have run.
        withContext(mainDispatcher) {
            legacyExecute2StepBlock(
                viewName = viewName,
                attributes = attributes,
                legacyCallback = callback,
                placeholders = placeholders,
                roktEventCallback = roktEventCallback,
                config = experienceModel,
                roktImplementation = this@RoktInternalImplementation
            )
        }
    }

    /**
     * SDK_VERSION goes into AppConfig as roktSdkVersion and API_VERSION as dcuiVersion.
     */
    companion object {
        private const val SDK_VERSION: String = "4.10.0"
        private const val API_VERSION: String = "2.2"
    }
}
