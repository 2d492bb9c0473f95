package app.adobe.lifecycle

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.adobe.AdobeFeatureFlags
import app.adobe.prefetch.WelteRenPrefetcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.UserProfile
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.dorrerio.AdobeProperties
import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import app.analytics15.AdobeAnalytics
import app.featureflags.FeatureFlagsSyncedEvent as LaunchDarklyFlagsLoadedEvent
import java.util.concurrent.atomic.AtomicBoolean

@ApplicationScope
internal class AdobeAnalyticsInitializer(
    private val application: Application,
    private val adobeProperties: AdobeProperties,
    private val adobeConfig: AdobeFeatureFlags,
    private val eventBus: EventBus,
    private val adobeAnalytics: AdobeAnalytics,
    private val quidProvider: QvcAndroidUniqueAppIdProvider,
    private val experiencePrefetcher: WelteRenPrefetcher
) : DefaultLifecycleObserver {
    private val initialized = AtomicBoolean(false)

    /**
     * Initializes the Adobe Experience Platform SDK once, when enabled by the Adobe config.
     *
     * Uses LoggingMode.VERBOSE and registers the Adobe extensions; the remaining
     * configuration runs in the registration callback.
     */
    private fun initializeAdobe() {
        // Runs only in test mode, and getAndSet makes it run once even though both onCreate and
        // the flags-loaded event call it.
        if (adobeConfig.isTestMode && !initialized.getAndSet(true)) {
            try {
                MobileCore.setApplication(application)
                MobileCore.setLogLevel(LoggingMode.VERBOSE)
                // Configuration and prefetching wait until extension registration completes,
                // inside the callback.
                MobileCore.registerExtensions(
                    listOf(
                        Target.EXTENSION,
                        UserProfile.EXTENSION,
                        Identity.EXTENSION,
                        Lifecycle.EXTENSION,
                        Signal.EXTENSION,
                        com.adobe.marketing.mobile.edge.identity.Identity.EXTENSION,
                        com.adobe.marketing.mobile.Assurance.EXTENSION,
                        com.adobe.marketing.mobile.Analytics.EXTENSION
                    )
                ) { _ ->
                    if (adobeConfig.isCacheEnabled) {
                        // Only when caching is enabled is the unique app ID passed to this
                        // extension, before the app ID is configured.
                        Target.setTntId(quidProvider.getUniqueAppId())
                    }
                    MobileCore.configureWithAppID(adobeProperties.appId)
                    // Target property token and environment are applied after configureWithAppID
                    // so they are layered onto that configuration.
                    MobileCore.updateConfiguration(
                        mapOf(
                            "target.propertyToken" to adobeProperties.targetPropertyToken,
                            "target.environmentId" to adobeProperties.targetEnvironmentId,
                        )
                    )

                    experiencePrefetcher.prefetch()
                    adobeAnalytics.initialize()
                }
            } catch (error: Throwable) {
                // Any failure is logged and swallowed; the initialised flag stays true, so setup
                // is not retried.
                Timber.e(error)
            }
        }
    }

    fun isInitialized(): Boolean = initialized.get()

    override fun onCreate(owner: LifecycleOwner) {
        // Registers for events before initialising so a flags-loaded event can retry setup if test
        // mode was off at create time.
        eventBus.register(this)
        initializeAdobe()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        eventBus.unregister(this)
    }

    /**
     * Flags may arrive after onCreate; the event re-checks test mode and initialises if it was not
     * done yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLaunchDarklyFlagsLoadedEvent(event: LaunchDarklyFlagsLoadedEvent) {
        initializeAdobe()
    }
}
