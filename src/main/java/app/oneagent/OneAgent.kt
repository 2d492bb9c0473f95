/*
 * Builds the whole agent as one process-wide object whose properties are created in declaration
 * order, each using ones made before it. First come a coroutine scope and storage tied to it, then
 * a server config client, then metrics, the public reporter and the event dispatcher, and finally
 * the lifecycle registrar behind the event sink. The companion holds at most one instance:
 * initialize creates it only when none exists, getInstance returns it or null, and tearDown shuts
 * it down and clears it so that a later initialize can build a new one.
 */
package app.oneagent

import android.app.Application
import android.content.Context
import app.lifecycle.LifecycleRegistrar
import app.network5.ConnectivityNetworkStatus
import app.telemetry.BasicMetrics
import app.telemetry.DeviceMetrics
import app.telemetry.NetworkMetrics
import app.legacy.LegacyConfigListener
import app.legacy.LegacyServerConfigurationListener
import app.client.ServerConfigClientBuilder
import com.dynatrace.agent.storage.preference.a_2
import com.dynatrace.agent.storage.preference.c_2
import app.events.EventSink
import okhttp3.Call
import logging.EventLogger
import app.config.HttpConfig
import preferences.PreferenceStore
import app.storage.StorageFactory
import app.api.Reporter
import app.api.ReporterImpl
import app.api.RumEventDispatcher
import app.api.RumEventDispatcherImpl
import app.api.SetupConfiguration
import app.api.SystemTimeSource
import app.internal.EventSinkImpl
import app.internal.LegacyConfigAdapter
import app.internal.LegacyConfigListenerImpl
import coroutines.CoroutineScope
import coroutines.DispatcherSource
import coroutines.cancel
import coroutines.scopeOf
import app.time.TimeSource
import app.communication.ServerConfigClient

/**
 * Facade to access all features of the OneAgent SDK.
 *
 * Must be initialized **before** any usage of the SDK.
 *
 * @constructor the visibility is set to private to enforce singleton.
 */

class OneAgent private constructor(
    setupConfiguration: SetupConfiguration,
    legacyServerConfigurationListener: LegacyServerConfigurationListener,
    httpFactory: Call.Factory?,
    context: Context,
    basicMetricsProvider: BasicMetrics,
) {
    /**
     * The storage factory, the config client and the reporter all share this scope; cancelling it
     * in shutdown ends the coroutine work started through it.
     */
    private val scope: CoroutineScope = scopeOf(DispatcherSource.dispatcher())

    private val storageFactory = StorageFactory(context, scope)
    private val sessionStore: ConnectivityNetworkStatus = ConnectivityNetworkStatus(context)

    private val preferenceStore: PreferenceStore = storageFactory.preferenceStore()
    private val legacyPreferences: c_2 = storageFactory.legacyPreferences()
    private val userPreferences: a_2 = storageFactory.userPreferences()

    private val httpConfig: HttpConfig = HttpConfig(setupConfiguration.applicationId, setupConfiguration.beaconUrl)
    /**
     * The legacy adapter and the event dispatcher receive this same store object, so both work on
     * one configuration store.
     */
    private val configStore = storageFactory.configStore()
    private val legacyConfigAdapter: LegacyConfigAdapter =
        LegacyConfigAdapter(legacyServerConfigurationListener, legacyPreferences, configStore)

    private val serverConfigClient: ServerConfigClient =
        ServerConfigClientBuilder(
            httpFactory,
            setupConfiguration.timeProvider,
            setupConfiguration.agentName,
            preferenceStore,
            httpConfig,
            legacyConfigAdapter,
            scope,
            sessionStore,
        ).build()
    /**
     * The lambda runs on every metrics read, so the network type reflects connectivity at that
     * moment rather than at construction time.
     */
    private val networkMetrics = NetworkMetrics { sessionStore.currentNetworkType() }
    private val metricsSource: DeviceMetrics = DeviceMetrics(basicMetricsProvider, networkMetrics)

    val reporter: Reporter = ReporterImpl(
        serverConfigClient,
        preferenceStore,
        legacyPreferences,
        userPreferences,
        httpConfig,
        scope,
    )
    val legacyConfigListener: LegacyConfigListener = LegacyConfigListenerImpl(serverConfigClient)
    val timeSource: TimeSource = SystemTimeSource()
    val rumEventDispatcher: RumEventDispatcher =
        RumEventDispatcherImpl(
            setupConfiguration,
            preferenceStore,
            metricsSource,
            timeSource = timeSource,
            legacyPreferences = legacyPreferences,
            configStore = configStore,
        )
    /**
     * The cast throws ClassCastException unless context is the Application object itself, so
     * passing an Activity context makes construction, and therefore initialize, fail.
     */
    private val rumModule: LifecycleRegistrar = RumReporterFactory(setupConfiguration.timeProvider, context as Application, rumEventDispatcher, metricsSource).createReporter()
    val eventSink: EventSink = EventSinkImpl(rumModule)

    /**
     * Stops the client before the storage it was built from is closed and before the shared scope
     * is cancelled; an exception in an earlier step skips the later ones.
     */
    private fun shutdown() {
        serverConfigClient.stop()

        storageFactory.close()
        scope.cancel()
    }

    companion object {
        /**
         * Null before initialize and after tearDown.
         */
        private var instance: OneAgent? = null

        fun getInstance(): OneAgent? = instance

        private fun setInstance(instance: OneAgent?) {
            app.oneagent.OneAgent.Companion.instance = instance
        }

        /**
         * Initializes the DT OneAgent for Android.
         *
         * Must be called **before** any usage of the SDK.
         *
         *
         * @param setupConfiguration: contains all the properties needed for the agent to operate.
         * @param legacyServerConfigurationListener: listens for configuration updates from server.
         */
        fun initialize(
            setupConfiguration: SetupConfiguration,
            legacyServerConfigurationListener: LegacyServerConfigurationListener,
            httpFactory: Call.Factory?,
            context: Context,
            basicMetricsProvider: BasicMetrics,
        ) {
            // Later calls are ignored while an instance exists, even when their arguments differ;
            // tearDown must run first for new settings to take effect.
            if (getInstance() == null) {
                setInstance(OneAgent(setupConfiguration, legacyServerConfigurationListener, httpFactory, context, basicMetricsProvider))
            }
        }

        fun tearDown() {
            EventLogger.info("dtxStartStop", "tearDown OneAgent")

            // The instance is cleared whether or not shutdown throws, and an Exception is logged
            // rather than rethrown, so the caller is not interrupted by it.
            try {
                getInstance()?.let {
                    stopAgent(it)
                }
                setInstance(null)
            } catch (e: Exception) {
                setInstance(null)
                EventLogger.error("dtxStartStop", "tearDown OneAgent with exception", e)
            }
        }

        private fun stopAgent(instance: OneAgent) {
            instance.shutdown()
        }
    }
}
