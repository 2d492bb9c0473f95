/*
 * Wraps a campaign view controller in a status machine that decides whether a show request reaches
 * the controller. Notifier subscriptions feed in load completion, view closure, inline detach and
 * slider rotation, each filtered to this instance's offerId. show waits until loading completes,
 * then checks restrictions and the cooldown inside state.runSynced, and publishes an ACK event at
 * most once per instance. hide, updateViewController and restriction changes move status to HIDDEN
 * and restart the cooldown timer, while DISMISSED blocks most later status changes.
 */
package com.garnora.granifysdk.campaigns.hidableCampaign

import androidx.fragment.app.FragmentActivity

import com.garnora.granifysdk.campaigns.CampaignStatus
import com.garnora.granifysdk.campaigns.CampaignWidget
import com.garnora.granifysdk.campaigns.CampaignWidgetViewController
import com.garnora.granifysdk.campaigns.restrictable.Restrictable
import com.garnora.granifysdk.campaigns.webview.WidgetData
import com.garnora.granifysdk.campaigns.webview.campaignUpdaters.UpdateCampaignUpdater
import com.garnora.granifysdk.helpers.InlineWasDetachedNotifier
import com.garnora.granifysdk.helpers.LoadCompleteNotifier
import com.garnora.granifysdk.helpers.OfferCampaignStatusTracker
import com.garnora.granifysdk.helpers.OfferEventNotifier
import com.garnora.granifysdk.helpers.SliderWasRotatedNotifier
import com.garnora.granifysdk.helpers.ViewClosedNotifier
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.OfferEventInfo
import com.garnora.granifysdk.models.PageType
import com.garnora.granifysdk.models.RestrictionState
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.periodic.CooldownManager
import com.garnora.granifysdk.requests.matching.offerEvents.OfferEventType
import com.garnora.granifysdk.state.State
import com.garnora.granifysdk.util.ThreadDispatcher

internal class HidableCampaign (
    override var offerId: String?,
    override var activity: FragmentActivity,
    private val hideOnStart: Boolean,
    override var state: State,
    override var widgetData: WidgetData?,
    override var viewController: CampaignWidgetViewController?,
    private val restrictionStateController: Restrictable,
    private val cooldownManager: CooldownManager,
    initialCampaignStatus: CampaignStatus? = null
    ) : CampaignWidget {
    /**
     * Set when this offer's inline view is detached or its slider is rotated, so
     * updateViewController swaps controllers even when the activity is unchanged.
     */
    override var requiresNewViewController: Boolean = false
    /**
     * Stays false until LoadCompleteNotifier reports this offer. While it is false, show only
     * records PENDINGDISPLAY. Rotation and controller swaps clear it again.
     */
    internal var loaded: Boolean = false
    override var status: CampaignStatus = CampaignStatus.PENDINGDISPLAY
    /**
     * Limits the ACK event to one per instance, sent on the first show that passes the restriction
     * check.
     */
    var ackSent: Boolean = false

    private fun logPrefix(): String {
        val className = viewController?.let { it::class.simpleName } ?: ""
        return "HidableCampaign($className)"
    }

    init {
        ThreadDispatcher().runOnMain {
            subscribeLoadCompleteNotifier()
            subscribeViewDestroyedNotifier()

            InlineWasDetachedNotifier.subscribe {
                if (it == this.offerId) {
                    requiresNewViewController = true
                }
            }

            // Rotation also clears loaded, so show waits for the new view to finish loading before
            // it displays anything.
            SliderWasRotatedNotifier.subscribe {
                if (it == this.offerId) {
                    requiresNewViewController = true
                    loaded = false
                }
            }
        }

        // Hiding on start wins over any initial status except a dismissed one
        status = if (this.hideOnStart && initialCampaignStatus != CampaignStatus.DISMISSED) {
            CampaignStatus.HIDDEN
        } else {
            // Example: hideOnStart true with initial SHOWING gives HIDDEN, but with DISMISSED
            // gives DISMISSED. hideOnStart false with null keeps the default PENDINGDISPLAY.
            if (initialCampaignStatus == null) {
                status
            } else {
                initialCampaignStatus
            }
        }
        Logger.write("Campaign (offerId: $offerId) initialized with status '${status}'", Level.INFO)
    }

    private fun subscribeLoadCompleteNotifier() {
        LoadCompleteNotifier.subscribe {
            if (it == this.offerId) {
                // A dismissed campaign ignores late load completions, so loaded stays false.
                if (status != CampaignStatus.DISMISSED) {
                    loaded = true
                    // When loading completes, show runs only if a request is pending.
                    if (status == CampaignStatus.PENDINGDISPLAY) {
                        this.show()
                    }
                }
            }
        }
    }

    private fun subscribeViewDestroyedNotifier() {
        ViewClosedNotifier.subscribe {
            if (it == this.offerId) {
                // Closing the view dismisses the campaign and drops the controller reference
                // without calling its destroy, unlike destroy() below, which keeps the reference.
                status = CampaignStatus.DISMISSED
                OfferCampaignStatusTracker.trackOffer(it, status)
                viewController = null
            }
        }
    }

    override fun destroy() {
        viewController?.destroy()
        status = CampaignStatus.DISMISSED
        offerId?.let { OfferCampaignStatusTracker.trackOffer(it, status) }
    }

    override fun hide() {
        viewController?.hide()

        // The controller is told to hide even when the campaign is dismissed. Each hide of a
        // non-dismissed campaign restarts the cooldown timer, even if it was already HIDDEN.
        if (status != CampaignStatus.DISMISSED) {
            Logger.write({ "${logPrefix()}: Changing status from $status to ${CampaignStatus.HIDDEN}" }, Level.DEBUG)
            status = CampaignStatus.HIDDEN
            cooldownManager.setCooldownTimer()
        }
    }

    override fun onLayoutChange(safeAreaCallback: (() -> SliderMargins?)?) {
        if (status != CampaignStatus.DISMISSED) {
            viewController?.onLayoutChange(safeAreaCallback?.invoke())
        }
    }

    override fun pendingDestroy() {
        // Makes show return early. A later hide still moves status to HIDDEN, because hide only
        // excludes DISMISSED.
        status = CampaignStatus.PENDINGDESTROY
    }

    override fun restrictionStateChanged(pageRestricted: RestrictionState?, restricted: RestrictionState?) {
        // Only hides. A return to an allowed state does not show the campaign again; that needs a
        // separate show call.
        if (!restrictionStateController.canShow(pageRestricted, restricted)) {
            this.hide()
        }
    }

    override fun show() {
        if (status == CampaignStatus.DISMISSED || status == CampaignStatus.PENDINGDESTROY) {
            return
        }

        if (!loaded) {
            Logger.write({ "${logPrefix()}: Ignoring show request; not loaded" }, Level.DEBUG)

            status = CampaignStatus.PENDINGDISPLAY

            return
        }

        // The block reads pageRestriction and restriction from the state, so a restricted page
        // returns before the controller or the ACK is touched.
        state.runSynced {
            if (!restrictionStateController.canShow(pageRestriction, restriction)) {
                return@runSynced
            }

            if (status == CampaignStatus.HIDDEN || status == CampaignStatus.PENDINGDISPLAY) {
                 // Status becomes SHOWING only when the controller reports true. Otherwise it
                 // stays HIDDEN or PENDINGDISPLAY, so a later show can retry.
                 cooldownManager.performActionWithCooldown {
                     val state = viewController?.show()
                     if (state == true) {
                         status = CampaignStatus.SHOWING

                         Logger.write("ViewController show now showing", Level.DEBUG)
                     } else {
                         Logger.write("ViewController show returned false", Level.DEBUG)
                     }

                 }
            } else {
                Logger.write("Status ($status) is not hidden or pending display, ViewController show not called", Level.DEBUG)
            }

            // Reached whether or not the controller actually showed, including when status was
            // already SHOWING.
            if (!ackSent) {
                Logger.write({ "${logPrefix()}: Sending ack" }, Level.DEBUG)
                offerId?.let {
                    val info = OfferEventInfo(OfferEventType.ACK, it, null, null)
                    OfferEventNotifier.publish(info)
                }

                ackSent = true
            }
        }
    }

    override fun updatePageType(pageType: PageType) {
        viewController?.updatePageType(pageType)
    }

    override fun updateViewController(activity: FragmentActivity, newViewController: CampaignWidgetViewController?) {
        // Activities are compared by their toString values. The same activity with no pending
        // rotation or detach leaves the current controller in place.
        if (this.activity.toString() == activity.toString() && !requiresNewViewController) {
            return
        }

        Logger.write({ "${logPrefix()}: Updating activity from ${this.activity} to $activity" },
            Level.DEBUG)
        this.activity = activity

        viewController?.destroy()
        viewController = null
        viewController = newViewController
        // The new controller must report a load before show can use it. The hide below sets HIDDEN
        // and restarts the cooldown.
        this.loaded = false
        this.requiresNewViewController = false

        this.hide()
    }

    override fun updateWidgetData(widgetData: WidgetData?) {
        // Null data is ignored and the previous widgetData is kept. Otherwise the data is stored
        // and pushed as a script into the current controller, if there is one.
        widgetData?.let {
            this.widgetData = widgetData

            val script = UpdateCampaignUpdater.getScript(it)
            viewController?.evaluateJavaScript(script)
        }
    }
}
