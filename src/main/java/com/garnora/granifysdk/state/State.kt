/*
 * Keeps the SDK's per-app tracking state (session, shopper, current page, restriction flags and
 * trackers) and turns changes to it into mutations queued on the match request mutator. Most
 * access goes through runSynced, which locks the State instance and hands the caller a
 * StateAccessor over the private fields and operations. newPage records the page, sets up feature
 * tracking through StateActivityHandler, reports the page to the per-page restricted-state counter
 * through an observable property, and queues entry-page and new-page mutations. resetSession swaps
 * in a new SessionInfo and replays the current page. Restriction updates merge the general and
 * page flags, tell active offers, and queue a restriction mutation.
 */
package com.garnora.granifysdk.state

import android.content.Context
import android.view.Window

import androidx.fragment.app.FragmentActivity

import com.garnora.granifysdk.featureTracking.ActivityTracker
import com.garnora.granifysdk.featureTracking.FeatureTracker
import com.garnora.granifysdk.helpers.ComposeViewWasScrolledNotifier
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.metrics.RestrictedStatePerPageCounter
import com.garnora.granifysdk.models.PageIdentifier
import com.garnora.granifysdk.models.RestrictionState
import com.garnora.granifysdk.models.ScrollableView
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.mutators.ModelMutator
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel
import com.garnora.granifysdk.requests.matching.match.mutations.RestrictionMutation
import com.garnora.granifysdk.util.ThreadDispatcher

import java.util.ArrayList
import java.util.Date

import kotlin.properties.Delegates

class State(
    private val context: Context,
    private val matchRequestMutator: ModelMutator<MatchRequestModel>,
    private val siteId: SiteIdentifier,
    private var childSiteId: SiteIdentifier? = null
) {
    /**
     * Set by addEntryPageMutation. After that, newPage stops queuing the entry page. resetPage
     * still queues it every time.
     */
    private var entryPageSent = false

    /**
     * Stays null until resetSession first runs. runSyncedWithSession skips its block and logs an
     * error while it is null.
     */
    internal var session: SessionInfo? = null
    private val shopper: ShopperInfo = ShopperInfo(context)
    private var page: PageInfo? = null
    private var originalWindowCallback: Window.Callback? = null

    /**
     * The general and page restrictions are kept separately. isRestricted reports RESTRICTED if
     * either one is.
     */
    private var restriction: RestrictionState = RestrictionState.UNRESTRICTED
    private var pageRestriction: RestrictionState = RestrictionState.UNRESTRICTED

    private val featureTracker = FeatureTracker(matchRequestMutator)
    private val activityTracker: ActivityTracker = ActivityTracker(inactivityThreshold = 5, context)

    private var overrideInlineViewLabelString: String? = null
    private var restrictedStatePerPageCounter = RestrictedStatePerPageCounter()

    /**
     * Delegates.observable runs its callback on every assignment, even when the value is the same.
     * Assigning the same identifier twice therefore reaches onPageChanged twice. Assigning null is
     * ignored.
     */
    private var pageChangedObservable: PageIdentifier? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let {
            onPageChanged(it)
        }
    }
    /**
     * updateRestrictions assigns this on every call, so the counter hears each update, including
     * ones that leave the combined state unchanged.
     */
    private var restrictionStateChangedObservable: RestrictionState? by Delegates.observable(null) { _, _, newValue ->
        newValue?.let {
            onRestrictionStateChanged(it)
        }
    }

    init {
        // The Compose scroll subscription is registered through ThreadDispatcher.runOnMain rather
        // than directly on the constructing thread.
        setUpComposeScrollTracking()
    }

    // region Mutators
    private fun addEntryPageMutation(pageIdentifier: PageIdentifier) {
        // The lambda runs later against the MatchRequestModel. It captures only the identifier's
        // URL and page type description.
        matchRequestMutator.addMutation {
            it.entryPage = pageIdentifier.identifyingURL
            it.entryPageType = pageIdentifier.pageType.description
        }
        entryPageSent = true
    }

    /**
     * currentTime starts equal to startTime and visitDuration is cleared, so the page timing in
     * the request restarts from this page.
     */
    private fun addNewPageMutation(pageIdentifier: PageIdentifier, startTime: Date) {
        matchRequestMutator.addMutation {
            it.path = pageIdentifier.identifyingURL
            it.pageType = pageIdentifier.pageType.description
            it.startTime = startTime
            it.currentTime = startTime
            it.visitDuration = null

            // session is read when the mutation is applied, not when it is queued. A null session
            // passes a null matching group.
            it.addMatchingGroup(session?.matchingGroup)
        }
    }

    private fun addRestrictionStateMutation() {
        // The whole State is passed rather than a copy of the two flags.
        matchRequestMutator.addMutation(RestrictionMutation(this))
    }
    // endregion

    internal fun onPageChanged(identifier: PageIdentifier) {
        restrictedStatePerPageCounter.handlePageChanged(identifier)
    }

    internal fun onRestrictionStateChanged(state: RestrictionState) {
        restrictedStatePerPageCounter.handleRestrictionStateChanged(state)
    }

    private fun refreshSafeArea() {
        // A new handler is built on each call. Only the current page's safeAreaCallback is given,
        // and that is null when there is no page.
        val activityHandler = StateActivityHandler(this, featureTracker, activityTracker)
        activityHandler.reapplySafeArea(page?.safeAreaCallback)
    }

    /**
     * Does nothing when no page exists. Otherwise it rebuilds the page from the current one and
     * requeues it as both the entry page and a new page.
     */
    private fun resetPage() {
        page?.let {
            page = PageInfo(it)
            addEntryPageMutation(page!!.pageIdentifier)
            addNewPageMutation(page!!.pageIdentifier, page!!.startTime)
        }
    }

    // region updating
    private fun resetSession() {
        // Clears per-session data. It then replays the page, queues the restriction state again
        // and resets feature statistics, so the new session's request carries all three.
        session = SessionInfo()

        resetPage()
        addRestrictionStateMutation()
        featureTracker.reset()

        Logger.write("Resetting SessionInfo", Level.INFO)
    }

    private fun setUpComposeScrollTracking() {
        val uiThreadDispatcher = ThreadDispatcher()
        uiThreadDispatcher.runOnMain {
            ComposeViewWasScrolledNotifier.subscribe {
                // Only process compose scroll events if there's no page scrollable view
                if (page?.scrollableView == null) {
                    featureTracker.scrollStatistics.update(it)
                }
            }
        }
    }
    // endregion

    private fun updatePageRestrictionState(pageRestriction: RestrictionState) {
        updateRestrictions(pageRestriction = pageRestriction)
    }

    private fun updateRestrictionState(restriction: RestrictionState) {
        updateRestrictions(restriction = restriction)
    }

    /**
     * A null argument leaves that flag unchanged. Active offers receive the raw arguments, so the
     * side not being updated reaches them as null. For example, updateRestrictionState(RESTRICTED)
     * sets restriction, passes (null, RESTRICTED) to each offer, sees isRestricted() true, and
     * assigns RESTRICTED to the observable.
     */
    private fun updateRestrictions(
        restriction: RestrictionState? = null,
        pageRestriction: RestrictionState? = null,
    ) {
        restriction?.let { this.restriction = it }
        pageRestriction?.let { this.pageRestriction = it }
        Logger.write("Restriction State modified to [General Restriction: ${this.restriction}] [Page Restriction: ${this.pageRestriction}]", Level.INFO)

        session?.let { info ->
            info.activeOffers?.let { offers ->
                offers.forEach { (_, activeOffer) ->
                    activeOffer.restrictionStateChanged(pageRestriction, restriction)
                }
            }
        }
        this.restrictionStateChangedObservable =
            if (isRestricted()) {
                RestrictionState.RESTRICTED
            } else {
                RestrictionState.UNRESTRICTED
            }

        this.addRestrictionStateMutation()
    }

    // True when either the general or the page restriction is RESTRICTED
    fun isRestricted(): Boolean {
        val isGeneralRestricted = this.restriction == RestrictionState.RESTRICTED
        val isPageRestricted = this.pageRestriction == RestrictionState.RESTRICTED
        return isGeneralRestricted || isPageRestricted
    }

    /**
     * Gives runSynced blocks direct access to State's private members. Its setters write the
     * fields straight through and queue no mutations.
     */
    internal inner class StateAccessor : Accessor {

        override var childSiteId: SiteIdentifier?
            get() = this@State.childSiteId
            set(value) {
                this@State.childSiteId = value
            }
        override var originalWindowCallback: Window.Callback?
            get() = this@State.originalWindowCallback
            set(value) {
                this@State.originalWindowCallback = value
            }
        /**
         * This setter bypasses updateRestrictions. Offers are not told, the counter is not
         * notified and no restriction mutation is queued. Use updateRestrictionState to get those
         * effects.
         */
        override var restriction: RestrictionState
            get() = this@State.restriction
            set(value) {
                this@State.restriction = value
            }
        override var pageRestriction: RestrictionState
            get() = this@State.pageRestriction
            set(value) {
                this@State.pageRestriction = value
            }
        override val activityTracker: ActivityTracker
            get() = this@State.activityTracker
        override val featureTracker: FeatureTracker
            get() = this@State.featureTracker
        override var overrideInlineViewLabelString: String?
            get() = this@State.overrideInlineViewLabelString
            set(value) {
                this@State.overrideInlineViewLabelString = value
            }
        override var page: PageInfo?
            get() = this@State.page
            set(value) {
                this@State.page = value
            }
        override var restrictedStatePerPageCounter: RestrictedStatePerPageCounter
            get() = this@State.restrictedStatePerPageCounter
            set(value) {
                this@State.restrictedStatePerPageCounter = value
            }
        override val session: SessionInfo?
            get() = this@State.session
        override val shopper: ShopperInfo
            get() = this@State.shopper
        override val siteId: SiteIdentifier
            get() = this@State.siteId
        override fun refreshSafeArea() {
            this@State.refreshSafeArea()
        }
        override fun resetSession() {
            this@State.resetSession()
        }
        override fun updateChildSiteId(childSiteId: SiteIdentifier?) {
            // Has the same effect as assigning the childSiteId property.
            this@State.childSiteId = childSiteId
        }
        override fun updatePageRestrictionState(pageRestriction: RestrictionState) {
            this@State.updatePageRestrictionState(pageRestriction)
        }
        override fun updateRestrictionState(restriction: RestrictionState) {
            this@State.updateRestrictionState(restriction)
        }
        override fun isRestricted(): Boolean {
            return this@State.isRestricted()
        }
        override fun newPage(
            pageIdentifier: PageIdentifier,
            startTime: Date,
            currentActivity: FragmentActivity,
            safeAreaCallback: (() -> SliderMargins?)?,
            scrollableView: ScrollableView?,
            scrapeIntervals: ArrayList<Int>
        ) {
            // The entry page is queued at most once here, before the first new-page mutation.
            if (!entryPageSent) {
                addEntryPageMutation(pageIdentifier)
            }
            // The handler is given the State, so feature tracking is set up before page is
            // replaced.
            val activityHandler = StateActivityHandler(this@State, featureTracker, activityTracker)
            activityHandler.setUpFeatureTracking(currentActivity, safeAreaCallback, scrollableView)
            page = PageInfo(
                pageIdentifier,
                startTime,
                currentActivity,
                safeAreaCallback,
                scrollableView,
                scrapeIntervals
            )
            // Assigned after page is set, so the counter sees each newPage call.
            pageChangedObservable = pageIdentifier
            // Clears the previous page's feature statistics before the new page is queued.
            featureTracker.reset()

            addNewPageMutation(pageIdentifier, startTime)

            // Each active offer is told the new page type. Nothing happens when there is no
            // session or no offers.
            session?.activeOffers?.let { offers ->
                offers.forEach { (_, activeOffer) ->
                    activeOffer.updatePageType(pageIdentifier.pageType)
                }
            }
        }
        /**
         * Keeps the page identifier and start time and replaces only the activity, safe area
         * callback and scrollable view. Feature tracking is still set up when no page exists, but
         * then no page fields change.
         */
        override fun updatePage(
            currentActivity: FragmentActivity,
            safeAreaCallback: (() -> SliderMargins?)?,
            scrollableView: ScrollableView?
        ) {
            val activityHandler = StateActivityHandler(this@State, featureTracker, activityTracker)
            activityHandler.setUpFeatureTracking(currentActivity, safeAreaCallback, scrollableView)

            page?.apply {
                this.currentActivity = currentActivity
                this.safeAreaCallback = safeAreaCallback
                this.scrollableView = scrollableView
            }
        }
    }

    /**
     * Locks the State instance, so blocks from different threads never overlap. JVM monitors are
     * reentrant, so a nested runSynced on the same thread does not deadlock. The block gets the
     * accessor both as its receiver and as its argument.
     */
    @Synchronized
    fun <T> runSynced(block: Accessor.(Accessor) -> T): T {
        val accessor = StateAccessor()
        return accessor.block(accessor)
    }

    /**
     * Runs the block inside runSynced's lock with a StateAccessor and the non-null session. When
     * the session is null, the block is skipped and callerName is logged at ERROR level.
     */
    fun runSyncedWithSession(callerName: String, block: (accessor: Accessor, sessionInfo: SessionInfo) -> Unit) {
        runSynced {
            this.session?.also {
                block.invoke(StateAccessor(), it)
            } ?: Logger.write("$callerName called without session", Level.ERROR)
        }
    }

    /**
     * Implemented only by StateAccessor, which forwards every member to the enclosing State.
     */
    interface Accessor {
        var restriction: RestrictionState
        var pageRestriction: RestrictionState
        val activityTracker: ActivityTracker
        val featureTracker: FeatureTracker
        var overrideInlineViewLabelString: String?
        var page: PageInfo?
        var restrictedStatePerPageCounter: RestrictedStatePerPageCounter
        val shopper: ShopperInfo
        val session: SessionInfo?
        val siteId: SiteIdentifier
        var childSiteId: SiteIdentifier?
        var originalWindowCallback: Window.Callback?

        fun updatePage(
            currentActivity: FragmentActivity,
            safeAreaCallback: (() -> SliderMargins?)? = null,
            scrollableView: ScrollableView? = null
        )

        /**
         * startTime is stored on the PageInfo and becomes both startTime and currentTime in the
         * queued new-page mutation.
         */
        fun newPage(
            pageIdentifier: PageIdentifier,
            startTime: Date,
            currentActivity: FragmentActivity,
            safeAreaCallback: (() -> SliderMargins?)? = null,
            scrollableView: ScrollableView? = null,
            scrapeIntervals: ArrayList<Int>
        )

        fun refreshSafeArea()

        fun isRestricted(): Boolean

        fun resetSession()

        fun updateChildSiteId(childSiteId: SiteIdentifier?)

        fun updateRestrictionState(restriction: RestrictionState)

        fun updatePageRestrictionState(pageRestriction: RestrictionState)
    }
}
