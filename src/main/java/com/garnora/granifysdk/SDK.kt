/*
 * Implements the SDK's public entry points, turning host-app calls into work run through
 * SDKProcessor against one ActivatedSDKContext. activateGranify builds that context in order: it
 * loads the remote site configuration, creates State, the queuers and metric collectors, registers
 * process-lifecycle observers, hands the context to the processor and sends an ACTIVATED event.
 * Most later calls pass a block to invokeBlockIfActivated, bracket their work with START and END
 * events, and either change State under runSynced or queue a mutation on the shared
 * matchRequestMutator. Callback flags set from the site configuration decide whether the error,
 * group-assigned and message-shown callbacks fire.
 */
package com.garnora.granifysdk

import android.os.Build

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner

import com.garnora.granifysdk.campaigns.calltoaction.CallToActionSubscriber
import com.garnora.granifysdk.config.GranifyConfiguration
import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.config.SiteConfiguration
import com.garnora.granifysdk.helpers.LocalDataStore
import com.garnora.granifysdk.helpers.Notifier
import com.garnora.granifysdk.helpers.OfferCampaignStatusTracker
import com.garnora.granifysdk.helpers.OfferEventNotifier
import com.garnora.granifysdk.helpers.ThreadDispatcherExceptionNotifier
import com.garnora.granifysdk.listeners.BackgroundedListener
import com.garnora.granifysdk.listeners.ForegroundedListener
import com.garnora.granifysdk.listeners.handlers.ActivityTrackerForegroundedHandler
import com.garnora.granifysdk.listeners.handlers.CartClearingForegroundedHandler
import com.garnora.granifysdk.listeners.handlers.MatchQueuerBackgroundedHandler
import com.garnora.granifysdk.listeners.handlers.MatchQueuerForegroundedHandler
import com.garnora.granifysdk.listeners.handlers.OrientationChangedHandler
import com.garnora.granifysdk.listeners.handlers.SiteConfigurationLoadForegroundedHandler
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.metrics.Counter
import com.garnora.granifysdk.metrics.MetricCollector
import com.garnora.granifysdk.metrics.ScreenStatisticsUpdater
import com.garnora.granifysdk.models.Carter
import com.garnora.granifysdk.models.DisplayStatus
import com.garnora.granifysdk.models.ErrorType
import com.garnora.granifysdk.models.Event
import com.garnora.granifysdk.models.MatchingGroup
import com.garnora.granifysdk.models.Navigator
import com.garnora.granifysdk.models.Order
import com.garnora.granifysdk.models.PageIdentifier
import com.garnora.granifysdk.models.Product
import com.garnora.granifysdk.models.RestrictionState
import com.garnora.granifysdk.models.ScrollableView
import com.garnora.granifysdk.models.SiteIdentifier
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.models.WishListItem
import com.garnora.granifysdk.mutators.ModelMutator
import com.garnora.granifysdk.mutators.ModelMutatorQueue
import com.garnora.granifysdk.periodic.MatchQueuer
import com.garnora.granifysdk.periodic.MetricRequestQueuer
import com.garnora.granifysdk.processor.SDKProcessor
import com.garnora.granifysdk.requests.VolleyRequester
import com.garnora.granifysdk.requests.granify.config.DisabledFeature
import com.garnora.granifysdk.requests.granify.config.SiteConfigurationRequester
import com.garnora.granifysdk.requests.matching.events.EventTypes
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel
import com.garnora.granifysdk.requests.matching.offerEvents.OfferEventQueuer
import com.garnora.granifysdk.state.SessionInfo
import com.garnora.granifysdk.state.State
import com.garnora.granifysdk.util.ThreadDispatcher

import java.util.Date
import java.util.concurrent.Executors

/**
 * The matchRequestMutator defaults to a new ModelMutatorQueue, and that one instance is later
 * shared by State, MatchQueuer and ActivatedSDKContext, so mutations queued here reach every
 * holder.
 */
internal class SDK internal constructor(internal val sdkProcessor: SDKProcessor, private val matchRequestMutator: ModelMutator<MatchRequestModel> = ModelMutatorQueue()) {

    /**
     * Read only when activateGranify builds SDKConfiguration, which receives the value held at
     * that moment, so a provider registered after activation is not part of that configuration.
     */
    internal var groupAssignmentProvider: (() -> MatchingGroup)? = null

    /**
     * Stays null until subscribeErrorReporting runs, and createState calls it with ?.invoke, so an
     * activation failure before any subscription only reaches the log.
     */
    private var errorReportingCallback: ((errorType: ErrorType, message: String) -> Unit)? = null

    // the notifiers query whether their callback is currently disabled
    internal val groupAssignedNotifier = Notifier<MatchingGroup>({ groupAssignedCallbackDisabled })

    /**
     * The lambda reads messageShownCallbackDisabled each time it is invoked rather than capturing
     * its value, so later updates from setDisabledFeatureSwitches take effect.
     */
    internal val messageShownNotifier = Notifier<DisplayStatus>({ messageShownCallbackDisabled })

    /**
     * Each of these three flags is overwritten on every setDisabledFeatureSwitches call, and all
     * of them stay false until a site configuration has been applied.
     */
    private var errorReportingCallbackDisabled = false
    internal var messageShownCallbackDisabled = false
    internal var groupAssignedCallbackDisabled = false

    /**
     * Assigned only inside activateGranify; Kotlin throws UninitializedPropertyAccessException if
     * it is read before that assignment, which applies to overrideInlineViewLabelString and to
     * group-assigned handlers.
     */
    internal lateinit var activatedSDKContext: ActivatedSDKContext

    /**
     * Created by the first trackPageView that reaches its processor block; later page views only
     * swap its navigator.
     */
    internal var ctaSubscriber: CallToActionSubscriber? = null

    /**
     * Returns null when the State constructor throws IllegalArgumentException; the caller uses
     * that null to leave activation early, after reporting SDK_SHUTDOWN and running onError.
     */
    private fun createState(configuration: GranifyConfiguration, matchRequestMutator: ModelMutator<MatchRequestModel>, onError: () -> Unit): State? {
        return try {
            State(configuration.applicationContext, matchRequestMutator, configuration.siteId, configuration.childSiteId)
        } catch (error: IllegalArgumentException) {
            errorReportingCallback?.invoke(ErrorType.SDK_SHUTDOWN, "Acme SDK unable to activate")
            Logger.write("Failed to retrieve UUID; unable to activate Acme.", Level.CRITICAL)
            onError()
            null
        }
    }

    // lifecycle observers are registered from the main thread
    internal fun registerLifecycleListeners(activatedSDKContext: ActivatedSDKContext) {
        // One single-thread scheduled executor is shared by every foregrounded and backgrounded
        // listener below, so their handlers run one at a time on the same thread.
        val listenerExecutor = Executors.newSingleThreadScheduledExecutor()
        // Built before the main-thread hop because its processingDelayMilliseconds is passed as
        // the delay argument of its listener.
        val cartClearingForegroundedHandler = CartClearingForegroundedHandler(this)
        // androidx LifecycleRegistry requires addObserver on the main thread, so all registrations
        // are posted there.
        ThreadDispatcher().runOnMain {
            Logger.write({ "Queueing: registerLifecycleListeners" }, Level.INFO)

            // ProcessLifecycleOwner reports app-wide foreground and background transitions; an
            // observer added while the process is already started is replayed the events up to the
            // current state.
            val foregroundObserver = ProcessLifecycleOwner.get()
            foregroundObserver.lifecycle.addObserver(ForegroundedListener(cartClearingForegroundedHandler, listenerExecutor, cartClearingForegroundedHandler.processingDelayMilliseconds))
            foregroundObserver.lifecycle.addObserver(ForegroundedListener(SiteConfigurationLoadForegroundedHandler(activatedSDKContext), listenerExecutor))
            foregroundObserver.lifecycle.addObserver(ForegroundedListener(MatchQueuerForegroundedHandler(activatedSDKContext.matchQueuer), listenerExecutor))
            // The activity tracker is read inside state.runSynced so the handler gets the instance
            // held by State under its synchronisation.
            foregroundObserver.lifecycle.addObserver(ForegroundedListener(ActivityTrackerForegroundedHandler(activatedSDKContext.state.runSynced { activityTracker }), listenerExecutor))
            foregroundObserver.lifecycle.addObserver(BackgroundedListener(MatchQueuerBackgroundedHandler(activatedSDKContext.matchQueuer), listenerExecutor))
            foregroundObserver.lifecycle.addObserver(ScreenStatisticsUpdater(activatedSDKContext.sdkConfiguration.applicationContext))
            // RegisterLifecycleListenersRefresh is given the same activatedSDKContext, so
            // orientation changes work against the live context.
            foregroundObserver.lifecycle.addObserver(OrientationChangedHandler(activatedSDKContext.sdkConfiguration.applicationContext, RegisterLifecycleListenersRefresh(activatedSDKContext)))

            Logger.write({ "Completed: registerLifecycleListeners" }, Level.INFO)
        }
    }

    /**
     * Each flag is true exactly when its feature is listed; for example, a list holding only
     * ERROR_REPORTING_CALLBACK sets that flag true and the other two false.
     */
    private fun setDisabledFeatureSwitches(config: SiteConfiguration) {
        errorReportingCallbackDisabled = config.disabledFeatures.contains(DisabledFeature.ERROR_REPORTING_CALLBACK)
        messageShownCallbackDisabled = config.disabledFeatures.contains(DisabledFeature.MESSAGE_SHOWN_CALLBACK)
        groupAssignedCallbackDisabled = config.disabledFeatures.contains(DisabledFeature.GROUP_ASSIGNED_CALLBACK)
    }

    /**
     * Every offer event info delivered to the subscriber is handled inside state.runSynced, with
     * OfferEventRunSynced invoked on the State receiver.
     */
    internal fun subscribeOfferEvents(offerEventQueuer: OfferEventQueuer, state: State) {
        ThreadDispatcher().runOnMain {
            Logger.write({ "Queueing: subscribeOfferEvents" }, Level.INFO)

            OfferEventNotifier.subscribe { info ->
                state.runSynced {
                    OfferEventRunSynced(info, offerEventQueuer).invoke(this)
                }
            }

            Logger.write({ "Completed: subscribeOfferEvents" }, Level.INFO)
        }
    }

    /**
     * Routes any exception reported through ThreadDispatcherExceptionNotifier to
     * sdkProcessor.shutDownDueToException.
     */
    private fun subscribeThreadDispatcherException() {
        ThreadDispatcher().runOnMain {
            Logger.write({ "Queueing: subscribeThreadDispatcherException" }, Level.INFO)

            ThreadDispatcherExceptionNotifier.subscribe { exception ->
                sdkProcessor.shutDownDueToException(exception)
            }

            Logger.write({ "Completed: subscribeThreadDispatcherException" }, Level.INFO)
        }
    }

    /**
     * The whole setup is passed to invokeBlockIfNotActivated, and the order of steps matters: the
     * requester is needed by the configuration loader, and the configuration is needed by
     * everything built after it.
     */
    fun activateGranify(configuration: GranifyConfiguration) {
        Logger.write({ "Queueing: activateGranify" }, Level.INFO)
        sdkProcessor.invokeBlockIfNotActivated {
            Logger.write("Processing: activateGranify", Level.INFO)
            // set up requester - needed for requesting configuration
            val requester = VolleyRequester.create(configuration.applicationContext, configuration.codeVersion)

            // pull the remote site configuration
            val siteConfigurationRequester = SiteConfigurationRequester(configuration.siteId, "https://cdn.acme.example", requester)
            // The loaded configuration is used on the next lines, so the feature switches and
            // SDKConfiguration are set from it before State exists.
            val siteConfiguration = siteConfigurationRequester.loadSynchronous()

            // Done before createState so that an ERROR_REPORTING_CALLBACK switch already applies
            // to the activation-failure report sent from createState.
            setDisabledFeatureSwitches(siteConfiguration)
            // SDKConfiguration receives groupAssignmentProvider as it stands now; a provider
            // registered later is not part of it.
            val sdkConfiguration = SDKConfiguration(configuration, siteConfiguration, groupAssignmentProvider)

            // On failure only the completion line is logged and the block returns, leaving
            // activatedSDKContext unassigned and sdkProcessor.activate uncalled.
            val state = this.createState(configuration, matchRequestMutator, onError = {
                Logger.write({ "Completed: activateGranify" }, Level.INFO)
            }) ?: return@invokeBlockIfNotActivated
            // set up offer event queuer
            val offerEventQueuer = OfferEventQueuer.create(sdkConfiguration, requester)

            // Offer-event subscription comes right after State creation, before the lifecycle
            // listeners and before the processor is activated.
            subscribeOfferEvents(offerEventQueuer, state)

            subscribeThreadDispatcherException()

            // Log endpoints are given the configuration, State and the same requester used for all
            // other requests.
            Logger.configureLogEndpoints(sdkConfig = sdkConfiguration, state = state, volleyRequester = requester)

            // MatchQueuer gets the same matchRequestMutator as State, so mutations queued by the
            // public methods reach its requests.
            val matchQueuer = MatchQueuer(sdkConfiguration, state, matchRequestMutator, requester)

            // set up metrics collectors
            val metricCollector = MetricCollector(sdkConfiguration)
            // Counter is initialised here, yet trackCart, trackPageView and trackProduct call
            // Counter.count before their processor blocks whether or not activation has happened.
            Counter.initialize(metricCollector)
            val metricRequestQueuer = MetricRequestQueuer(state, volleyRequester = requester, metricCollector = metricCollector)

            // Both helpers are initialised before the context is published to the processor.
            LocalDataStore.initialize(appContext = configuration.applicationContext)
            OfferCampaignStatusTracker.initialize()

            // The field is assigned before the lifecycle listeners and the processor receive it,
            // so code reading activatedSDKContext from then on sees a set value.
            activatedSDKContext = ActivatedSDKContext(state = state, sdkConfiguration = sdkConfiguration, matchRequestMutator = matchRequestMutator, volleyRequester = requester, matchQueuer = matchQueuer, metricRequestQueuer = metricRequestQueuer, siteConfigRequester = siteConfigurationRequester, offerEventQueuer = offerEventQueuer)

            registerLifecycleListeners(activatedSDKContext)

            // The context is handed to the processor here, after every component in it has been
            // built.
            sdkProcessor.activate(activatedSDKContext)

            // Sent straight through sendEvent with the fresh context, still subject to the site's
            // event switches.
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.ACTIVATED, state), activatedSDKContext)

            Logger.write({ "Completed: activateGranify" }, Level.INFO)
        }
    }

    /**
     * Sends CLEAR_SHOPPER_ID_START, queues ClearShopperIdMutation on the shared mutator, then
     * sends CLEAR_SHOPPER_ID_END; the mutation is queued rather than applied to State here.
     */
    fun clearShopperId() {
        Logger.write({ "Queueing: clearShopperId" }, Level.INFO)
        sdkProcessor.invokeBlockIfActivated { context ->
            Logger.write("Processing: clearShopperId", Level.INFO)
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.CLEAR_SHOPPER_ID_START, context.state), context)
            context.matchRequestMutator.addMutation(ClearShopperIdMutation)
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.CLEAR_SHOPPER_ID_END, context.state), context)
            Logger.write({ "Completed: clearShopperId" }, Level.INFO)
        }
    }

    /**
     * Runs directly on the caller's thread without the processor, so it needs activateGranify to
     * have assigned activatedSDKContext; a null label changes nothing.
     */
    fun overrideInlineViewLabelString(label: String?) {
        activatedSDKContext.state.runSynced {
            label?.let { OverrideInlineViewLabelStringAction(it).invoke(this) }
        }
    }

    /**
     * Only stores the provider; it takes part in matching only if set before activateGranify
     * builds SDKConfiguration.
     */
    fun registerGroupAssignmentProvider(provider: () -> MatchingGroup) {
        Logger.write("Processing: registerGroupAssignmentProvider", Level.INFO)
        groupAssignmentProvider = provider
        Logger.write({ "Completed: registerGroupAssignmentProvider" }, Level.INFO)
    }

    /**
     * Clears the forced campaign that showCampaign sets, destroys offers under State
     * synchronisation, then queues ResetSessionMutation for later match requests.
     */
    fun resetSession() {
        Logger.write({ "Queueing: resetSession" }, Level.INFO)
        sdkProcessor.invokeBlockIfActivated { context ->
            Logger.write("Processing: resetSession", Level.INFO)
            SessionInfo.forceMatchCampaignHolder = null
            context.state.runSynced {
                ResetSessionDestroyOffers.invoke(this)
            }
            context.matchRequestMutator.addMutation(ResetSessionMutation)
            Logger.write({ "Completed: resetSession" }, Level.INFO)
        }
    }

    /**
     * Events whose type the site's sendToEventsSwitches rejects are dropped without any work, so
     * each START and END pair in this class is subject to these switches.
     */
    fun sendEvent(event: Event, context: ActivatedSDKContext) {
        if (context.sdkConfiguration.siteConfiguration.sendToEventsSwitches.shouldSendEvent(event.event)) {
            context.state.runSynced {
                SendEventAction(context, event).invoke(this)
            }
        }
    }

    /**
     * A null childSiteId is stored as is, replacing any previous value under State
     * synchronisation.
     */
    fun setChildSiteId(childSiteId: SiteIdentifier?) {
        Logger.write({ "Queueing: setChildSiteId (childSiteId: $childSiteId)" }, Level.INFO)
        sdkProcessor.invokeBlockIfActivated { context ->
            Logger.write("Processing: setChildSiteId", Level.INFO)
            context.state.runSynced {
                this.childSiteId = childSiteId
            }
            Logger.write({ "Completed: setChildSiteId" }, Level.INFO)
        }
    }

    /**
     * Runs SetCurrentProductSessionAction through runSyncedWithSession, labelled
     * "setCurrentProduct", between SET_PRODUCT_START and SET_PRODUCT_END.
     */
    fun setCurrentProduct(sku: String, productId: String) {
        Logger.write({ "Queueing: setCurrentProduct (sku: $sku, product id: $productId)" }, Level.INFO)
        sdkProcessor.invokeBlockIfActivated { context ->
            Logger.write("Processing: setCurrentProduct (sku: $sku, product id: $productId)", Level.INFO)
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.SET_PRODUCT_START, context.state), context)
            context.state.runSyncedWithSession("setCurrentProduct", SetCurrentProductSessionAction(sku, productId, context))
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.SET_PRODUCT_END, context.state), context)
            Logger.write({ "Completed: setCurrentProduct (sku: $sku, product id: $productId)" }, Level.INFO)
        }
    }

    /**
     * The new restriction state is applied under runSynced between the SET_RESTRICTION_STATE start
     * and end events.
     */
    fun setRestrictionState(restrictionState: RestrictionState) {
        Logger.write({ "Queueing: setRestrictionState (state: $restrictionState)" }, Level.INFO)
        sdkProcessor.invokeBlockIfActivated { context ->
            Logger.write("Processing: setRestrictionState (state: $restrictionState)", Level.INFO)
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.SET_RESTRICTION_STATE_START, context.state), context)
            context.state.runSynced {
                SetRestrictionStateAction(restrictionState).invoke(this)
            }
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.SET_RESTRICTION_STATE_END, context.state), context)
            Logger.write({ "Completed: setRestrictionState (state: $restrictionState)" }, Level.INFO)
        }
    }

    /**
     * The shopper id reaches matching only through SetShopperIdMutation on the shared mutator, not
     * through a direct State write.
     */
    fun setShopperId(shopperId: String) {
        Logger.write({ "Queueing: setShopperId (shopperId: $shopperId)" }, Level.INFO)
        sdkProcessor.invokeBlockIfActivated { context ->
            Logger.write("Processing: setShopperId (shopperId: $shopperId)", Level.INFO)
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.SET_SHOPPER_ID_START, context.state), context)
            context.matchRequestMutator.addMutation(SetShopperIdMutation(shopperId))
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.SET_SHOPPER_ID_END, context.state), context)
            Logger.write({ "Completed: setShopperId (shopperId: $shopperId)" }, Level.INFO)
        }
    }

    /**
     * The campaign is applied in three places: State through ShowCampaignSessionAction, the match
     * request through a mutation, and the static forceMatchCampaignHolder, which resetSession sets
     * back to null.
     */
    fun showCampaign(campaignId: String) {
        Logger.write({ "Queueing: showCampaign (campaignId: $campaignId)" }, Level.INFO)
        sdkProcessor.invokeBlockIfActivated { context ->
            Logger.write("Processing: showCampaign", Level.INFO)
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.SHOW_CAMPAIGN_START, context.state), context)
            context.state.runSynced {
                ShowCampaignSessionAction(campaignId).invoke(this)
            }
            context.matchRequestMutator.addMutation(ShowCampaignRequestMutation(campaignId))
            SessionInfo.forceMatchCampaignHolder = campaignId
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.SHOW_CAMPAIGN_END, context.state), context)
            Logger.write({ "Completed: showCampaign (campaignId: $campaignId)" }, Level.INFO)
        }
    }

    /**
     * The wrapper checks errorReportingCallbackDisabled when it is called, not when subscribed,
     * and is also installed as sdkProcessor.onError; a second call replaces the first handler.
     */
    fun subscribeErrorReporting(handler: (errorType: ErrorType, message: String) -> Unit) {
        Logger.write("Processing: subscribeErrorReporting", Level.INFO)
        errorReportingCallback = { errorType, string ->
            if (!errorReportingCallbackDisabled) {
                handler(errorType, string)
            }
        }
        sdkProcessor.onError = errorReportingCallback
        Logger.write({ "Completed: subscribeErrorReporting" }, Level.INFO)
    }

    /**
     * Whether the group is simplified is decided per notification from the active site
     * configuration, so the handler must only be called after activation has assigned
     * activatedSDKContext.
     */
    fun subscribeGroupAssigned(handler: (MatchingGroup) -> Unit) {
        Logger.write("Processing: subscribeGroupAssigned", Level.INFO)
        val convertedHandler: (MatchingGroup) -> Unit = { group ->
            if (activatedSDKContext.sdkConfiguration.siteConfiguration.simpleMatchingGroups) {
                handler(group.simplify())
            } else {
                handler(group)
            }
        }
        groupAssignedNotifier.subscribe(convertedHandler)
        Logger.write({ "Completed: subscribeGroupAssigned" }, Level.INFO)
    }

    /**
     * The handler is passed to messageShownNotifier unchanged, which reads
     * messageShownCallbackDisabled through its lambda.
     */
    fun subscribeMessageShown(handler: (DisplayStatus) -> Unit) {
        Logger.write("Processing: subscribeMessageShown", Level.INFO)
        messageShownNotifier.subscribe(handler)
        Logger.write({ "Completed: subscribeMessageShown" }, Level.INFO)
    }

    /**
     * The timestamp is taken when the caller calls, before the block is queued, so it does not
     * include processing delay.
     */
    fun trackCart(items: Map<Product, Int>) {
        val timestamp = Date()
        // Builds a log-only list, for example products with skus A and B give "A, B", and an empty
        // map gives an empty string.
        val skusList = items.keys.joinToString(", ") { product -> product.sku }
        Logger.write({ "Queueing: trackCart (skus: $skusList)" }, Level.INFO)
        Counter.count("clientcalls.trackcart")
        sdkProcessor.invokeBlockIfActivated { context ->
            Logger.write("Processing: trackCart (skus: $skusList)", Level.INFO)
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.TRACK_CART_START, context.state), context)
            context.state.runSynced {
                TrackCartRunSynced(items, timestamp, context).invoke(this)
            }
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.TRACK_CART_END, context.state), context)
            Logger.write({ "Completed: trackCart (skus: $skusList)" }, Level.INFO)
        }
    }

    /**
     * The description is built eagerly from total and orderNumber and passed with this SDK and the
     * order into TrackOrderContext, which serves as the block given to invokeBlockIfActivated.
     */
    fun trackOrder(details: Order) {
        val description = "trackOrder (total: ${details.total}, Order ID: ${details.orderNumber})"
        Logger.write({ "Queueing: $description" }, Level.INFO)
        sdkProcessor.invokeBlockIfActivated(TrackOrderContext(description, this, details))
    }

    /**
     * startTime is taken at call time; the restriction state defaults to UNRESTRICTED, and the
     * safe-area callback and scrollable view may be omitted.
     */
    fun trackPageView(pageIdentifier: PageIdentifier, activity: FragmentActivity, navigator: Navigator, safeAreaCallback: (() -> SliderMargins?)? = null, scrollableView: ScrollableView? = null, pageRestrictionState: RestrictionState = RestrictionState.UNRESTRICTED) {
        val startTime = Date()
        Logger.write({ "Queueing: trackPageView" }, Level.INFO)
        Counter.count("clientcalls.trackpageview")

        // save current safe insets on main thread
        ThreadDispatcher().runOnMain(TrackPageViewSafeArea(safeAreaCallback, this))
        // Processing runs the page-view action under runSynced, then attaches the call-to-action
        // subscriber and starts both queuers on every page view.
        sdkProcessor.invokeBlockIfActivated { context ->
            Logger.write("Processing: trackPageView ($pageIdentifier)", Level.INFO)
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.TRACK_PAGE_VIEW_START, context.state), context)
            context.state.runSynced {
                TrackPageViewRunSynced(pageIdentifier, context, startTime, activity, safeAreaCallback, scrollableView, pageRestrictionState, this@SDK).invoke(this)
            }
            Logger.write({ "Completed: trackPageView" }, Level.INFO)

            // attach the CTASubscriber to the state and navigator
            if (ctaSubscriber == null) {
                ctaSubscriber = CallToActionSubscriber(navigator, context.state)
            } else {
                ctaSubscriber?.updateNavigator(navigator)
            }

            // Both queuers are started here instead of at activation, so periodic match and metric
            // requests begin only after a page view has been processed.
            context.matchQueuer.start()
            context.metricRequestQueuer.start()
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.TRACK_PAGE_VIEW_END, context.state), context)
            Logger.write({ "Completed: trackPageView" }, Level.INFO)
        }
    }

    /**
     * Products are applied through runSyncedWithSession, labelled "trackProduct", with the carter
     * passed alongside them.
     */
    fun trackProduct(products: List<Product>, carter: Carter) {
        Logger.write({ "Queueing: trackProduct" }, Level.INFO)
        Counter.count("clientcalls.trackproduct")
        sdkProcessor.invokeBlockIfActivated { context ->
            Logger.write("Processing: trackProduct (products: $products)", Level.INFO)
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.TRACK_PRODUCT_START, context.state), context)
            context.state.runSyncedWithSession("trackProduct", TrackProductRunSynced(carter, products))
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.TRACK_PRODUCT_END, context.state), context)
            Logger.write({ "Completed: trackProduct" }, Level.INFO)
        }
    }

    /**
     * The wish list is queued as a mutation on the shared match-request mutator rather than
     * written to State, between the TRACK_WISHLIST start and end events.
     */
    fun trackWishList(name: String, contents: List<WishListItem>) {
        Logger.write({ "Queueing: trackWishList" }, Level.INFO)
        sdkProcessor.invokeBlockIfActivated { context ->
            Logger.write("Processing: trackWishList (list name: $name) : (contents: $contents)", Level.INFO)
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.TRACK_WISHLIST_START, context.state), context)
            context.matchRequestMutator.addMutation(TrackWishListRunSynced(name, contents))
            sendEvent(Event.createEventWithMatchingGroup(EventTypes.TRACK_WISHLIST_END, context.state), context)
            Logger.write({ "Completed: trackWishList" }, Level.INFO)
        }
    }
}
