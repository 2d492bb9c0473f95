/*
 * Drives the Adobe lifecycle from activity callbacks. A campaign ID found in a newly created
 * activity's intent is stored. Each resume starts the lifecycle and each pause pauses it, but only
 * once AdobeAnalyticsInitializer reports initialization. On resume a campaign ID is picked, the
 * stored one first and the intent's second, and it is passed as context data when campaign
 * tracking is on. A user-attributes event is then queued one second later on the IO scope, and a
 * pause before then cancels it. The campaign ID storage and the coroutine job are the state shared
 * across these callbacks.
 */
package app.adobe.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.analytics.events.UserAttributesAnalyticsBuilder
import app.campaign.CampaignIdExtractor
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.authentication.UserAttributesBO
import com.evtetra.models.bo.checkout.CheckoutBO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import commerce.CommerceService

@ApplicationScope
internal class AdobeActivityLifecycleCallbacks(
    private val adobeApplicationObserver: AdobeAnalyticsInitializer,
    private val adobeLifecycleApi: AdobeLifecycleApi,
    private val checkoutBoStorage: Storage<CheckoutBO>,
    private val customerManagerHelper: CommerceService,
    private val analyticsStorage: Storage<AnalyticsAuthenticationBO>,
    private val analyticsCommon: CheckoutEventHandler,
    private val analyticsLifecycleCampaignIdExtractor: CampaignIdExtractor,
    private val campaignIdStorage: Storage<String>,
    private val userAttributesAnalyticsModelBuilderProvider: javax.inject.Provider<UserAttributesAnalyticsBuilder>,
    private val previousPageNameProvider: PreviousPageNameProvider,
    private val userAttributesEnabled: Boolean,
    private val campaignTrackingEnabled: Boolean,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : Application.ActivityLifecycleCallbacks {
    
    private companion object {
        /**
         * Delay in milliseconds between starting the lifecycle and sending the user-attributes
         * event.
         */
        private const val INITIALIZATION_TIME_IN_MILLISECONDS = 1000L
    }

    /**
     * A supervisor job, so one failed send does not cancel the scope or the other pending sends.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(ioCoroutineDispatcher + job)

    override fun onActivityPaused(activity: Activity) {
        if (!adobeApplicationObserver.isInitialized()) return
        pauseLifecycle()
    }

    override fun onActivityResumed(activity: Activity) {
        if (!adobeApplicationObserver.isInitialized()) return
        startLifecycle(activity.intent)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Extract and store campaign ID early in the activity lifecycle
        val cid = analyticsLifecycleCampaignIdExtractor.extractFromIntent(activity.intent)
        if (cid.isNotBlank()) {
            campaignIdStorage.store(cid)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    private fun pauseLifecycle() {
        // Only the children are cancelled, so a resume followed by a pause within one second drops
        // the pending user-attributes send while the job stays active; cancelling the job itself
        // would keep later launches from running.
        job.cancelChildren()
        adobeLifecycleApi.pause()
        Timber.d("Adobe Analytics Lifecycle Paused")
    }

    private fun startLifecycle(intent: Intent?) {
        // Get the stored CID first (primary source), fallback to intent
        val storedCid = campaignIdStorage.get()

        // Extract current CID from intent
        val currentCid = analyticsLifecycleCampaignIdExtractor.extractFromIntent(intent)

        // Use stored CID with intent as fallback
        val effectiveCid = storedCid.takeIf { it.isNotBlank() } ?: currentCid
        // Worked example: stored "abc" with intent "xyz" gives "abc" from storage; blank storage
        // with intent "xyz" gives "xyz" from intent; both blank give an empty ID.
        val cidSource = if (storedCid.isNotBlank()) "storage" else "intent"

        Timber.d("Adobe CID selection: source=%s, cid=%s", cidSource, effectiveCid.ifBlank { "<empty>" })

        // Persist the effective CID if it's valid
        if (effectiveCid.isNotBlank()) {
            // An ID taken from the intent becomes the stored one here, so later resumes keep it
            // even when their intent carries none.
            campaignIdStorage.store(effectiveCid)
        }

        // Determine if campaign tracking should be included
        if (campaignTrackingEnabled && effectiveCid.isNotBlank()) {
            // Context data goes to the SDK only when tracking is on and an ID exists; otherwise
            // start receives null rather than an empty map.
            val contextData = mapOf("adobeDataLayer.campaign.cid" to effectiveCid)
            adobeLifecycleApi.start(contextData)
            Timber.d(
                "Adobe Analytics Lifecycle Started (with campaign ID: " +
                    contextData["adobeDataLayer.campaign.cid"] + ")"
            )
        } else {
            adobeLifecycleApi.start(null)
            Timber.d("Adobe Analytics Lifecycle Started (without campaign ID)")
        }

        // Scheduled on every resume, whether or not a campaign ID was sent.
        scheduleUserAttributesEvent()
    }

    /**
     * Schedules the user attributes event after a one-second delay.
     */
    private fun scheduleUserAttributesEvent() {
        scope.launch {
            delay(INITIALIZATION_TIME_IN_MILLISECONDS)
            sendUserAttributesEvent()
        }
    }

    private fun sendUserAttributesEvent() {
        // Login and the enabled flag are read after the delay, at send time, not when the event
        // was scheduled.
        if (!customerManagerHelper.isCustomerLoggedIn || !userAttributesEnabled) return
        
        val userAttributes = checkoutBoStorage.get().userAttributesBO

        // Attributes equal to UserAttributesBO.EMPTY send nothing.
        if (userAttributes != UserAttributesBO.EMPTY) {
            // A blank previous page name falls back to "homepage".
            val pageName = previousPageNameProvider.previousPageName()
                .takeIf { it.isNotBlank() }
                ?: "homepage"

            // A builder is fetched from the provider on each send instead of being kept as a
            // field.
            val eventModel = userAttributesAnalyticsModelBuilderProvider.get()
                .setPageName(pageName)
                .setMemberNumber(analyticsStorage.get().customerNumber)
                .setUserAttributes(userAttributes)
                .setEvent("userAttrUpdated")
                .build()

            analyticsCommon.handle(eventModel)
        }
    }
}
