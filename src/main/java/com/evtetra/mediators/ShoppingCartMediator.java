/*
 * Runs the shopping cart screen: UI clicks arrive as EventBus events on the inner CartEventHandler
 * and are turned into calls on three view models, analytics trackers and the navigator, while
 * outcomes flow back through LiveData observers registered in onResume2. Cart data is fetched with
 * RxJava; each result passes through applyCartState, which rebuilds cartState (the
 * CheckoutModules2 module model) and inserts its modules into the CmsView. Fields shared across
 * these paths include cartState, currentCart, selectedLineItem and the ORIENTATION_CHANGED flag in
 * savedState, which decides between a fresh cart fetch and a cached one. The ON_CREATE hook
 * attaches payment flows to the view models and ON_DESTROY detaches them, while unregisterAndClear
 * drops the EventBus subscription and hides the window progress bar.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.googlepay.GooglePayEvent;

import app.checkout.CheckoutInStockItem;

import app.checkout.modules.CheckoutModules2;

import app.checkout9.CheckoutConstants;
import app.checkout9.SignInCoordinator;

import checkouterrors.CheckoutUnavailableException;

import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.EnabledCheck;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.cms.StateListener2;
import com.evtetra.cms.TabSwitcher;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.interfaces.Vibrator;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.Optional;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.internals.pelmeza.PelmeZaErrorHandler;
import com.evtetra.models.bo.authentication.CiamAccountRegistrationType;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartItemsBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import app.module.ExtensionRegistry;

import app.injection.CartTotalsFactory;

import ui.TrackingPayload;
import config.AppConfiguration;
import config.BuildConfigProvider;
import navigation.Navigator2;
import core.ProgressBarController;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;

import authentication.AuthenticationObservable;
import app.checkout.repository.OrderSummary;
import product.ProductRepository;

import account.AccountRepository;

import dialogs.OrderLimitDialogArgs;

import io.reactivex.rxjava3.disposables.Disposable;

import checkout.errors2.CartIdErasedException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.checkout11.CartProduct;
import app.checkout11.IdValueM;
import app.checkout11.CountHolder;
import events.EditAdditionalInfoEvent;
import events.NoticeEvent;
import events.ClearNoticesEvent;
import app.checkout11.LimitHolder;
import app.checkout11.NameHolder;
import app.checkout11.OffsetHolder;
import app.checkout11.PayPalCheckoutClickEvent;
import events.QPayStateChangedEvent;
import app.checkout11.ShowInfoEvent;
import events.PelmeZaUnavailableEvent;
import events.PelmeZaFailedEvent;
import events.PelmeZaValidationAlertsEvent;
import app.checkout11.ProgressEvent;
import events.LoggedOutEvent;

import app.paypal2.ExpressCheckoutViewModel;
import app.paypal2.PayPalPaymentFlow;

import feature.toggle.FeatureToggle;

import app.storage2.PaypalFlagStorage;

import braintree.GooglePayData;
import braintree.GooglePayEnvironment;
import braintree.GooglePayIntegrator;
import braintree.GooglePayRequestData;
import googlepay.GooglePayState;
import braintree.GooglePayViewType;

import app.context4.OmsInfoIconModel;

import java.util.List;
import java.util.Locale;

import logging.Logger2;

import app.converter.ModuleItem;

import network.error.HttpErrorException;

import org.greenrobot.eventbus.ThreadMode;

import app.cart7.LoginStateProvider;
import app.cart7.OrderRepository;

import app.checkout3.PreviousPageNameProvider;

import util.pool.Pair2;

import app.checkout8.CheckoutPathManager;

import googlepay.GooglePayRequest;

import app.checkout.expresspay.ExpressCheckoutErrorHandler;

import app.paypal.PayPalCompleteEvent;
import app.paypal.PayPalErrorCodeEvent;
import app.paypal.PayPalErrorHandler;
import app.paypal.PayPalEvent;
import app.paypal.PayPalExceptionEvent;

import app.cart3.PersonalizationPresenter;

import transport.PresenterSource;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import app.dialogs2.CartRefreshEventBus;

import checkout.oms.OmsInventoryReservationStore;
import checkout.oms.OmsSectionFilter;

import resource.Resource;

import app.holder.CartItemUpdate;
import holder.MoveToCartData;

import app.listing.tracking.SearchTracker;

import app.factory.mediator.OmsItemReservationSoldOutModuleData;

import app.resources4.ResourceIds;

import analytics.checkout.CartTracker;
import analytics.checkout.CheckoutStartTracker;

import app.checkout5.AppSettings2;
import utils.CartPreferences;
import app.checkout5.EventTrigger;
import app.checkout5.SchedulerTransformers;

import app.checkout10.CheckoutViewModel;
import app.checkout10.GiftOptionViewModel;
import app.checkout10.CheckoutAction;

/**
 * Screen-scoped mediator that also acts as its own EnabledCheck and StateListener2 state.
 * cartState has no initializer, so handlers that read it rely on onOptionsLoaded or a completed
 * cart load having assigned it first.
 */
@ScreenScope
public class ShoppingCartMediator extends BaseCheckoutMediator implements EnabledCheck, MediatorHelper {

    private final CartRefreshEventBus cartRefreshEventBus;
    private final RemoteHandledExceptionLogger exceptionLogger;

    /**
     * Set only by onGiftOptionClicked and read by onShowGiftOptionAlert to name the product in the
     * notice; it stays null until a gift option has been clicked.
     */
    private LineItemBO selectedLineItem;
    private final SnackBarPresenter messenger;
    private final Navigator2 navigator;
    /**
     * Receives the clicked line item so the gift-option screen opened next can read it.
     */
    private final Storage<LineItemBO> giftOptionStorage;
    private final Context context;
    private final EspressoIdlingResourceWrapper idlingResource;
    private final CartObservable cartObservable;
    private final CartMediator cartItemConverter;
    private final CartTotalsFactory cartStateMapper;
    private final ProductRepository cartNavigationHelper;
    private final ExtensionRegistry componentRegistry;
    private final OrderLimitDialogArgs checkoutMessages;
    private final AccountRepository dialogHost;
    private final PhoneCaller phoneCaller;
    private final PayPalErrorHandler payPalErrorHandler;
    private final PayPalPaymentFlow pelmeZaListener;
    private final PaypalFlagStorage pdpPelmeZaCallback;
    private final OrderRepository cartRepository;
    private final Storage<CheckoutBO> checkoutStorage;
    private final Vibrator vibrator;
    private final SearchTracker sessionTracker;
    private final FeatureToggle ciamFeatureFlag;

    private final LoginStateProvider cartProvider;
    private final EventBus eventBus;

    /**
     * Module model of the screen; event handlers compare incoming component or product ids against
     * it to act only on events that belong to this cart.
     */
    CheckoutModules2 cartState;
    /**
     * A single handler instance is kept so that ensureRegistered and unregisterAndClear check and
     * remove the same subscriber object.
     */
    CartEventHandler eventHandler = new CartEventHandler();
    /**
     * Holds the subscription of the most recent loadCart so a new load can first hand the old one
     * to removeDisposable.
     */
    private Optional<Disposable> cartLoadDisposable = Optional.empty();
    /**
     * Last lifecycle owner given LiveData observers; onResume2 compares against it to avoid
     * attaching a second set of observers to the same owner.
     */
    private LifecycleOwner observedOwner;
    /**
     * Cart adopted by the last fresh-start applyCartState; its cartId feeds the analytics carts
     * built by cartItemConverter, and it starts as an empty CartBO until a cart has loaded.
     */
    private CartBO currentCart = new CartBO();

    private final CartPreferences cartPreferences;

    private final GiftOptionViewModel cartViewModel;

    private final CheckoutViewModel checkoutViewModel;
    private final ExpressCheckoutViewModel pageViewModel;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;

    private final ProgressBarController progressBarController;
    private final TrackingPayload errorHandler;
    /**
     * Carries the ORIENTATION_CHANGED flag that isFreshStart reads and onOrientationChanged and
     * clearOrientationChanged write.
     */
    private final Bundle savedState;
    private final CartTracker cartAnalytics;

    private final AuthenticationObservable pelmeZaCallback;
    private final PresenterSource actionHandler;
    private final SignInCoordinator checkoutEventBinder;
    private final PelmeZaErrorHandler pelmeZaErrorHandler;
    private final OrderSummary pageState;
    private final AppSettings2 remoteConfig;

    private final EventTrigger orientationSource;

    private final CheckoutPathManager checkoutPathTracker;
    private final CheckoutStartTracker checkoutFlow;

    /**
     * Google Pay integrator: it gates card payments, holds the environment, issues payment
     * requests and publishes results as LiveData.
     */
    private final GooglePayIntegrator payPalController;
    private final PreviousPageNameProvider pelmeZaFlow;
    private final AppConfiguration checkoutConfig;
    private final BuildConfigProvider environmentSettings;
    private final ExpressCheckoutErrorHandler paymentRepository;
    private final OmsInventoryReservationStore itemSelectionHelper;

    /**
     * Stores collaborators and fetches the three view models from the provider once, at
     * construction. Two AccountRepository instances arrive: the first goes to the base class, the
     * second becomes this class's dialogHost field.
     */
    public ShoppingCartMediator(EventBus eventBus,
                                Navigator2 navigator,
                                RemoteHandledExceptionLogger exceptionLogger,
                                SnackBarPresenter messenger,
                                Context context,
                                TitleUpdatable titleUpdatable,
                                Storage<LineItemBO> giftOptionStorage,
                                EspressoIdlingResourceWrapper idlingResource,
                                CartObservable cartObservable,
                                OrderSummary pageState,
                                Vibrator vibrator,
                                AccountRepository dialogHost,
                                AppSettings2 remoteConfig,
                                CartTotalsFactory cartStateMapper,
                                ListenerRegistry listenerRegistry,
                                LifecycleOwner lifecycleOwner,
                                CartPreferences cartPreferences,
                                ProductRepository cartNavigationHelper,
                                ExtensionRegistry componentRegistry,
                                OrderLimitDialogArgs checkoutMessages,
                                AccountRepository dialogHost2,
                                PhoneCaller phoneCaller,
                                PayPalErrorHandler payPalErrorHandler,
                                OrderRepository orderRepository,
                                Storage<CheckoutBO> checkoutStorage,
                                QvcViewModelProvider viewModelProvider,
                                CartRefreshEventBus cartRefreshEventBus,
                                CheckoutPathManager checkoutPathTracker,
                                ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                                ProgressBarController progressBarController,
                                CartTracker cartAnalytics,
                                TrackingPayload errorHandler,
                                Bundle savedState,
                                AuthenticationObservable authenticationObservable,
                                PresenterSource actionHandler,
                                PelmeZaErrorHandler pelmeZaErrorHandler,
                                LoginStateProvider cartProvider,
                                EventTrigger orientationSource,
                                PayPalPaymentFlow pelmeZaListener,
                                PaypalFlagStorage pdpPelmeZaCallback,
                                SignInCoordinator checkoutEventBinder,
                                CheckoutStartTracker checkoutFlow,
                                PreviousPageNameProvider pelmeZaFlow,
                                SearchTracker sessionTracker,
                                CartMediator cartMediator,
                                final OmsInventoryReservationStore itemSelectionHelper,
                                final FeatureToggle ciamFeatureFlag,
                                final GooglePayIntegrator payPalController,
                                final AppConfiguration checkoutConfig,
                                final BuildConfigProvider environmentSettings,
                                final ExpressCheckoutErrorHandler paymentRepository) {
        // The base class gets dialogHost, not dialogHost2, so dialogs shown by the base and by
        // this class can go through different AccountRepository instances.
        super(titleUpdatable, eventBus, dialogHost, listenerRegistry, lifecycleOwner);
        this.vibrator = vibrator;
        this.giftOptionStorage = giftOptionStorage;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.messenger = messenger;
        this.exceptionLogger = exceptionLogger;
        this.context = context;
        this.idlingResource = idlingResource;
        this.cartObservable = cartObservable;
        this.cartStateMapper = cartStateMapper;
        this.cartPreferences = cartPreferences;
        this.cartNavigationHelper = cartNavigationHelper;
        this.componentRegistry = componentRegistry;
        this.checkoutMessages = checkoutMessages;
        this.dialogHost = dialogHost2;
        this.phoneCaller = phoneCaller;
        this.payPalErrorHandler = payPalErrorHandler;
        this.cartRepository = orderRepository;
        this.checkoutStorage = checkoutStorage;
        this.cartRefreshEventBus = cartRefreshEventBus;
        // View models come from the provider rather than being injected, so their state follows
        // the provider's scope instead of this mediator's.
        this.cartViewModel = viewModelProvider.getViewModel(GiftOptionViewModel.class);
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.checkoutViewModel = viewModelProvider.getViewModel(CheckoutViewModel.class);
        this.pageViewModel = viewModelProvider.getViewModel(ExpressCheckoutViewModel.class);
        this.progressBarController = progressBarController;
        this.errorHandler = errorHandler;
        this.savedState = savedState;
        this.cartAnalytics = cartAnalytics;
        this.checkoutPathTracker = checkoutPathTracker;
        this.pelmeZaCallback = authenticationObservable;
        this.actionHandler = actionHandler;
        this.pelmeZaErrorHandler = pelmeZaErrorHandler;
        this.pelmeZaListener = pelmeZaListener;
        this.pdpPelmeZaCallback = pdpPelmeZaCallback;
        this.checkoutEventBinder = checkoutEventBinder;
        this.ciamFeatureFlag = ciamFeatureFlag;
        this.navigationHost = titleUpdatable;
        this.pageState = pageState;
        this.remoteConfig = remoteConfig;

        this.cartProvider = cartProvider;
        this.orientationSource = orientationSource;
        this.checkoutFlow = checkoutFlow;
        this.pelmeZaFlow = pelmeZaFlow;
        this.sessionTracker = sessionTracker;
        this.cartItemConverter = cartMediator;
        this.itemSelectionHelper = itemSelectionHelper;
        this.payPalController = payPalController;
        this.checkoutConfig = checkoutConfig;
        this.environmentSettings = environmentSettings;
        this.paymentRepository = paymentRepository;
    }

    @Override
    protected void ensureRegistered() {
        // greenrobot EventBus throws when the same subscriber is registered twice, so the check
        // lets this run on every resume without failing.
        if (!eventBus.isRegistered(eventHandler)) {
            eventBus.register(eventHandler);
        }
    }

    // Public: EventBus calls its subscriber methods by reflection, from outside this package.
    public class CartEventHandler {

        /**
         * ThreadMode.MAIN delivers on the main thread because the handler changes view visibility;
         * handlers without a thread mode run on whichever thread posted the event.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onToggleProgressBar(final ProgressEvent event) {
            setLoadingVisible(event.visible);
        }

        @Subscribe
        public void onAccessibilitySecondButtonClicked(final OffsetHolder event) {
            // The event's value is used as the component id checked inside continueToCheckout.
            continueToCheckout(event.value);
        }

        @Subscribe
        public void onAccessibilityFirstButtonClicked(final CountHolder event) {
            // The PelmeZa screen opens for all items only when the event's id belongs to the
            // current cartState.
            if (cartState.containsId(event.value)) {
                navigator.showPelmeZaSignIn(PelmeZaBO.ALL);
            }
        }

        @Subscribe
        public void onAccessibilityThirdButtonClicked(final LimitHolder event) {
            // Unlike onPayPalCheckoutClicked, this path does not check that the event belongs to
            // cartState before starting PayPal checkout.
            onPayPalCheckoutRequested();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onContinueShopping(final IdValueM event) {
            final int id = event.id;
            // Events whose id differs from the submit button id are ignored. For a matching id, an
            // enabled cartState means continue shopping; otherwise the same id is sent to
            // checkout.
            if (id == cartState.submitButtonId) {
                if (cartState.enabled) {
                    navigator.continueShopping();
                } else {
                    continueToCheckout(id);
                }
            }
        }

        /**
         * For ids in cartState, a delinquent stored checkout only emits a cart refresh and
         * returns, skipping tracking and checkout start; a non-delinquent one reloads the checkout
         * view model first. Ids outside cartState skip both checks and still track and start
         * regular checkout.
         */
        void continueToCheckout(final int eventTarget) {
            if (cartState.containsId(eventTarget)) {
                final CheckoutBO checkout = checkoutStorage.get();
                if (checkout.isDelinquent) {
                    cartRefreshEventBus.emitRefresh();
                    return;
                }
                checkoutViewModel.reload();
            }

            cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-CONTINUE-_-CHECKOUT", "checkout", currentCart);

            // The returned Disposable is handed to addDisposable so the checkout request is tied
            // to this mediator's disposables.
            addDisposable(checkoutFlow.startRegularCheckout());
            exceptionLogger.setCustomKey("ACTION", "Shopping Cart Continue Checkout");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onSaveItemToSavedList(final CartProduct event) {
            // The CartBO built from the event and current cartId is used only for analytics; the
            // save itself goes through checkoutViewModel.addToCart, whose result and error come
            // back to onItemSavedForLater and onSaveForLaterFailed.
            if (cartState.containsId(event.productId)) {
                CartBO cartBO = cartItemConverter.createCartFromEvent(event, currentCart.cartId);
                // Only saves that originate in the cart are tracked; other origins still save the
                // item without this analytics call.
                if (event.scope == CartProduct.SaveOrigin.SAVE_FROM_CART) {
                    cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-OPTIONS-_-SAVE_FOR_LATER", "saveForLater", cartBO);
                }
                exceptionLogger.setCustomKey("ACTION", "Shopping Cart Save For Later");

                checkoutViewModel.addToCart(event);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRemoveSavedItem(final NameHolder event) {
            removeSavedItem(event.name);
        }

        @Subscribe
        public void onEditAdditionalInfoClicked(final EditAdditionalInfoEvent event) {
            final CheckoutModules2 cartState = ShoppingCartMediator.this.cartState;
            throw null;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRefreshCart(final PersonalizationPresenter.CartUpdatedEvent personalizationUpdatedEvent) {
            // Any personalization cart update triggers a full reload, including the fresh-start or
            // cached choice made in loadCart.
            loadCart();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onQPayStateChanged(final QPayStateChangedEvent event) {
            throw null;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onUserSignOut(final LoggedOutEvent event) {
            // Reloads after sign-out so the screen stops showing the previous user's cart.
            loadCart();
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onPelmeZaFromPDPFailed(final PelmeZaFailedEvent event) {
            // Sticky events are delivered again every time a subscriber registers, so each sticky
            // handler removes its event first to show the dialog or message only once.
            eventBus.removeStickyEvent(PelmeZaFailedEvent.class);
            final Bundle args = checkoutMessages.createDialog43();
            dialogHost.showDialog(args);
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onPelmeZaFromPDPFailedWithValidationAlerts(final PelmeZaValidationAlertsEvent event) {
            eventBus.removeStickyEvent(PelmeZaValidationAlertsEvent.class);
            final Bundle args = checkoutMessages.createDialog46();
            dialogHost.showDialog(args);
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onPelmeZaFromPDPDowntime(final PelmeZaUnavailableEvent event) {
            eventBus.removeStickyEvent(PelmeZaUnavailableEvent.class);
            messenger.showMessage(context.getString(ResourceIds.speed_buy_downtime_message));
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onShowGiftOptionAlert(final NoticeEvent event) {
            eventBus.removeStickyEvent(NoticeEvent.class);
            // Formats the event's message resource with the description of selectedLineItem, which
            // must have been set by onGiftOptionClicked before this event arrives.
            messenger.showMessage(context.getString(event.messageResId, selectedLineItem.getProductDescription()));
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onGiftOptionUpdated(ClearNoticesEvent event) {
            // Only consumes the sticky event so it is not redelivered on the next registration.
            eventBus.removeStickyEvent(ClearNoticesEvent.class);
        }

        @Subscribe
        public void onPayPalCheckoutClicked(final PayPalCheckoutClickEvent event) {
            // Only PayPal clicks from a component that belongs to cartState start the flow.
            if (cartState.containsId(event.componentId)) {
                onPayPalCheckoutRequested();
            }
        }

        @Subscribe
        public void onShowInfoClicked(final ShowInfoEvent event) {
            // Opens the info webpage only for the cart OMS info icon, matched by enum ordinal, and
            // only when its URL has non-blank text.
            if (event.getIdentifier() == OmsInfoIconModel.OMS_INFO_ICON_ON_CART_MODEL.ordinal()
                    && ReferenceCheckerHelper.hasNonBlankText(event.getEventData().getInfoIconWebViewUrl())) {
                navigator.showWebpage(event.getEventData().getInfoIconWebViewUrl(), event.getEventData().getInfoIconUrlWebViewTitle());
            }
        }

        @Subscribe
        public void buyWithGooglePay(final GooglePayEvent event) {
            // When cards are not allowed the click is ignored, matching onResume2, which also
            // skips observing Google Pay results in that case.
            if (!payPalController.isCardsAllowed()) {
                return;
            }
            // Fetches a current cart for the payment amount instead of relying on currentCart; a
            // fetch error is only logged, so no request is made and the user gets no message.
            final Disposable disposable = cartRepository.getCart().compose(SchedulerTransformers.singleTransformer())
                    .subscribe(this::onGooglePayCartLoaded, e1 -> Logger2.logError(e1, "Error fetching the cart"));
            addDisposable(disposable);
        }

        /**
         * Builds the Google Pay request from the cart's estimated total and configured currency
         * and country. The payment outcome is not returned here; it arrives through the
         * integrator's result LiveData observed in observeGooglePay and handled by
         * onGooglePayResult.
         */
        private void onGooglePayCartLoaded(Resource cartBO) throws Exception {
            // The untyped Resource is cast, so a non-CartBO payload throws ClassCastException
            // inside the subscriber.
            final CartBO cart = (CartBO) cartBO.getData();

            // The checkout path is saved before the request so analytics record Google Pay as the
            // path for this checkout.
            checkoutPathTracker.saveCheckoutPath(AnalyticsCheckoutPathsBO.CheckoutPath.GOOGLE_PAY_CHECKOUT);

            cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-CONTINUE-_-GOOGLEPAY", "checkout", cart);

            final GooglePayRequestData data = new GooglePayRequestData(
                    cart.cartEstimateTotal,
                    checkoutConfig.getCurrencyCode(),
                    checkoutConfig.getCountryCode(),
                    GooglePayViewType.SHOPPING_CART
            );

            payPalController.requestPayment(data);
        }

        private void onPayPalCheckoutRequested() {
            checkoutPathTracker.saveCheckoutPath(AnalyticsCheckoutPathsBO.CheckoutPath.PAY_PAL_CHECKOUT);
            // The loading state is set on the express checkout view model, whose progress LiveData
            // drives the window progress bar through onExpressLoadingChanged.
            pageViewModel.showLoading();
            cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-CONTINUE-_-PAYPAL", "paypalCheckout", currentCart);

            addDisposable(checkoutFlow.startPayPalCheckout());
            exceptionLogger.setCustomKey("ACTION", "Shopping Cart Continue Pay Pal");
        }
    }

    /**
     * Sends the line item to checkoutViewModel.updateLineItem; success comes back through
     * onItemRemoved and failure through onRemoveItemFailed.
     */
    public void removeItem(LineItemBO lineItem) {
        exceptionLogger.setCustomKey("ACTION", "Shopping Cart Remove Item: " + lineItem.getProductNumber());
        checkoutViewModel.updateLineItem(lineItem);
    }

    public void changeQuantity(LineItemBO lineItem, int quantity) {
        // Tracked with an empty label and null cart before the branch, so both updates and
        // zero-quantity removals record this action.
        cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-OPTIONS-_-CHANGE_QUANTITY", "", null);
        // A quantity of 0 means removal: changeQuantity(item, 0) goes to removeItem, while
        // changeQuantity(item, 3) asks the gift-option view model to update the quantity to 3.
        if (quantity != 0) {
            cartViewModel.updateItem(lineItem, quantity);
        } else {
            exceptionLogger.setCustomKey("ACTION", "Shopping Cart Remove Quantity");
            removeItem(lineItem);
        }
    }

    /**
     * Inserts the modules at index 4 of the CmsView, then ends the loading view and decrements the
     * Espresso idling resource tagged with this class name.
     */
    void showCartItems(List<ModuleItem> cartBO) {
        componentRegistry.get(CmsView.class).insertItemsAt(cartBO, 4);
        hideLoadingView();
        idlingResource.decrement("ShoppingCartMediator");
    }

    void updateCartFromState(Resource<CartBO> state) {
        // Each loaded cart replaces cartState entirely, so any module edits made since the last
        // load are discarded.
        cartState = cartStateMapper.create(state);
        showCartItems(cartState.modules);
    }

    public void showEzPayDetails(final String cartId) {
        cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-EZPAY-_-OFFER_DETAILS", cartId, null);
        exceptionLogger.setCustomKey("ACTION", "Shopping Cart Show EzPay");
        // The URL comes from remote config with an empty default, and navigation happens only when
        // the value has non-blank text; otherwise the call only tracks and logs.
        final String placeholder = remoteConfig.getString("url.webview.easypay.details", "");
        if (ReferenceCheckerHelper.hasNonBlankText(placeholder)) {
            navigator.showWebpage(placeholder, context.getString(ResourceIds.ezpay_details_title));
        }
    }

    public void showQsf() {
        exceptionLogger.setCustomKey("ACTION", "Shopping Cart Show Qsf");
        navigator.showPaymentOffers();
    }

    /**
     * Removes the item's exception from the reservation store, strips its module data from
     * cartState.modules in place and redraws the same list without fetching the cart.
     */
    public void onCartItemsUpdated(OmsItemReservationSoldOutModuleData itemData) {
        itemSelectionHelper.removeException(itemData.getException());
        OmsSectionFilter.removeModuleData(cartState.modules, itemData);
        showCartItems(cartState.modules);
    }

    /**
     * Tracks the removal against currentCart, then passes the line item id to
     * checkoutViewModel.applyPromotion.
     */
    void removeSavedItem(String lineItemId) {
        cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-SAVED_ITEMS-_-REMOVE_ITEM", "saved item cart removal", currentCart);
        exceptionLogger.setCustomKey("ACTION", "Shopping Cart Remove Saved Item");
        checkoutViewModel.applyPromotion(lineItemId);
    }

    public void onGiftOptionClicked(LineItemBO lineItem) {
        cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-OPTIONS-_-GIFT", "gift", null);
        exceptionLogger.setCustomKey("ACTION", "Shopping Cart Gift Options");
        // Kept in the field for the later gift notice message and in storage for the gift-option
        // screen; both must be set before navigating.
        this.selectedLineItem = lineItem;
        giftOptionStorage.store(lineItem);
        navigator.openTelsaTia();
    }

    public void onProductPageClicked(final CheckoutInStockItem model) {
        // Tracking happens before the guards, so a click is recorded even when navigation is then
        // refused.
        cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-OPTIONS-_-VIEW_PRODUCT_PAGE", "", currentCart);
        Logger2.logDebug("triggerPdpNavigation() called with: model = [" + model.toString() + "]");

        if (ReferenceCheckerHelper.isNull(model.lineItem)) {
            Logger2.logWarning("triggerPdpNavigation: cannot navigate without line item in model.");
            return;
        }

        if (!ReferenceCheckerHelper.hasNonBlankText(model.lineItem.getProductNumber())) {
            Logger2.logWarning("triggerPdpNavigation: cannot navigate without product number in model.lineItem");
            return;
        }

        // Only the first whitespace-separated token is the product number: "A123 RED" yields
        // "A123". A leading space yields an empty first token, so " A123" fails the next check.
        final String[] split = model.lineItem.getProductNumber().split("\\s+");

        if (!ReferenceCheckerHelper.hasNonBlankText(split[0])) {
            Logger2.logWarning("triggerPdpNavigation: cannot navigate without properly formatted product number in model.lineItem");
            return;
        }

        final String productNumber = split[0];
        exceptionLogger.setCustomKey("ACTION", "Shopping Cart PDP Click, product: " + productNumber);
        navigator.openDeepLink(productNumber);
    }

    /**
     * Uses the same product-number parsing as onProductPageClicked, but a null model returns
     * silently and nothing is tracked. The raw product number, line index and quantity are passed
     * along so the opened page can return a result for this exact line.
     */
    public void onEditItemClicked(final CheckoutInStockItem model) {
        if (model == null || ReferenceCheckerHelper.isNull(model.lineItem)) {
            return;
        }

        if (!ReferenceCheckerHelper.hasNonBlankText(model.lineItem.getProductNumber())) {
            Logger2.logWarning("triggerPdpNavigation: cannot navigate without product number in model.lineItem");
            return;
        }

        final String rawProductNo = model.lineItem.getProductNumber();

        final String[] split = rawProductNo.split("\\s+");

        if (!ReferenceCheckerHelper.hasNonBlankText(split[0])) {
            Logger2.logWarning("triggerPdpNavigation: cannot navigate without properly formatted product number in model.lineItem");
            return;
        }

        final String productNumber = split[0];

        exceptionLogger.setCustomKey("ACTION", "Shopping Cart Edit Item Click, product: " + productNumber);
        navigator.openWebpageForResult(productNumber, rawProductNo, model.lineItem.getIndex(), model.lineItem.getQuantity());
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.shopping_cart_title;
    }

    @Override
    protected void onStateRestored(Bundle bundle) {
        // The checks run in order and the first match wins, so a bundle matching several checks is
        // treated as the earliest.
        if (checkoutMessages.isCallUs(bundle)) {
            phoneCaller.cancelCall();
        } else if (checkoutMessages.isOrderReviewResult(bundle)) {
            // The path is saved before navigating so analytics attribute the payment summary to
            // this checkout path.
            checkoutPathTracker.saveCheckoutPath(AnalyticsCheckoutPathsBO.CheckoutPath.SPEED_BUY_CHECKOUT);
            navigator.showPaymentSummary();
        } else if (checkoutMessages.isDialog60(bundle)) {
            // Reuses changeQuantity with the parcelable item and requested quantity from the
            // bundle, so a requested quantity of 0 removes the item.
            changeQuantity((LineItemBO) bundle.getParcelable("ITEM_VALUE_KEY"), bundle.getInt("ITEM_REQUESTED_QUANTITY_VALUE"));
        }
    }

    /**
     * The editMode value is not used; each change just registers this mediator as the state on the
     * StateListener2.
     */
    @Override
    void onEditModeChanged(boolean editMode) {
        componentRegistry.get(StateListener2.class).setState(this);
    }

    /**
     * Observers are attached only when the lifecycle owner changed, because each method reference
     * creates a new observer, so observing again with the same owner would handle every LiveData
     * event twice. The cart is loaded on every resume regardless.
     */
    @Override
    public void onResume2() {
        super.onResume2();
        sessionTracker.trackCartPage();
        final LifecycleOwner owner = lifecycleOwnerProvider.getLifecycleOwner();
        if (owner != observedOwner) {
            observedOwner = owner;
            observeCheckout();
            observeCartItems();
            observeExpressCheckout();
            if (payPalController.isCardsAllowed()) {
                // Google Pay results are observed only when cards are allowed, matching the early
                // return in buyWithGooglePay.
                observeGooglePay();
            }
        }
        loadCart();
    }

    @Override
    protected void unregisterAndClear() {
        // Calls the base first, then removes the handler only if registered, since unregistering
        // an unknown subscriber is not needed and is skipped.
        super.unregisterAndClear();
        if (eventBus.isRegistered(eventHandler)) {
            eventBus.unregister(eventHandler);
        }
        // Hides a progress bar left visible so it does not outlive the screen.
        if (progressBarController.isShowing()) {
            progressBarController.hide();
        }
    }

    protected void observeGooglePay() {
        // QA builds use the QA Google Pay environment; every other build uses PROD.
        GooglePayEnvironment environment = environmentSettings.isQaBuild() ? GooglePayEnvironment.QA : GooglePayEnvironment.PROD;
        payPalController.setEnvironment(environment);
        payPalController.getResult().observe(lifecycleOwnerProvider.getLifecycleOwner(), this::onGooglePayResult);
    }

    /**
     * Routes gift-option view model output: loading drives the screen loader, messages become
     * dialogs, cart results apply new cart state, and removed quantities show a message.
     * Orientation events only set the flag that makes the next load skip a fresh fetch.
     */
    protected void observeCartItems() {
        LifecycleOwner owner = lifecycleOwnerProvider.getLifecycleOwner();
        cartViewModel.getLoading().observe(owner, this::onGiftLoadingChanged);
        cartViewModel.getMessages().observe(owner, dialogHost::showDialog);
        cartViewModel.getCart().observe(owner, this::onQuantityUpdated);
        orientationSource.getEvent().observe(owner, this::onOrientationChanged);
        cartViewModel.getCartItems().observe(owner, this::onQuantityRemoved);
    }

    /**
     * Each checkout view model stream has its own handler: add-to-cart streams serve
     * save-for-later, line item streams serve removal, and action streams trigger reload, refresh
     * or saved-item completion. Dialog, loading, navigation and error streams feed the screen
     * directly.
     */
    protected void observeCheckout() {
        LifecycleOwner owner = lifecycleOwnerProvider.getLifecycleOwner();
        checkoutViewModel.getDialogEvent().observe(owner, dialogHost::showDialog);
        checkoutViewModel.getLoadingEvent().observe(owner, this::onCheckoutLoadingChanged);
        checkoutViewModel.getActionEvent().observe(owner, this::onReloadRequested);
        checkoutViewModel.getPageEvent().observe(owner, this::onCheckoutNavigation);
        checkoutViewModel.getErrorEvent().observe(owner, this::onCheckoutError);
        checkoutViewModel.getAddToCartResult().observe(owner, this::onItemSavedForLater);
        checkoutViewModel.getAddToCartError().observe(owner, this::onSaveForLaterFailed);
        checkoutViewModel.getAddToCartAction().observe(owner, this::onSavedItemRemoved);
        checkoutViewModel.getActionError().observe(owner, this::onRemoveSavedItemFailed);
        checkoutViewModel.getLineItemResult().observe(owner, this::onItemRemoved);
        checkoutViewModel.getLineItemError().observe(owner, this::onRemoveItemFailed);
        checkoutViewModel.getLineItemAction().observe(owner, this::onCartRefreshRequested);
        checkoutViewModel.getCartError().observe(owner, this::onCartRefreshFailed);
    }

    /**
     * Express checkout progress drives the window progress bar, while results and errors reuse the
     * PayPal event and error handlers.
     */
    private void observeExpressCheckout() {
        LifecycleOwner owner = lifecycleOwnerProvider.getLifecycleOwner();
        pageViewModel.getProgress().observe(owner, this::onExpressLoadingChanged);
        pageViewModel.getResult().observe(owner, this::onPaymentEvent);
        pageViewModel.getError().observe(owner, this::onPayPalError);
    }

    /**
     * Unavailable checkout shows a dialog, an erased cart id refreshes the cart, and any other
     * error goes to the generic error handler.
     */
    private void onCheckoutError(Throwable error) {
        Logger2.logError(error, "Error during checkout handle");
        if (error instanceof CheckoutUnavailableException) {
            dialogHost.showDialog(checkoutMessages.createBundle(52));
            return;
        }
        if (error instanceof CartIdErasedException) {
            refreshCart();
            return;
        }
        errorHandler.handle(error);
    }

    /**
     * Only Success states are handled; other states are ignored. The payment data is converted and
     * sent to checkout, the loading view shows on subscribe and hides on success, error or
     * dispose, and the result is treated as a PayPalEvent.
     */
    private void onGooglePayResult(GooglePayState state) {
        if (state instanceof GooglePayState.Success) {
            GooglePayData data = ((GooglePayState.Success) state).getPaymentData();
            GooglePayRequest paymentData = payPalController.convertPaymentData(data);
            addDisposable(paymentRepository.checkoutWithGooglePay(paymentData)
                    .compose(SchedulerTransformers.maybeTransformer())
                    .doOnSubscribe(this::onPaymentSubscribed)
                    .doFinally(this::hideLoadingView)
                    .subscribe(this::onPaymentEvent, errorHandler::handle));
        }
    }

    private void onPayPalError(Throwable error) {
        Logger2.logError(error, "PayPal Error");
        // An erased cart id is recovered by refreshing the cart instead of showing the default
        // error dialog.
        if (error instanceof CartIdErasedException) {
            refreshCart();
            return;
        }
        dialogHost.showDialog(checkoutMessages.createDefaultBundle());
    }

    private void onCartRefreshFailed(Throwable error) {
        // The dialog is shown only when currentDialogId() returns -1; the cart refresh runs in
        // every case.
        if (dialogHost.currentDialogId() == -1) {
            dialogHost.showDialog(checkoutMessages.createBundle(45));
        }
        refreshCart();
    }

    // The flag is set when the screen was recreated after an orientation change.
    private boolean isFreshStart() {
        return !savedState.getBoolean("ORIENTATION_CHANGED", false);
    }

    private boolean isPayPalHandledCode(int code) {
        // Codes in SPECIAL_ERROR_CODES are handled by payPalErrorHandler; onCheckoutNavigation and
        // onPayPalErrorCode both use this split.
        return CheckoutConstants.SPECIAL_ERROR_CODES.contains(code);
    }

    private void onGiftLoadingChanged(Boolean loading) {
        // A null loading value counts as false and hides the loader.
        setLoadingVisible(ReferenceCheckerHelper.isNotNull(loading) && loading);
    }

    private void onQuantityUpdated(Resource resource) {
        applyCartState(resource);
        // The untyped Resource's data is cast to CartBO for item tracking.
        cartAnalytics.trackCartItems((CartBO) resource.getData());
    }

    private void onOrientationChanged(Object signal) {
        // The signal value is ignored; setting the flag makes the next loadCart use the
        // cached-cart path.
        savedState.putBoolean("ORIENTATION_CHANGED", true);
    }

    private void onQuantityRemoved(Resource resource) {
        // Builds an analytics cart from the resource and current cartId, then shows the quantity
        // message before tracking.
        CartBO bo = cartItemConverter.updateCartFromDowntime(resource, currentCart.cartId);
        showQuantityMessage(resource);
        cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-OPTIONS-_-REMOVE_QUANTITY", "quantityChange", bo);
    }

    private void onExpressLoadingChanged(Boolean loading) {
        // A null value hides the window progress bar.
        setWindowProgress(ReferenceCheckerHelper.isNotNull(loading) && loading);
    }

    private void onCheckoutNavigation(Integer code) {
        // Code -1 leads to checkout. With the feature flag on and a known registration type,
        // registration navigation wins; otherwise guest checkout, then restricted checkout for
        // carts with a shipping restriction alert, else the regular checkout.
        if (-1 == code.intValue()) {
            CiamAccountRegistrationType type = CiamAccountRegistrationType.Companion.fromName(checkoutStorage.get().forgeRockAuthenticationType);
            if (ciamFeatureFlag.isEnabled() && CiamAccountRegistrationType.UNKNOWN != type) {
                navigateForRegistrationType(type);
                return;
            }
            if (checkoutStorage.get().isGuestCheckout) {
                navigator.openGuestCheckout();
                return;
            }
            checkoutPathTracker.saveCheckoutPath(AnalyticsCheckoutPathsBO.CheckoutPath.STREAMLINE_CHECKOUT);
            if (cartRepository.getCachedCart().getData().hasShippingRestrictionAlert()) {
                navigator.openRestrictedCheckout();
                return;
            }
            navigator.showCheckout();
            return;
        }
        // Any other code outside SPECIAL_ERROR_CODES is shown as a PayPal error; special codes
        // produce no navigation here.
        if (!isPayPalHandledCode(code)) {
            navigator.showPayPalError(code);
        }
    }

    private void onSavedItemRemoved(CheckoutAction signal) {
        onRemoveSavedItemCompleted();
    }

    private void onCartRefreshRequested(CheckoutAction signal) {
        refreshCart();
    }

    private void onCheckoutLoadingChanged(Boolean loading) {
        // Unlike onGiftLoadingChanged, a null value leaves the loader as it is.
        if (ReferenceCheckerHelper.isNotNull(loading)) {
            setLoadingVisible(loading);
        }
    }

    private void onReloadRequested(CheckoutAction signal) {
        loadCart();
    }

    private void onPaymentSubscribed(Disposable disposable) throws Exception {
        showLoadingView();
    }

    /**
     * Applies the new cart, switches to the first tab, vibrates and shows the moved-to-cart
     * message; a null title is formatted as an empty string.
     */
    private void onMovedToCart(CartItemUpdate savedItem, Resource resource) throws Exception {
        applyCartState(resource);
        componentRegistry.get(TabSwitcher.class).selectTab(0);
        vibrator.vibrate(1000);
        String string = context.getString(ResourceIds.moved_to_cart_message);
        Locale locale = Locale.getDefault();
        String title = savedItem.title;
        messenger.showMessage(String.format(locale, string, title == null ? "" : title));
    }

    /**
     * On a fresh start the cart is requested by the stored checkout's cartID through the
     * login-state provider; after an orientation change the repository's getCart is used instead.
     */
    private SingleSource<Resource<CartBO>> fetchCart(Boolean freshStart) throws Exception {
        if (freshStart) {
            return cartProvider.getCart(checkoutStorage.get().cartID);
        }
        return cartRepository.getCart();
    }

    private void onCartFetchDone(Disposable disposable) throws Exception {
        showLoadingView();
    }

    private void navigateForRegistrationType(CiamAccountRegistrationType type) {
        switch (type) {
            case FULL:
                // FULL registrations go to the payment summary unless the cached cart has a
                // shipping restriction alert; LITE goes to registration and any other type only
                // logs a warning.
                if (cartRepository.getCachedCart().getData().hasShippingRestrictionAlert()) {
                    navigator.openRestrictedCheckout();
                    return;
                }
                navigator.showPaymentSummary();
                return;
            case LITE:
                navigator.showRegistration();
                return;
            default:
                Logger2.logWarning("Unknown ForgeRock authentication navigation");
                return;
        }
    }

    private void onItemSavedForLater(Pair2<CartProduct, Resource<CartBO>> result) {
        String string = context.getString(ResourceIds.saved_for_later_message, result.first.productDescription);
        messenger.showMessage(string);
        CartProduct event = result.first;
        // When the saved product's id equals cartState.otherId, its reservation exceptions are
        // cleared by product number before the new cart state is applied.
        if (event.productId == cartState.otherId) {
            itemSelectionHelper.removeExceptionsForItem(event.productNumber);
        }
        applyCartState(result.second);
    }

    private void onSaveForLaterFailed(Throwable error) {
        int defaultMessage = ResourceIds.save_for_later_error;
        // Only an HttpErrorException with code "20003" selects saved_list_full_error; every other
        // failure, including other HTTP errors, shows the default message. Both then pass to the
        // error handler.
        int message = error instanceof HttpErrorException
                && "20003".equals(((HttpErrorException) error).getError().getCode())
                ? ResourceIds.saved_list_full_error : defaultMessage;
        messenger.showMessageRes(message);
        errorHandler.handle(error);
        Logger2.logError(error, "Failed to move item from cart to saved list");
    }

    /**
     * The analytics cart is built from the removed line item before the new state is applied, and
     * the message uses its description or an empty string when null.
     */
    private void onItemRemoved(Pair2<LineItemBO, Resource<CartBO>> result) {
        CartBO bo = cartItemConverter.createCartFromLineItem(result.first, currentCart.cartId);
        cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-OPTIONS-_-REMOVE_ITEM", "prodRemove", bo);
        applyCartState(result.second);
        cartAnalytics.trackItemRemoved(result.first, result.second.getData());
        String string = context.getString(ResourceIds.item_removed_message,
                ReferenceCheckerHelper.emptyIfNull(result.first.getProductDescription()));
        messenger.showMessage(string);
    }

    private void onRemoveItemFailed(Throwable error) {
        errorHandler.handle(error);
        Logger2.logError(error, "triggerRemovingFromCart");
    }

    private void onRemoveSavedItemFailed(Throwable error) {
        errorHandler.handle(error);
        Logger2.logError(error, "removeSavedItem, error");
    }

    /**
     * Updates only the saved-items module in place instead of reloading the whole cart.
     */
    private void onRemoveSavedItemCompleted() {
        cartState.refreshSavedItems();
        contentPresenter.updateItem(cartState.getSavedItemsModule());
        Logger2.logInfo("removeSavedItem, completed");
    }

    /**
     * Refreshes from the repository without touching the loading view, unlike loadCart; errors go
     * straight to the error handler.
     */
    private void refreshCart() {
        addDisposable(cartRepository.getCart().compose(SchedulerTransformers.singleTransformer())
                .subscribe(this::applyCartState, errorHandler::handle));
    }

    /**
     * Resets the flag so later loads are fresh starts again.
     */
    private void clearOrientationChanged() {
        savedState.putBoolean("ORIENTATION_CHANGED", false);
    }

    private void setWindowProgress(Boolean visible) {
        // A null value hides the bar just like false.
        if (ReferenceCheckerHelper.isNotNull(visible) && visible) {
            progressBarController.show();
        } else {
            progressBarController.hide();
        }
        Logger2.logDebug("setWindowProgress: " + visible);
    }

    private void showQuantityMessage(Resource<CartItemsBO> resource) {
        // Reads requestedQuantity and the first item's description; with null or empty items the
        // description is "", so a requested quantity of 2 formats as 2 and "".
        int requestedQuantity = resource.getData().requestedQuantity;
        List<LineItemBO> items = resource.getData().items;
        String description = items != null && !items.isEmpty() ? items.get(0).getProductDescription() : "";
        String string = context.getString(ResourceIds.quantity_updated_message, Integer.valueOf(requestedQuantity), description);
        messenger.showMessage(string);
    }

    void onPaymentEvent(PayPalEvent event) {
        // PayPal completion opens the payment summary, error codes go to onPayPalErrorCode and
        // exceptions go to onPayPalError; other event types are ignored.
        if (event instanceof PayPalCompleteEvent) {
            navigator.showPaymentSummary();
            return;
        }
        if (event instanceof PayPalErrorCodeEvent) {
            onPayPalErrorCode((PayPalErrorCodeEvent) event);
            return;
        }
        if (event instanceof PayPalExceptionEvent) {
            onPayPalError(((PayPalExceptionEvent) event).exception);
        }
    }

    public void onPayPalErrorCode(PayPalErrorCodeEvent event) {
        int code = event.errorCode;
        // Special codes are handled by payPalErrorHandler; any other code is passed to
        // checkoutViewModel.loadPageIndex.
        if (isPayPalHandledCode(code)) {
            payPalErrorHandler.handleErrorCode(code);
            return;
        }
        checkoutViewModel.loadPageIndex(code);
    }

    protected void onCartLoadError(Throwable error) {
        errorHandler.handle(error);
        Logger2.logThrowable(error);
    }

    public void onMoveSavedItemToCart(CartItemUpdate savedItem) {
        // The analytics cart is built from the saved item's skn and quantity, then the current
        // cart is fetched and handed to onMovedToCart along with the saved item.
        CartBO bo = cartItemConverter.createCartFromMoveToCart(new MoveToCartData(savedItem.skn, savedItem.quantity), currentCart.cartId);
        cartAnalytics.trackCartAction("cm_sp=CHECKOUT-_-SAVED_ITEMS-_-ADD_TO_CART", "moveToCart", bo);
        exceptionLogger.setCustomKey("ACTION", "Shopping Cart Saved Items Add To Cart");
        addDisposable(cartRepository.getCart().compose(SchedulerTransformers.singleTransformer())
                .subscribe(resource -> onMovedToCart(savedItem, resource), errorHandler::handle));
    }

    /** The saved item could not be moved: the progress shown for the move ends. */
    public void onSavedItemMoveFailed() {
        hideLoadingView();
    }

    public void loadCart() {
        // Only one cart load is tracked at a time: the previous one goes to removeDisposable
        // before the new one replaces it.
        cartLoadDisposable.ifPresent(this::removeDisposable);
        // isFreshStart is read when loadCart is called, not when the Single runs. The loading view
        // shows on subscribe and hides on success, error or dispose, and the result goes to
        // applyCartState.
        cartLoadDisposable = Optional.of(Single.just(isFreshStart()).flatMap(this::fetchCart)
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(this::onCartFetchDone)
                .doFinally(this::hideLoadingView)
                .subscribe(this::applyCartState, this::onCartLoadError));

        cartLoadDisposable.ifPresent(this::addDisposable);
    }

    @Override
    public void onOptionsLoaded(List<ModuleItem> options) {
        // The base class handles the options first; cartState is then rebuilt from the shipment
        // options, replacing any cart-based state.
        super.onOptionsLoaded(options);
        cartState = cartStateMapper.forShipments(options);
    }

    @Override
    public boolean isEnabled() {
        // Reports enabled exactly while the window progress bar is showing.
        return progressBarController.isShowing();
    }

    /**
     * Always rebuilds and renders cartState. A fresh start also adopts the cart as currentCart and
     * sends view analytics; otherwise the flag is cleared. Example: after rotation the flag is
     * true, so loadCart fetches from the repository, applyCartState renders it and clears the
     * flag, and the next load fetches by stored cartID.
     */
    protected void applyCartState(Resource<CartBO> state) {
        updateCartFromState(state);
        if (isFreshStart()) {
            CartBO cartData = state.getData();

            currentCart = cartData;

            cartAnalytics.trackCartViewOnce(currentCart);
            cartAnalytics.flushCartEvents(currentCart);
        } else {
            clearOrientationChanged();
        }
    }

    /**
     * Attaches both payment flow objects through the two setPaymentFlow overloads plus the payment
     * service and checkout flow, then starts the express checkout request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        pageViewModel.setPaymentFlow(pelmeZaListener);
        pageViewModel.setPaymentFlow(pdpPelmeZaCallback);
        pageViewModel.setPaymentService(checkoutEventBinder);
        checkoutViewModel.setCheckoutFlow(pelmeZaCallback);
        pageViewModel.startRequest();
    }

    /**
     * Cancels the express request and detaches every object attached in onCreate; the casts select
     * which setPaymentFlow overload receives null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        pageViewModel.cancel();
        pageViewModel.setPaymentFlow((PayPalPaymentFlow) null);
        pageViewModel.setPaymentFlow((PaypalFlagStorage) null);
        pageViewModel.setPaymentService(null);
        checkoutViewModel.setCheckoutFlow(null);
    }
}
