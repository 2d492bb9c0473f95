/*
 * Drives the order review step of checkout. On each resume it subscribes to dialog results, to two
 * view models' LiveData and to the inherited navigator's events, then either reuses the last
 * screen state or rebuilds it in reloadCart. reloadCart zips the cart, line items, allowed values,
 * shipping options and installment plans into OrderReviewParams, and CartViewFactory turns those
 * into the modules shown through contentPresenter. EventBus @Subscribe handlers react to taps on
 * those modules: edits, quantity changes, vouchers, billing offers, privacy consent, Google Pay
 * and order submission. Submission, Google Pay and cart failures mostly end in handleSubmitError,
 * which maps each exception type to a dialog bundle, snackbar, sign-in or navigation.
 * orderReviewState holds the last built screen and is read without null checks by most handlers.
 */
package com.evtetra.mediators;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import account.AccountRepository;
import app.optin.ValidationAlertMatcher;
import analytics.checkout.BillingOptionsTracker;
import analytics.checkout.OrderReviewTracker;
import billing.BillingSelection;
import addresses.AddressState;
import services.ProductDetailsMapper;
import authentication.AuthenticationObservable;
import app.checkout.repository.CartService;
import cartapi.CreditRepository;
import cartapi.PaymentOfferRepository;
import app.shipping.ShippingOptionsProvider;
import app.holder.IntWrapper;
import cartitems.CartItemSource;
import cartitems.ListItemSource;
import checkout.modules.ModelType;
import checkout.modules2.PrivacyPolicyModule;
import voucher.CartVoucherBO;
import config.AppConfiguration;
import config.BuildConfigProvider;
import navigation.Navigator2;
import ui.TrackingPayload;
import javax.inject.Provider;
import checkout.ItemProvider;
import checkout.ItemSource;
import lineitems.LineItemsProvider;
import checkout.ShippingNavigator;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import checkout.CheckoutError;
import checkout.modules2.AbTestableModule;
import checkout.modules2.ToggleModule;

import com.evtetra.cms.ItemActionListener;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Consumer;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.Optional;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartItemsBO;
import com.evtetra.models.bo.checkout.ObvaLorBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.dto.paymentmethod.CvvAndDobDialogBO;

import app.module.ExtensionRegistry;
import app.motion.CrashLogger;
import dialogs.CallUsDialogArgs;
import dialogs.DialogNavigator;
import dialogs.PaymentFlowDialogArgs;
import api.decorators.CartErrorHandler;
import app.di.context.ErrorMessageMapper;

import app.checkout11.IdValueM;
import app.events.EditAddressEvent;
import app.checkout11.BooleanState;
import app.checkout11.CheckoutEvent;
import events.CommonAddButtonClickedEvent;
import app.checkout11.LimitHolderL;
import app.checkout11.CountHolder;
import app.checkout11.ObvaLorDetails;
import events.EasyPayBillingTermsEvent;
import app.checkout11.PlaceholderK;
import app.events.OpenOptionsEvent;
import app.events.OpenUrlAction;
import app.checkout11.IdValueH;
import app.checkout11.LineItemWrapper;
import app.checkout11.CheckoutInfo;
import app.checkout11.PrivacyConsentChangedEvent;
import events.PrivacyPolicyRequiredEvent;
import app.events.DecreaseQuantity;
import app.events.ProductSelection;
import events.ShippingAndHandlingInfoClickedEvent;
import app.checkout11.ShowInfoEvent;
import app.checkout11.NoArgsFactoryD;
import app.checkout11.TermsLinkClickedEvent;
import app.checkout11.PrivacyLinkClickedEvent;

import checkout.errors2.OrderValidationAlertsException;
import checkout.errors2.CheckoutErrorException;
import checkout.errors2.ExpiredRequestResponse;
import checkout.errors2.ForbiddenRequestResponse;
import checkout.errors2.InvalidRequestResponse;
import checkout.errors2.LimitedRequestResponse;
import checkout.errors2.MalformedRequestResponse;
import checkout.errors2.MissingDataResponse;
import checkout.errors2.RejectedRequestResponse;
import checkout.errors2.ScaChallengeRequiredException;
import checkout.errors2.ServerResponseException;
import exceptions.ServiceUnavailableException;
import exceptions.UnsupportedCvvResponse;
import checkout.errors2.UnsupportedRequestResponse;

import app.checkout.cart.CartViewFactory;
import feedback.FeedbackPrompter;
import app.flags2.FeatureFlag;

import braintree.GooglePayData;
import braintree.GooglePayEnvironment;
import braintree.GooglePayIntegrator;
import braintree.GooglePayRequestData;
import googlepay.GooglePayState;
import braintree.GooglePayViewType;
import app.googlepay.GooglePayEvent;

import network.error.HttpErrorException;
import app.installment.InstallmentPlanList;
import app.converter.ModuleItem;
import app.dialog.messages.DialogHelper;
import app.checkout.navigation.CheckoutNavigator;
import payment2.LineItem2;
import app.context4.OmsInfoIconModel;
import app.cart7.OrderRepository;
import payment.PaymentMethod;
import payments.PaymentFlowException;
import app.paypal.PayPalErrorHandler;
import resource.Resource;
import resources.ColorIds;
import app.resources4.ResourceIds;
import screentracking.ScreenTracker;
import shipping.ShippingOption;
import app.decorations.CartEvents;
import app.promo.CartSummary;
import app.checkout5.ActionEventHolder;
import app.checkout5.SchedulerTransformers;
import app.storage2.ScopedTokenStorage;
import tracking.TrackingEvent;
import validation.AddressRequiredException;
import validation.PhoneRequiredException;
import app.checkout10.CvvAndDobViewModel;
import app.checkout10.OrderReviewViewModel;
import app.checkout10.UiSignal;
import app.checkout10.OperationResult;
import promo.error.BadRequestError;
import promo.error.ErrorWithStatus;
import promo.error.ErrorWithStatusCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@ScreenScope
public class OrderReviewMediator extends BaseCheckoutMediator {

    private final OrderReviewTracker analyticsLogger;
    private final RemoteHandledExceptionLogger analyticsTracker;
    private final ShippingNavigator shippingNavigator;
    private final PaymentFlowDialogArgs errorBundleFactory;
    private final DialogNavigator messageBundleFactory;
    private final ExtensionRegistry featureFlags;
    private final EspressoIdlingResourceWrapper idlingResource;
    private final Navigator2 router;
    private final CartService orderRepository;
    private final FeedbackPrompter feedbackPrompter;
    private final SnackBarPresenter snackBarPresenter;
    /**
     * Bundle handed to stateHandler.handleResult whenever onEditModeChanged runs; it is never
     * written here.
     */
    private final Bundle savedState;
    private final DialogHelper quantitySource;
    private final CheckoutNavigator navigator;
    /**
     * View model fetched from viewModelProvider; its getState stream drives the spinner and error
     * handling in observeCommands, and its getStateCode gates onCartLoadedForOrder.
     */
    private final CvvAndDobViewModel lineItemRepository;
    private final PhoneCaller phoneCaller;
    private final CrashLogger crashLogger;
    private final PayPalErrorHandler stateHandler;
    private final CallUsDialogArgs deepLinkParser;
    private final BuildConfigProvider environmentConfig;
    /**
     * View model fetched from viewModelProvider; observeViewModels maps each of its LiveData
     * streams to a handler, and validateCart is the call that submits the order.
     */
    private final OrderReviewViewModel cartViewModel;
    private final BillingOptionsTracker pageTracker;

    /**
     * A value found here on resume forces a fresh load: it is reset, the cart repository is
     * invalidated and the whole screen is reloaded.
     */
    private final Storage<CartSummary> pendingOrderStorage;
    /**
     * Together with selectedBillingStorage, must hold a non-null value for onResume2 to reuse
     * orderReviewState instead of reloading.
     */
    private final Storage<List<LineItem2>> selectedOffersStorage;
    private final Storage<BillingSelection> selectedBillingStorage;
    /**
     * Written by onCheckoutReady; while it holds a token, reloadCartForCheckout does nothing, so
     * the checkout summary is opened at most once per stored token.
     */
    private final Storage<ScopedTokenStorage.Token> refundStorage;
    private final AuthenticationObservable authStatus;
    private final LineItemsProvider shippingOptionsProvider;
    private final CartViewFactory orderReviewFactory;
    private final OrderRepository cartRepository;
    private final CreditRepository creditRepository;
    private final PaymentOfferRepository paymentOfferRepository;
    /**
     * Google Pay integrator; its result LiveData is only observed when isCardsAllowed was true on
     * resume.
     */
    private final GooglePayIntegrator easyPayViewModel;

    private final AppConfiguration cartCheckoutLimits;
    private final SchedulerProvider schedulers;
    private final ProductDetailsMapper allowedValuesSource;
    private final ShippingOptionsProvider installmentsSource;
    private final ErrorMessageMapper messageFormatter;
    private final CartErrorHandler genericErrorHandler;
    private final TrackingPayload errorHandler;
    /**
     * Its session is invalidated before sign-in is shown for InvalidRequestResponse and
     * MissingDataResponse.
     */
    private final AuthenticationObservable cartCacheHandler;
    private final CartEvents submitEvents;
    private final SettingsRegistry settingsRegistry;
    /**
     * Receives the router when a promo code may be added, from onCommonAddButtonClicked.
     */
    private final Consumer<Navigator2> cartConsumer;

    private final Context context;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final ScreenTracker screenTracker;
    private final CartObservable installmentObservable;
    private final ActionEventHolder lifecycleEvents;
    private final ValidationAlertMatcher validationAlertChecker;
    /**
     * Picks which title resource getTitleRes returns.
     */
    private final boolean stepCheckoutEnabled;

    /**
     * Null until the first successful onSubmitCart; replaced on each later reload that finds
     * items.
     */
    app.checkout.modules.CartSummary orderReviewState;
    /**
     * Gate for submitOrderIfAllowed; seeded from the feature flag in the constructor and
     * overwritten by each PrivacyConsentChangedEvent.
     */
    boolean privacyPolicyAccepted;

    /**
     * Apart from storing dependencies, it fetches both view models from viewModelProvider, seeds
     * privacyPolicyAccepted and strips one extra from the activity intent.
     */
    public OrderReviewMediator(org.greenrobot.eventbus.EventBus eventBus, CartService repository,
                               Navigator2 popularSearchTerms, ShippingNavigator notifyTitleUpdated,
                               final RemoteHandledExceptionLogger eventLogger,
                               TitleUpdatable titleUpdatable, SnackBarPresenter presenter,
                               EspressoIdlingResourceWrapper idlingResource,
                               AccountRepository accountRepository,
                               CartViewFactory creator,
                               ListenerRegistry listenerRegistry,
                               final LifecycleOwner viewLifecycleOwner,
                               Provider<FeatureFlag> featureFlagProvider,
                               DialogHelper dialogHelper,
                               OrderRepository orderRepository,
                               CheckoutNavigator navigator,
                               Storage<CartSummary> orderCostWrapperStorage,
                               FeedbackPrompter feedbackPrompter,
                               LineItemsProvider shippingOptionsRepository,
                               CreditRepository completable,
                               Storage<List<LineItem2>> obvaLorStorage,
                               Storage<BillingSelection> micsStorage,
                               Intent activityIntent,
                               PayPalErrorHandler stateHandler,
                               CallUsDialogArgs callUsDialogArgs, PhoneCaller phoneCaller,
                               Bundle savedState, PaymentFlowDialogArgs messageBundleFactory,
                               QvcViewModelProvider viewModelProvider,
                               AuthenticationObservable cartCacheHandler,
                               CartErrorHandler genericErrorHandler,
                               CrashLogger crashLogger,
                               ExtensionRegistry featureFlags,
                               OrderReviewTracker eventLogger2,
                               TrackingPayload errorHandler,
                               ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                               ProductDetailsMapper allowedValuesSource,
                               ShippingOptionsProvider installmentsSource,
                               Storage<ScopedTokenStorage.Token> storage,
                               AuthenticationObservable authStatus, CartEvents cartEvents,
                               Context targetContext,
                               CartObservable installmentObservable,
                               SettingsRegistry settingsRegistry,
                               Consumer<Navigator2> showScUpDialogError,
                               ErrorMessageMapper messageFormatter,
                               ScreenTracker screenTracker,
                               ActionEventHolder emitter,
                               SchedulerProvider schedulerProvider,
                               PaymentOfferRepository paymentOfferRepository,
                               DialogNavigator bundleFactory,
                               BillingOptionsTracker pageTracker,
                               ValidationAlertMatcher alertMatcher,
                               GooglePayIntegrator easyPayViewModel,
                               AppConfiguration cartCheckoutLimits,
                               BuildConfigProvider environmentConfig,
                               boolean isEnabled) {
        super(titleUpdatable, eventBus, accountRepository, listenerRegistry, viewLifecycleOwner);
        this.orderRepository = repository;
        this.orderReviewFactory = creator;
        this.quantitySource = dialogHelper;
        this.cartRepository = orderRepository;
        this.navigator = navigator;
        this.pendingOrderStorage = orderCostWrapperStorage;
        this.shippingOptionsProvider = shippingOptionsRepository;
        this.creditRepository = completable;
        this.selectedOffersStorage = obvaLorStorage;
        this.selectedBillingStorage = micsStorage;
        this.stateHandler = stateHandler;
        this.deepLinkParser = callUsDialogArgs;
        this.phoneCaller = phoneCaller;
        this.savedState = savedState;
        this.crashLogger = crashLogger;
        this.errorHandler = errorHandler;

        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        // navigationHost is not declared in this class; updateTitle draws the title through it.
        navigationHost = titleUpdatable;
        this.router = popularSearchTerms;
        this.shippingNavigator = notifyTitleUpdated;
        this.analyticsTracker = eventLogger;
        this.snackBarPresenter = presenter;
        this.idlingResource = idlingResource;
        this.feedbackPrompter = feedbackPrompter;

        this.errorBundleFactory = messageBundleFactory;
        this.lineItemRepository = viewModelProvider.getViewModel(CvvAndDobViewModel.class);

        this.cartCacheHandler = cartCacheHandler;
        this.genericErrorHandler = genericErrorHandler;

        // When the flag is enabled, submission does not wait for a consent event; otherwise the
        // user must accept the privacy policy first.
        privacyPolicyAccepted = featureFlagProvider.get().enabled;
        // Intent.removeExtra drops the key from the intent object passed in, so any later read of
        // that same intent finds no "is_stepped_checkout_flow" extra.
        activityIntent.removeExtra("is_stepped_checkout_flow");

        this.featureFlags = featureFlags;
        this.analyticsLogger = eventLogger2;
        this.cartViewModel = viewModelProvider.getViewModel(OrderReviewViewModel.class);
        this.allowedValuesSource = allowedValuesSource;
        this.installmentsSource = installmentsSource;
        this.refundStorage = storage;
        this.authStatus = authStatus;
        this.submitEvents = cartEvents;
        this.context = targetContext;
        this.installmentObservable = installmentObservable;
        this.settingsRegistry = settingsRegistry;
        this.cartConsumer = showScUpDialogError;
        this.messageFormatter = messageFormatter;
        this.screenTracker = screenTracker;
        this.lifecycleEvents = emitter;
        this.schedulers = schedulerProvider;
        this.paymentOfferRepository = paymentOfferRepository;
        this.messageBundleFactory = bundleFactory;
        this.pageTracker = pageTracker;
        this.validationAlertChecker = alertMatcher;
        this.easyPayViewModel = easyPayViewModel;
        this.cartCheckoutLimits = cartCheckoutLimits;
        this.environmentConfig = environmentConfig;
        this.stepCheckoutEnabled = isEnabled;
    }

    /**
     * Order matters here: subscriptions and observers are registered before any cart load starts,
     * so results of the load reach their handlers.
     */
    @Override
    public void onResume2() {
        super.onResume2();
        final LifecycleOwner viewLifecycleOwner = lifecycleOwnerProvider.getLifecycleOwner();

        observeCommands();
        observeViewModels();

        // Google Pay is only configured, and its results only observed, when the integrator allows
        // cards; otherwise buyWithGooglePay can request payment with no observer for the result.
        if (easyPayViewModel.isCardsAllowed()) {
            initPaymentConfigProvider();
        }

        final CartSummary pendingOrderFlow = pendingOrderStorage.get();
        // Navigation events from the checkout navigator are shown as dialogs through stateSource.
        navigator.navigationEvent.observe(viewLifecycleOwner, stateSource::show);

        // Three cases: a pending order forces an invalidated reload; no state or an empty state
        // forces a reload; otherwise the cached state is reused if both selection storages still
        // hold values.
        if (ReferenceCheckerHelper.isNotNull(pendingOrderFlow)) {
            // Resetting first means the next resume no longer sees the pending order and takes one
            // of the other branches.
            pendingOrderStorage.reset();
            cartRepository.invalidate();
            reloadCart();
        } else if (
                ReferenceCheckerHelper.isNull(orderReviewState) ||
                        orderReviewState.hasNoItems()
        ) {
            reloadCart();
        } else {
            final List<LineItem2> items = selectedOffersStorage.get();
            final BillingSelection mics = selectedBillingStorage.get();

            if (
                    ReferenceCheckerHelper.isNull(items) ||
                            ReferenceCheckerHelper.isNull(mics)
            ) {
                reloadCart();
            } else {
                // Cached modules are shown at once; the cart is then fetched without invalidation
                // and only forwarded to the navigator, with no rebuild of the state.
                contentPresenter.setItems(orderReviewState.getItems());
                addDisposable(cartRepository.getCart()
                        .compose(SchedulerTransformers.singleTransformer())
                        .subscribe(cart -> onCartLoadedForOrder(cart), error -> onCartLoadError(error)));
            }
        }

        // Submit errors and cart-routing requests from the shared CartEvents reach the same
        // handlers as the view model's.
        submitEvents.getErrors1().observe(viewLifecycleOwner, this::handleSubmitError);
        submitEvents.getCart1().observe(viewLifecycleOwner, navigator::routeCartManual);

        // Screen tracking happens on every resume, not only the first.
        initCartAnalytics();
        // Back signals are only tracked; nothing here consumes or alters the back action.
        lifecycleEvents.getEvents().observe(viewLifecycleOwner, signal -> onBackPressed(signal));
    }

    @Override
    protected int getTitleRes() {
        // Example: with stepped checkout enabled the stepped title is returned, otherwise the
        // plain order review title.
        if (stepCheckoutEnabled) {
            return ResourceIds.order_review_title_stepped;
        }
        return ResourceIds.order_review_title;
    }

    @Override
    protected void updateTitle(int titleRes, String subtitle) {
        // The subtitle argument is not used; the resolved title is always drawn with the fixed
        // title background and text colors.
        navigationHost.setTitleWithColors(context.getString(titleRes), ColorIds.title_background, ColorIds.title_text);
    }

    protected void initPaymentConfigProvider() {
        // isQa on the build config picks the QA Google Pay environment; any other build uses PROD.
        final GooglePayEnvironment environment = environmentConfig.isQa()
                ? GooglePayEnvironment.QA
                : GooglePayEnvironment.PROD;
        easyPayViewModel.setEnvironment(environment);

        // Payment results are routed to onCheckoutResult for the lifetime of the current view
        // lifecycle owner.
        easyPayViewModel.getResult().observe(lifecycleOwnerProvider.getLifecycleOwner(), result -> onCheckoutResult(result));
    }

    private void observeCommands() {
        // Results accepted by isDialog30 are split on isConfirmed, so each result reaches exactly
        // one of the two subscribers below.
        final io.reactivex.rxjava3.core.Observable<CvvAndDobDialogBO> block = stateSource.results()
                .filter(errorBundleFactory::isDialog30)
                .map(errorBundleFactory::getCvvAndDob);
        addDisposable(block
                .filter(bo -> !bo.isConfirmed())
                .subscribe(bo -> onCvvDialogDismissed(bo)));
        addDisposable(block
                .filter(bo -> bo.isConfirmed())
                .subscribe(bo -> onCvvDobSubmitted(bo)));

        // Each state code gets its own subscription and filter: 1 shows the spinner, 2 hides it, 3
        // shows a request-error snackbar and 4 handles an attached error; other codes are ignored.
        addDisposable(lineItemRepository.getState()
                .filter(signal -> signal.code == 1)
                .subscribe(signal -> showCheckoutSpinner(signal)));
        addDisposable(lineItemRepository.getState()
                .filter(signal -> signal.code == 2)
                .subscribe(signal -> hideCheckoutSpinner(signal)));
        addDisposable(lineItemRepository.getState()
                .filter(signal -> signal.code == 3)
                .subscribe(signal -> showRequestError(signal)));
        addDisposable(lineItemRepository.getState()
                .filter(signal -> signal.code == 4)
                .subscribe(signal -> onCheckoutEventFour(signal)));

        // Results accepted by isDialog113: confirmed and valid ones are submitted, and because
        // isCvvMissing is the exact negation, every other result goes to onCvvDobNoMatch.
        final io.reactivex.rxjava3.core.Observable<CvvAndDobDialogBO> tracker = stateSource.results()
                .filter(errorBundleFactory::isDialog113)
                .map(errorBundleFactory::getCvvAndDob);
        addDisposable(tracker
                .filter(bo -> isCvvAndDobValid(bo))
                .subscribe(lineItemRepository::submitCvvAndDob));
        addDisposable(tracker
                .filter(bo -> isCvvMissing(bo))
                .subscribe(bo -> onCvvDobNoMatch(bo)));
    }

    protected void observeViewModels() {
        final LifecycleOwner viewLifecycleOwner = lifecycleOwnerProvider.getLifecycleOwner();

        // A cart status signal means the order went through and opens the confirmation screen.
        cartViewModel.getCartStatus().observe(viewLifecycleOwner, signal -> onCartUpdated(signal));
        cartViewModel.getError().observe(viewLifecycleOwner, this::handleSubmitError);
        cartViewModel.getLoading().observe(viewLifecycleOwner, loading -> onLoadingChanged(loading));
        cartViewModel.getCart().observe(viewLifecycleOwner, navigator::routeCartManual);
        // Plain message strings are shown in a snackbar and trigger a full reload.
        cartViewModel.getMessage().observe(viewLifecycleOwner, message -> showErrorString(message));
        // A quantity change result reloads the cart and then shows a confirmation snackbar.
        cartViewModel.getCartItemsResult().observe(viewLifecycleOwner, result -> onQuantityUpdated(result));
        cartViewModel.getCartResult().observe(viewLifecycleOwner, result -> onCartLoaded(result));
        // An error event invalidates the cart repository before reloading, so the reload starts
        // from a fresh fetch.
        cartViewModel.getErrorEvent().observe(viewLifecycleOwner, signal -> onPaymentPlanRefresh(signal));
        cartViewModel.getCartEvent().observe(viewLifecycleOwner, signal -> onCartNavigate(signal));
        cartViewModel.getCartError().observe(viewLifecycleOwner, error -> onCartLoadFailed(error));
        cartViewModel.getMessages().observe(viewLifecycleOwner, stateSource::show);
        cartViewModel.getRequestError().observe(viewLifecycleOwner, errorHandler::handle);
    }

    private void initCartAnalytics() {
        screenTracker.trackScreen();
    }

    private void onBackPressed(UiSignal signal) {
        analyticsLogger.trackReviewAction("back press");
    }

    private void openEasyPayDetails() {
        // The URL comes from remote settings; when it is null or empty, tapping details does
        // nothing.
        final String url = settingsRegistry.getString("url.webview.easypay.details.order_review");
        if (!ReferenceCheckerHelper.isNullOrEmpty(url)) {
            final String title = context.getString(ResourceIds.easy_pay_details_title);
            router.showWebpage(url, title);
        }
    }

    // 0 when no flag was resolved, 1 when it is set, 2 when it is cleared
    private int toOfferType(Boolean flag) {
        // Example: createDefault stores null, giving 0; createCheckout stores FALSE, giving 2;
        // createWithFlag with true gives 1.
        if (flag == null) {
            return 0;
        }
        return flag ? 1 : 2;
    }

    private void openEasyPayOffer(boolean offer) {
        // A checked switch selects the "EZ" offer type, an unchecked one "FP".
        final io.reactivex.rxjava3.core.Completable type = offer
                ? paymentOfferRepository.selectOfferType("EZ")
                : paymentOfferRepository.selectOfferType("FP");

        // The loading view is shown on subscribe and hidden in doFinally, which runs on success,
        // error and disposal; success reloads the whole screen.
        addDisposable(
                type.compose(schedulers.singleTransformer())
                        .doOnSubscribe(disposable -> showObvaLorProgress(disposable))
                        .doFinally(loadingView::hide)
                        .subscribe(() -> reloadCart(), error -> onEasyPayError(error))
        );
    }

    private void handleEasyPayError(Throwable throwable) {
        // Every failure is logged, but only ServiceUnavailableException also shows a dialog;
        // onEasyPayError passes the error to errorHandler afterwards as well.
        timber.log.Timber.e("Error occurred while trying to change easy pay offer");
        if (throwable instanceof ServiceUnavailableException) {
            final Bundle block = messageBundleFactory.createServiceUnavailableDialog();
            stateSource.show(block);
        }
    }

    private void showErrorString(String errorStringContent) {
        // The raw message is placed into a formatted resource string before display, and the
        // screen is reloaded after showing it.
        final String message = context.getString(ResourceIds.error_message_format, errorStringContent);
        snackBarPresenter.show(message);
        reloadCart();
    }

    private void observeCartOptional() {
        // Single.just evaluates getFirstMessage immediately on the calling thread; only delivery
        // to showOptionalMessage goes through the scheduler transformer.
        disposables.add(
                io.reactivex.rxjava3.core.Single
                        .just(quantitySource.getFirstMessage())
                        .compose(schedulers.completableTransformer())
                        .subscribe(optional -> showOptionalMessage(optional))
        );
    }

    private void editPaymentMethods() {
        // Null means no payment method is handed to router.showNewAddressForPayment.
        openPaymentEdit(null);
    }

    private void openPaymentEdit(PaymentMethod paymentMethod) {
        // Both edit-payment paths, generic and module tap, share this tracking and crash-report
        // key before routing.
        analyticsLogger.trackPromoApplied(TrackingEvent.ORDER_REVIEW_EDIT_ORDER, "EDIT_PAYMENT");
        analyticsTracker.setCustomKey("ACTION", "Order Review Edit Order Payment Methods");
        router.showNewAddressForPayment(paymentMethod);
    }

    private boolean isCvvAndDobValid(CvvAndDobDialogBO event) {
        // A result counts as valid only when it is both confirmed and valid; an unconfirmed but
        // valid result fails this check.
        return event.isConfirmed() && event.isValid();
    }

    private boolean isCvvMissing(CvvAndDobDialogBO event) throws Exception {
        return !isCvvAndDobValid(event);
    }

    private void onCartLoaded(Resource result) {
        // The result itself is ignored; any cart result just triggers a full reload.
        reloadCart();
    }

    private void onPaymentPlanRefresh(UiSignal signal) {
        cartRepository.invalidate();
        reloadCart();
    }

    private void onCartNavigate(UiSignal signal) {
        router.navigateBack();
    }

    private void reloadCart() {
        // Main chain: the cart decides the offer flag in buildCartObservable, then
        // buildCreditObservable may reset payment methods before the state is used.
        final io.reactivex.rxjava3.core.Single<OrderReviewCartState> cart = cartRepository.getCart()
                .flatMap(result -> buildCartObservable(result))
                .flatMap(state -> buildCreditObservable(state));
        // Installment plans come from a second getCart call; they are only fetched when the cart
        // reports installment details.
        final io.reactivex.rxjava3.core.Single<InstallmentPlanList> installments = cartRepository.getCart()
                .flatMap(result -> buildInstallmentObservable(result));

        // Line items, allowed values and shipping options each fall back to an empty value on
        // error, so only a failing cart or installment source fails the zip and reaches
        // onSubmitFailed.
        addDisposable(
                io.reactivex.rxjava3.core.Single
                        .zip(
                                cart,
                                shippingOptionsProvider.getLineItems()
                                        .onErrorReturn(error -> Collections.emptyList()),
                                allowedValuesSource.getAllowedValues()
                                        .onErrorReturn(error -> new AddressState()),
                                installmentsSource
                                        .fetchShippingOptions()
                                        .onErrorReturn(error ->
                                                Resource.of(Collections.emptyList())
                                        ),
                                installments,
                                (state, offerGroups, billingOption, shippingOptions, installmentPlans) ->
                                        new OrderReviewParams(state.getCart(), state.getFlag(),
                                                offerGroups, billingOption, shippingOptions, installmentPlans)
                        )
                        .compose(SchedulerTransformers.singleTransformer())
                        .doOnSubscribe(disposable -> showCheckoutLoading(disposable))
                        .doFinally(() -> hideCheckoutLoading())
                        .subscribe(params -> onSubmitCart(params),
                                error -> onSubmitFailed(error))
        );

        // Started right away and independently of the zip above, so the credit check runs in
        // parallel with the screen rebuild.
        reloadCartForCheckout();
    }

    private void onCartLoadedForOrder(Resource<CartBO> cart) {
        // The navigator only receives the cart while the CVV view model's state code is 0; any
        // other code skips it.
        if (lineItemRepository.getStateCode() == 0) {
            navigator.onCartLoaded(cart);
        }
    }

    private void onCartLoadError(Throwable throwable) throws Exception {
        // Cart fetch failures go to the generic error handler and are logged as warnings only; the
        // cached modules stay on screen.
        errorHandler.handle(throwable);
        timber.log.Timber.w(throwable);
    }

    private void showCheckoutLoading(io.reactivex.rxjava3.disposables.Disposable sub) throws Exception {
        // Paired with hideCheckoutLoading, which undoes the two steps in reverse order.
        loadingView.show();
        idlingResource.increment();
    }

    private void hideCheckoutLoading() throws Exception {
        idlingResource.decrement();
        loadingView.hide();
    }

    private void onSubmitCart(OrderReviewParams params) throws Exception {
        final Resource<CartBO> oveItems = params.getCart();

        // An order with a total quantity of 0 leaves the screen; orderReviewState keeps its
        // previous value in that case.
        if (oveItems.getData().getTotalItemQuantity() == 0) {
            router.navigateBack();
        } else {
            // The flag decided in buildCartObservable becomes 0, 1 or 2 for the factory, as
            // toOfferType describes.
            final int offerCode = toOfferType(params.getFlag());

            orderReviewState = orderReviewFactory
                    .create(
                            oveItems,
                            offerCode,
                            params.getBillingOption(),
                            params.getShippingItems(),
                            params.getOfferItems(),
                            params.getInstallments()
                    );

            contentPresenter.setItems(orderReviewState.getItems());

            // Once the new modules are shown, the cart is passed on under the same state-code gate
            // used on resume.
            onCartLoadedForOrder(oveItems);
        }
        // The cart data is logged in both branches, including when the screen was left.
        timber.log.Timber.d("" + oveItems.getData());
    }

    private void onSubmitFailed(Throwable throwable) throws Exception {
        errorHandler.handle(throwable);
        timber.log.Timber.e(throwable);
    }

    private void onCheckoutResult(GooglePayState result) {
        // Only Success and Error states are acted on; any other GooglePayState is ignored.
        if (result instanceof GooglePayState.Success) {

            final GooglePayState.Success success = (GooglePayState.Success) result;
            final GooglePayData googlePayData = success.getPaymentData();

            // Loading is shown before the request and hidden in doAfterTerminate, which runs after
            // success or error.
            loadingView.show();
            addDisposable(
                    cartRepository.getCart()
                            .flatMap(cart -> buildCheckoutRequest(googlePayData, cart))
                            .doAfterTerminate(() -> hideGooglePayProgress())
                            .subscribeOn(schedulers.getIoScheduler())
                            .observeOn(schedulers.getMainThreadScheduler())
                            .subscribe(paymentMethod -> onSaveComplete(paymentMethod), this::handleSubmitError)
            );
        } else if (result instanceof GooglePayState.Error) {
            final GooglePayState.Error failure = (GooglePayState.Error) result;
            final Exception error = failure.getError();
            // PaymentFlowException goes to the generic handler; any other error is replaced by a
            // ServerResponseException, which handleSubmitError turns into navigation to address
            // entry.
            if (error instanceof PaymentFlowException) {
                errorHandler.handle(error);
            } else {
                handleSubmitError(new ServerResponseException());
            }
            timber.log.Timber.e(error);
        }
    }

    private void hideGooglePayProgress() throws Exception {
        loadingView.hide();
    }

    private void onSaveComplete(PaymentMethod paymentMethod) throws Exception {
        // The saved payment method is not inspected; saving just triggers cart validation, whose
        // status signal opens the confirmation.
        cartViewModel.validateCart();
    }

    private void onCartError(final Throwable throwable) {
        // Only UnsupportedCvvResponse gets a user-facing dialog; every other error is recorded to
        // the crash logger and logged.
        if (throwable instanceof UnsupportedCvvResponse) {
            navigator.showUnsupportedPaymentDialog();
        } else {
            crashLogger.record(throwable);
        }
        timber.log.Timber.e(throwable);
    }

    // Skipped once a refund token has already been stored
    protected void reloadCartForCheckout() {
        if (ReferenceCheckerHelper.isNotNull(refundStorage.get())) {
            return;
        }

        // The cart data is checked for available credit; a true result stores the refund token and
        // opens the checkout summary, and errors are only logged.
        addDisposable(
                cartRepository.getCart()
                        .map(Resource::getData)
                        .flatMap(bo -> checkObvaLor(bo))
                        .compose(SchedulerTransformers.singleTransformer())
                        .subscribe(ready -> onCheckoutReady(ready),
                                error -> timber.log.Timber.e(error))
        );
    }

    private io.reactivex.rxjava3.core.SingleSource<Boolean> checkObvaLor(CartBO cart) throws Exception {
        // Example: an eligible cart with no credit applied asks the credit repository; a cart that
        // is ineligible or already has credit yields false without a request.
        if (cart.isCreditEligible() && !cart.hasCreditApplied()) {
            return creditRepository.isCreditAvailable();
        }
        return io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
    }

    private String getVoucherCode() {
        // Any null along cart, voucher or code yields an empty string; the value is only used for
        // promo tracking.
        final CartBO cart = cartRepository.currentCart().getData();
        if (cart != null) {
            final CartVoucherBO voucher = cart.cartVoucher;
            if (voucher != null) {
                final String code = voucher.code;
                if (code != null) {
                    return code;
                }
            }
        }
        return "";
    }

    private void onObvaLorError(ObvaLorBO billingOption, Throwable throwable) throws Exception {
        // The screen is reloaded first, then the offer-specific dialog is shown, and finally the
        // error also goes to the generic handler.
        reloadCart();
        onObvaLorChangeError(billingOption, throwable);
        errorHandler.handle(throwable);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    protected void onStateRestored(Bundle bundle) {
        // The navigator may or may not produce a subscription for the restored bundle; only a
        // non-null one is tracked for disposal.
        final io.reactivex.rxjava3.disposables.Disposable cartDisposable = navigator.onCartResult(bundle);
        if (ReferenceCheckerHelper.isNotNull(cartDisposable)) {
            addDisposable(cartDisposable);
        }

        // A call-us result from either dialog source cancels the call; a call-to-order result
        // dials the number stored under "phone_number".
        if (deepLinkParser.isCallUs(bundle) || errorBundleFactory.isCallUs(bundle)) {
            phoneCaller.cancelCall();
        } else if (errorBundleFactory.isCallToOrder(bundle)) {
            phoneCaller.callNumber(bundle.getString("phone_number"));
        }
    }

    @Override
    void onEditModeChanged(boolean b) {
        // The edit-mode value is not used; every call shows a pending message, hands the saved
        // state to the PayPal handler and shows any pending descriptor dialog.
        observeCartOptional();
        stateHandler.handleResult(savedState);
        quantitySource.takeDescriptor().ifPresent(integer -> showIntegerError(integer));
    }

    private void showIntegerError(Integer integer) {
        // The integer is only used as the dialog code passed to createBundle.
        final Bundle block = errorBundleFactory.createBundle(integer);
        stateSource.show(block);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onCommonSingleItemModelClick(LimitHolderL event) {
        // The event's value is compared against the state's group first, then used as a key into
        // the state's id map.
        final int position = event.value;

        // A group match removes the voucher through the view model and tracks it; otherwise
        // edit-payment only opens when the id map has no entry for the position.
        if (orderReviewState.matchesGroup(position)) {
            cartViewModel.onVoucherClicked();
            trackVoucherClick();
        } else {
            final util.pool.Pair2 pair = orderReviewState.getNamesById().get(position);
            if (ReferenceCheckerHelper.isNull(pair)) {
                editPaymentMethods();
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onGiveUsACallClicked(IdValueH event) {
        // The tap is always tracked, but the call-us flow only starts when the id matches the
        // state's subtype.
        analyticsLogger.trackReviewAction("give us a call");

        if (orderReviewState.matchesSubtype(event.getId())) {
            analyticsLogger.trackPromoReview(TrackingEvent.ORDER_REVIEW_CALL_US);
            analyticsTracker.setCustomKey("ACTION", "Order Review Call Us");

            navigator.callUs();
        }
    }

    private void trackVoucherClick() {
        // Without cart data nothing is tracked; an express-checkout cart reports a site promo
        // removal, any other cart a promo removal, each with the voucher code or "".
        final CartBO cartDO = cartRepository.currentCart().getData();

        if (cartDO == null) {
            return;
        }

        if (cartDO.isExpressCheckout()) {
            analyticsLogger.trackSitePromoRemoved(getVoucherCode());
        } else {
            analyticsLogger.trackPromoRemoved(getVoucherCode());
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onCommonAddButtonClicked(CommonAddButtonClickedEvent event) {
        // The tap is always tracked; everything else only runs when the event id matches the
        // state's group.
        analyticsLogger.trackReviewAction("add a promo code");

        if (orderReviewState.matchesGroup(event.getId())) {
            analyticsTracker.setCustomKey("ACTION", "Order Review Add Button");

            final Resource<CartBO> cart = cartRepository.currentCart();
            // A cart in error and a cart that already has a promo code each show a snackbar; only
            // a clean cart without a promo code opens promo entry through cartConsumer.
            if (cart.hasError()) {
                snackBarPresenter.show(ResourceIds.cart_unavailable);
            } else if (cart.getData().hasPromoCode()) {
                snackBarPresenter.show(ResourceIds.promo_code_not_allowed);
            } else {
                cartConsumer.accept(router);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onPaymentMethodModuleViewClickedEvent(CheckoutInfo event) {
        openPaymentEdit(event.getPaymentMethod());
    }

    @org.greenrobot.eventbus.Subscribe
    public void showEnergyLabelOverlay(OpenUrlAction event) {
        router.openUrl(event.getUrl());
    }

    @org.greenrobot.eventbus.Subscribe
    public void onPaymentOfferSelected(ObvaLorDetails b) {
        // The analytics event is sent right away, whether or not the offer change later succeeds.
        changePaymentOffer(b.getRate(), b.getObvaLor());
        pageTracker.sendBillingEvent("billing options", b.getMessage());
    }

    @org.greenrobot.eventbus.Subscribe
    public void onMoreInformationClicked(LineItemWrapper lineItemBO) {
        analyticsTracker.setCustomKey("ACTION", "Order Review View More Information About Product");
        router.reviewItem(lineItemBO.getLineItemBO());
    }

    @org.greenrobot.eventbus.Subscribe
    public void onDecreaseQuantityClick(DecreaseQuantity event) {
        analyticsLogger.trackReviewAction("quantity update");
        // Example: quantity 3 requests 2; quantity 1 requests 0, which changeItemQuantity turns
        // into a removal.
        changeItemQuantity(event.getLineItem(), event.getLineItem().getQuantity() - 1);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onQvcCreditsClicked(NoArgsFactoryD event) {
        analyticsLogger.trackPromoApplied(TrackingEvent.ORDER_REVIEW_EDIT_ORDER, "EDIT_PAYMENT");
        analyticsTracker.setCustomKey("ACTION", "Order Review Edit Order Shopco Credits");

        router.navigateToPaymentMethod();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onViewGeneralTermsClicked(TermsLinkClickedEvent event) {
        // Only tracking happens here; opening the terms link is not done by this handler.
        if (orderReviewState.matchesType(event.groupIndex)) {
            analyticsLogger.trackReviewButton(TrackingEvent.ORDER_REVIEW_VIEW_GERNERAL_TERMS, "shopco's general terms of use");
            analyticsTracker.setCustomKey("ACTION", "Order Review View General Terms");
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onViewPrivacyStatementClicked(PrivacyLinkClickedEvent event) {
        // As with the terms link, this only tracks when the group index matches.
        if (orderReviewState.matchesType(event.groupIndex)) {
            analyticsLogger.trackReviewButton(TrackingEvent.ORDER_REVIEW_VIEW_PRIVACY_STATEMENT, "privacy statement");
            analyticsTracker.setCustomKey("ACTION", "Order Review View Privacy Statement");
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onAddressModuleViewClickedEvent(EditAddressEvent event) {
        analyticsLogger.trackPromoApplied(TrackingEvent.ORDER_REVIEW_EDIT_ORDER, "EDIT_ADDRESS");
        analyticsTracker.setCustomKey("ACTION", "Order Review Edit Order Address");

        router.editShippingAddress();
    }

    private void onQuantityUpdated(Resource result) {
        // The cart is reloaded before the snackbar is shown; the raw Resource is passed on to the
        // typed method unchecked.
        analyticsLogger.trackReviewAction("quantityUpdated");
        reloadCart();
        showQuantityUpdated(result);
    }

    private void showQuantityUpdated(Resource<CartItemsBO> result) {
        final List<LineItemBO> items = result.getData().items;
        final int requestedQuantity = result.getData().requestedQuantity;
        // Example: two updated items use the first item's description; a null or empty item list
        // uses "".
        final String description = items != null && !items.isEmpty() ? items.get(0).getProductDescription() : "";
        final String message = context.getString(ResourceIds.quantity_updated_message, requestedQuantity, description);
        snackBarPresenter.show(ResourceIds.quantity_updated_title, message);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEditShoppingCart(IntWrapper event) {
        // Cart editing only opens when the event value matches the state's subtype.
        if (orderReviewState.matchesSubtype(event.value)) {
            analyticsLogger.trackPromoApplied(TrackingEvent.ORDER_REVIEW_EDIT_ORDER, "EDIT_CART");
            analyticsTracker.setCustomKey("ACTION", "Order Review Edit Order Cart");

            router.navigateToCart();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEditShippingOptions(OpenOptionsEvent shippingOptions) {
        analyticsLogger.trackPromoApplied(TrackingEvent.ORDER_REVIEW_EDIT_ORDER, "EDIT_SHIPPING_OPTIONS");
        analyticsTracker.setCustomKey("ACTION", "Order Review Edit Order Shipping");

        shippingNavigator.editShippingOptions();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEditPaymentOffers(PlaceholderK editPaymentOffers) {
        analyticsLogger.trackPromoApplied(TrackingEvent.ORDER_REVIEW_EDIT_ORDER, "EDIT_BILLING_OPTIONS");
        analyticsTracker.setCustomKey("ACTION", "Order Review Edit Order Billing");

        // A cart held in error shows a snackbar instead of opening billing options.
        if (cartRepository.currentCart().hasError()) {
            snackBarPresenter.show(context.getString(ResourceIds.billing_options_unavailable));
        } else {
            router.navigateToPaymentOffers();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(EasyPayBillingTermsEvent event) {
        analyticsLogger.trackReviewButton(TrackingEvent.ORDER_REVIEW_EASY_PAY_BILLING_TERMS, "easy pay billing terms");
        analyticsTracker.setCustomKey("ACTION", "Order Review Easy Pay Billing Terms");

        // The listener is looked up in the extension registry by its class.
        final ItemActionListener listener = featureFlags.get(ItemActionListener.class);

        ModuleItem moduleItem = null;
        // Every AbTestableModule in the state is reported to the listener; moduleItem ends up
        // holding the last one found.
        for (ModuleItem item : orderReviewState.getItems()) {
            if (item instanceof AbTestableModule) {
                moduleItem = item;
                listener.onItemClicked(moduleItem);
            }
        }

        // With no such module, the index of the last item is selected; indexOf returns the first
        // equal element's index, and the state is expected to hold at least one item.
        if (moduleItem == null) {
            listener.onSelected(orderReviewState.getItems().indexOf(orderReviewState.getItems().get(orderReviewState.getItems().size() - 1)));
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onShippingAndHandlingInfoClicked(ShippingAndHandlingInfoClickedEvent model) {
        analyticsLogger.trackReviewButton(TrackingEvent.ORDER_REVIEW_VIEW_SHIPPING_AND_HANDLING, "shipping information");
        analyticsTracker.setCustomKey("ACTION", "Order Review View Shipping And Handling");
    }

    @org.greenrobot.eventbus.Subscribe
    public void onIncreaseQuantityClick(ProductSelection event) {
        analyticsLogger.trackReviewAction("quantity update");
        // Example: quantity 1 requests 2; increases are never capped here.
        changeItemQuantity(event.getLineItem(), event.getLineItem().getQuantity() + 1);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onWaitlistRefundOptionsSelected(BooleanState refundType) {
        // isFlag resets payment methods and isNotFlag clears payment data; the nested ternary
        // yields null when neither holds, so callers are expected to send one of the two.
        final io.reactivex.rxjava3.core.Completable observable = refundType.isFlag() ?
                orderRepository.resetPaymentMethods() :
                refundType.isNotFlag() ? orderRepository.clearPaymentData() : null;
        loadingView.show();

        // The loading view is hidden in doFinally; a failure toggles the totals module back
        // through onWaitlistRefundError.
        addDisposable(
                observable.compose(SchedulerTransformers.observableTransformer())
                        .doFinally(() -> hideWaitlistProgress())
                        .subscribe(() -> timber.log.Timber.d("Successfully edited refund option to %s",
                                refundType.isFlag() ? "shopco credits" : "check/money order"),
                                error -> onWaitlistRefundError(error))
        );
    }

    private void hideWaitlistProgress() throws Exception {
        loadingView.hide();
    }

    @org.greenrobot.eventbus.Subscribe
    public void submitOrder(CountHolder model) {
        // Submission only starts when the event value matches the state's type; otherwise the tap
        // is ignored entirely.
        if (orderReviewState.matchesType(model.value)) {
            analyticsLogger.trackCustomerReview(TrackingEvent.ORDER_REVIEW_SUBMIT_ORDER);
            analyticsTracker.setCustomKey("ACTION", "Order Review Submit Order");

            submitOrderIfAllowed();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onPrivacyPolicyAcceptedEvent(PrivacyConsentChangedEvent privacyPolicyEvent) {
        // The flag is stored even when the state has no privacy policy module, so a later submit
        // still sees the new value.
        privacyPolicyAccepted = privacyPolicyEvent.accepted;
        orderReviewState.getPrivacyPolicyModule().ifPresent(module -> applyPrivacyPolicy(privacyPolicyEvent, module));
    }

    /** Submits the order once the feedback prompt and the privacy policy allow it. */
    private void submitOrderIfAllowed() {
        // Feedback prompt comes first: example, canProceed true with consent not given leads to
        // showPrivacyPolicyRequired, and no order is submitted.
        if (!feedbackPrompter.canProceed()) {
            feedbackPrompter.prompt();
        } else if (privacyPolicyAccepted) {
            submitOrderFlow();
        } else {
            showPrivacyPolicyRequired();
        }
    }

    private void showPrivacyPolicyRequired() {
        // The posted event lets other subscribers react to the missing consent, alongside the
        // snackbar.
        eventBus.post(PrivacyPolicyRequiredEvent.create());
        snackBarPresenter.show(ResourceIds.privacy_policy_not_accepted);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onAccessibilityItemClicked(IdValueM model) {
        // Same path as submitOrder, tracked under the same event but with a distinct crash-report
        // key.
        if (orderReviewState.matchesType(model.id)) {
            analyticsLogger.trackCustomerReview(TrackingEvent.ORDER_REVIEW_SUBMIT_ORDER);
            analyticsTracker.setCustomKey("ACTION", "Order Review Accessibility Submit Order");

            submitOrderIfAllowed();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEasyPayOptions(CheckoutEvent event) {
        // Only details clicks and switch changes are handled; other CheckoutEvent types are
        // ignored.
        if (event instanceof CheckoutEvent.DetailsClickEvent) {
            openEasyPayDetails();
        } else if (event instanceof CheckoutEvent.SwitchChangedEvent) {
            openEasyPayOffer(((CheckoutEvent.SwitchChangedEvent) event).isChecked());
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onShowInfoClicked(ShowInfoEvent event) {
        // The identifier is compared to enum ordinals and to the literal 100; a missing or blank
        // URL makes the first two cases do nothing.
        if (event.getIdentifier() == ModelType.ADD_A_LINE_PROGRAM_MODEL.ordinal()) {
            final String addALineMoreLink = settingsRegistry.getString("add-a-line-information-url-order-review");
            if (ReferenceCheckerHelper.hasText(addALineMoreLink)) {
                router.showWebpage(addALineMoreLink, context.getString(ResourceIds.add_a_line_information_title));
            }
        } else if (event.getIdentifier() == OmsInfoIconModel.OMS_INFO_ICON_ON_ORDER_REVIEW_MODEL.ordinal()) {
            if (ReferenceCheckerHelper.hasText(event.getEventData().getInfoIconWebViewUrl())) {
                router.showWebpage(event.getEventData().getInfoIconWebViewUrl(), event.getEventData().getInfoIconUrlWebViewTitle());
            }
        } else if (100 == event.getIdentifier()) {
            navigator.showOmsInfo();
        }
    }

    private void onCartLoadFailed(Throwable throwable) {
        // Invalidation precedes the reload so the failing cached cart is not reused.
        cartRepository.invalidate();
        errorHandler.handle(throwable);
        reloadCart();
    }

    @org.greenrobot.eventbus.Subscribe
    public void buyWithGooglePay(GooglePayEvent event) {
        // The cart is fetched first; its total feeds the Google Pay request, and fetch errors go
        // to handleSubmitError.
        addDisposable(
                cartRepository.getCart()
                        .compose(SchedulerTransformers.singleTransformer())
                        .subscribe(result -> startGooglePayCheckout(result), this::handleSubmitError)
        );
    }

    private void startGooglePayCheckout(Resource<CartBO> result) throws Exception {
        // Currency and country come from the app configuration; the payment result later arrives
        // through the LiveData observed in initPaymentConfigProvider.
        final GooglePayRequestData data = new GooglePayRequestData(result.getData().cartTotal, cartCheckoutLimits.getCurrency(),
                cartCheckoutLimits.getCountry(), GooglePayViewType.ORDER_REVIEW);
        easyPayViewModel.requestPayment(data);
    }

    protected String getVoucherDescription() {
        // Any null along cart, voucher or name yields ""; handleSubmitError uses an empty result
        // to skip the voucher dialogs.
        final CartBO cart = cartRepository.currentCart().getData();
        if (cart != null) {
            final CartVoucherBO voucher = cart.cartVoucher;
            if (voucher != null) {
                final String voucherDescription = voucher.name;
                if (voucherDescription != null) {
                    return voucherDescription;
                }
            }
        }
        return "";
    }

    private void showRequestError(OperationResult signal) throws Exception {
        snackBarPresenter.show(ResourceIds.request_error);
    }

    private void showCheckoutSpinner(OperationResult signal) throws Exception {
        loadingView.show();
    }

    private void hideCheckoutSpinner(OperationResult signal) throws Exception {
        loadingView.hide();
    }

    /** The order went through (the view model's cart status): its confirmation, as the SCA challenge's screen shows on the same signal. */
    private void onCartUpdated(UiSignal signal) {
        router.showOrderConfirmation();
    }

    private void onCheckoutEventFour(OperationResult signal) throws Exception {
        // Only a signal carrying an error does anything; an empty error is ignored.
        signal.error.ifPresent(error -> onCartError(error));
    }

    private void onLoadingChanged(Boolean loading) {
        // A null loading value is treated like false and hides the loading view.
        if (ReferenceCheckerHelper.isNotNull(loading) && loading) {
            showLoadingView();
        } else {
            hideLoadingView();
        }
    }

    private void onCheckoutReady(Boolean ready) throws Exception {
        // False stores nothing, so the next reload checks credit availability again.
        if (ready) {
            refundStorage.store(ScopedTokenStorage.Token.create());

            navigator.navigateToCheckoutSummary();
        }
    }

    private void onCvvDobSubmitted(CvvAndDobDialogBO dialog) throws Exception {
        // The CVV code from the dialog is what the view model receives here.
        lineItemRepository.submitDob(dialog.getCvvCode());
    }

    private void onCvvDialogDismissed(CvvAndDobDialogBO dialog) throws Exception {
        // Dismissing the dialog and a no-match result both resubscribe the navigator to the cart.
        navigator.subscribeCart();
    }

    private void onCvvDobNoMatch(CvvAndDobDialogBO dialog) throws Exception {
        navigator.subscribeCart();
    }

    /**
     * Signed-in users and guests alike submit the validated cart; its confirmation follows
     * (onCartUpdated). The review is the checkout flow's last step, so there is no step to open.
     */
    private void submitOrderFlow() {
        cartViewModel.validateCart();
    }

    void handleSubmitError(Throwable throwable) {
        // Checks run top to bottom and only the first matching type is handled; a type matching
        // none reaches errorHandler at the end.
        timber.log.Timber.i(throwable, "Error submitting cart");

        if (throwable instanceof OrderValidationAlertsException) {
            // The current cart is read to inspect its validation alerts; if the checker handles
            // any of them the user is routed back to the cart, otherwise a generic error is
            // emitted and the screen closes.
            final CartBO cart = cartRepository.currentCart().getData();
            if (validationAlertChecker.containsAnyHandled(cart.validationAlerts)) {
                navigator.routeCartManual(cart);
            } else {
                genericErrorHandler.emitStatus(CheckoutError.GENERIC_ERROR);
                router.navigateBack();
            }
        } else if (throwable instanceof UnsupportedRequestResponse) {
            navigator.showUnsupportedPaymentDialog();
        } else if (throwable instanceof InvalidRequestResponse) {
            // InvalidRequestResponse and MissingDataResponse both show a dialog, invalidate the
            // session and open sign-in; they differ only in the dialog code.
            final Bundle block = errorBundleFactory.createBundle(9);
            stateSource.show(block);
            cartCacheHandler.getSession().invalidate();
            router.showSignIn();
        } else if (throwable instanceof MissingDataResponse) {
            final Bundle block = errorBundleFactory.createBundle(11);
            stateSource.show(block);
            cartCacheHandler.getSession().invalidate();
            router.showSignIn();
        } else if (throwable instanceof MalformedRequestResponse) {
            // These three types only show a dialog built from their fixed code.
            final Bundle block = errorBundleFactory.createBundle(30003);
            stateSource.show(block);
        } else if (throwable instanceof ForbiddenRequestResponse) {
            final Bundle block = errorBundleFactory.createBundle(30008);
            stateSource.show(block);
        } else if (throwable instanceof LimitedRequestResponse) {
            final Bundle block = errorBundleFactory.createBundle(600658);
            stateSource.show(block);
        } else if (throwable instanceof ScaChallengeRequiredException) {
            final ScaChallengeRequiredException scaChallengeRequired = (ScaChallengeRequiredException) throwable;
            // A challenge is only shown when the exception carries one; otherwise the error is
            // logged and nothing is shown.
            if (ReferenceCheckerHelper.isNotNull(scaChallengeRequired.getChallenge())) {
                router.showScaChallenge(scaChallengeRequired.getChallenge());
            } else {
                timber.log.Timber.e("SCA Challenge Required but data are missed in response");
            }
        } else if (throwable instanceof BadRequestError) {
            Bundle block = errorBundleFactory.createBundle(105);
            stateSource.show(block);
        } else if (throwable instanceof PhoneRequiredException) {
            Bundle block = errorBundleFactory.createBundle(109);
            stateSource.show(block);
        } else if (throwable instanceof ErrorWithStatusCode) {
            // ErrorWithStatusCode and ErrorWithStatus show a voucher dialog only when the voucher
            // has a name; otherwise they are silently dropped.
            if (!getVoucherDescription().isEmpty()) {
                Bundle block = errorBundleFactory.createBundle(110);
                errorBundleFactory.setVoucherCode(block, getVoucherDescription());
                stateSource.show(block);
            }
        } else if (throwable instanceof AddressRequiredException) {
            Bundle block = errorBundleFactory.createBundle(111);
            stateSource.show(block);
        } else if (throwable instanceof ErrorWithStatus) {
            if (!getVoucherDescription().isEmpty()) {
                Bundle block = errorBundleFactory.createBundle(112);
                errorBundleFactory.setVoucherCode(block, getVoucherDescription());
                stateSource.show(block);
            }
        } else if (throwable instanceof RejectedRequestResponse) {
            // The rejection's numeric code is turned into a string key for the message lookup; a
            // null or empty message falls back to the generic handler.
            final String message = messageFormatter.lookupMessage(String.valueOf(((RejectedRequestResponse) throwable).getErrorInfo().code));
            if (!ReferenceCheckerHelper.isNullOrEmpty(message)) {
                Bundle block = errorBundleFactory.createOrderReviewFailure(message);
                stateSource.show(block);
            } else {
                errorHandler.handle(throwable);
            }
        } else if (throwable instanceof ExpiredRequestResponse) {
            // An expired request means the cart changed: a snackbar is shown, the repository
            // invalidated and the screen rebuilt.
            snackBarPresenter.show(ResourceIds.cart_changed);
            cartRepository.invalidate();
            reloadCart();
        } else if (throwable instanceof ServerResponseException) {
            // Google Pay failures that are not PaymentFlowException arrive here as
            // ServerResponseException.
            navigator.navigateToAddressEntry();
        } else if (throwable instanceof HttpErrorException) {
            Bundle block = errorBundleFactory.createHttpErrorDialog();
            stateSource.show(block);
        } else {
            errorHandler.handle(throwable);
        }
    }

    private void showOptionalMessage(Optional optional) throws Exception {
        // The raw Optional is cast to a String action, so a present value is expected to be a
        // String.
        optional.ifPresent((Optional.Action<String>) snackBarPresenter::show);
    }

    private void changePaymentOffer(LineItem2 orderId, ObvaLorBO billingOption) {
        // Progress is shown on subscribe and hidden in doFinally; success reloads the screen,
        // failure goes to onObvaLorError with the requested option.
        addDisposable(
                paymentOfferRepository.selectOffer(orderId, billingOption)
                        .compose(schedulers.singleTransformer())
                        .doOnSubscribe(disposable -> showObvaLorProgress(disposable))
                        .doFinally(() -> hideObvaLorProgress())
                        .subscribe(() -> reloadCart(), error -> onObvaLorError(billingOption, error))
        );
    }

    private void showObvaLorProgress(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        loadingView.show();
    }

    private void hideObvaLorProgress() throws Exception {
        loadingView.hide();
    }

    /**
     * Only ObvaLorFailure and ServiceUnavailableException produce a dialog. Other errors are
     * only logged here.
     */
    private void onObvaLorChangeError(ObvaLorBO billingOption, Throwable throwable) {
        timber.log.Timber.e("Error trying to change payment offer to %s", billingOption);

        // Stays null for any other error type, so nothing is shown then.
        Bundle bundle = null;
        if (throwable instanceof CheckoutErrorException) {
            final CheckoutErrorException failure = (CheckoutErrorException) throwable;
            bundle = messageBundleFactory.createObvaLorErrorDialog(failure.getTitle(), failure.getMessage());
        } else if (throwable instanceof ServiceUnavailableException) {
            bundle = messageBundleFactory.createServiceUnavailableDialog();
        }

        if (ReferenceCheckerHelper.isNotNull(bundle)) {
            stateSource.show(bundle);
        }
    }

    private void onEasyPayError(Throwable throwable) throws Exception {
        // Same order as onObvaLorError: reload, optional dialog, then the generic handler.
        reloadCart();
        handleEasyPayError(throwable);
        errorHandler.handle(throwable);
    }

    private void removeLineItem(LineItemBO item) {
        // Removal is logged with the product number before the view model call.
        timber.log.Timber.e("Shopping Cart Remove Item: %s", item.getProductNumber());
        cartViewModel.fetchCartItem(item);
    }

    private void changeItemQuantity(LineItemBO item, int quantity) {
        // Only exactly 0 removes the item; any other value, including a negative one, is sent as a
        // quantity update.
        if (quantity != 0) {
            cartViewModel.updateItemQuantity(item, quantity);
        } else {
            removeLineItem(item);
        }
    }

    private void applyPrivacyPolicy(final PrivacyConsentChangedEvent privacyPolicyEvent, PrivacyPolicyModule module) {
        // The module's showPolicy field mirrors the accepted flag and the module is redrawn in
        // place.
        module.showPolicy = privacyPolicyEvent.accepted;
        contentPresenter.updateItem(module);
    }

    private io.reactivex.rxjava3.core.SingleSource<PaymentMethod> buildCheckoutRequest(GooglePayData request, Resource<CartBO> r) throws Exception {
        final CartBO cart = r.getData();
        // The Google Pay method uses the cart's email, or "" when absent, plus the pair id from
        // the payment data.
        final String pairId = request.getPairId();
        final String emailAddress = cart.emailAddress;

        final PaymentMethod easyPayMethod = PaymentMethod.createGooglePay(emailAddress == null ? "" : emailAddress, pairId);

        final List<PaymentMethod> allMethods = new ArrayList<>();
        allMethods.add(easyPayMethod);

        // Example: a cart with a store credit payment sends two methods, Google Pay followed by a
        // credit carrying that payment's amount; without one only Google Pay is sent.
        final PaymentMethod storeCreditPayment = cart.findFirstCreditPayment();
        if (storeCreditPayment != null) {
            allMethods.add(PaymentMethod.createCreditWithAmount(storeCreditPayment.amount));
        }

        // The Google Pay nonce is passed along with the method list.
        return orderRepository.savePaymentMethod(allMethods, request.getNonce(), true);
    }

    private io.reactivex.rxjava3.core.SingleSource<OrderReviewCartState> buildCartObservable(Resource<CartBO> r) throws Exception {
        final CartBO cart = r.getData();
        // Tracking runs on every cart load, before the flag is decided.
        analyticsLogger.trackOrderReview(cart);
        // A refund-method alert wins over every other case: the state is flagged and its flag is
        // FALSE, so payment methods get reset and the offer code becomes 2.
        if (cart.hasRefundPaymentMethodRequiredAlert()) {
            return io.reactivex.rxjava3.core.Single.just(OrderReviewCartState.createCheckout(r));
        }
        // With PayPal and waitlist items, the flag becomes whether the stored payment type is
        // store credits; a failure falls back to the refund-alert state.
        if (cart.hasPayPalPayment() && cart.hasWaitlistItems()) {
            return orderRepository
                    .getPaymentType()
                    .flatMap(paymentType -> io.reactivex.rxjava3.core.Single.just(paymentType.getData().isStoreCredits()))
                    .flatMap(flag -> io.reactivex.rxjava3.core.Single.just(OrderReviewCartState.createWithFlag(r, flag)))
                    .onErrorResumeWith(io.reactivex.rxjava3.core.Single.just(OrderReviewCartState.createCheckout(r)));
        } else {
            // Any other cart gets a null flag, which toOfferType turns into 0.
            return io.reactivex.rxjava3.core.Single.just(OrderReviewCartState.createDefault(r));
        }
    }

    private io.reactivex.rxjava3.core.SingleSource<OrderReviewCartState> buildCreditObservable(OrderReviewCartState r) throws Exception {
        // Only flagged states reset payment methods; a reset failure is swallowed and the same
        // state continues.
        if (r.isFlagged()) {
            return orderRepository
                    .resetPaymentMethods()
                    .andThen(io.reactivex.rxjava3.core.Single.just(r))
                    .onErrorResumeWith(io.reactivex.rxjava3.core.Single.just(r));
        } else {
            return io.reactivex.rxjava3.core.Single.just(r);
        }
    }

    private io.reactivex.rxjava3.core.SingleSource<InstallmentPlanList> buildInstallmentObservable(Resource<CartBO> result) throws Exception {
        final CartBO cart = result.getData();
        // Carts without installment details get an empty plan list, so the zip never waits on the
        // installment source for them.
        if (cart.hasInstallmentDetails) {
            return installmentObservable.getCartStatus();
        } else {
            return io.reactivex.rxjava3.core.Single.just(new InstallmentPlanList(Collections.EMPTY_LIST));
        }
    }

    private void onWaitlistRefundError(final Throwable throwable) throws Exception {
        // The totals module is toggled once and redrawn when present; a missing module skips this
        // and only reports the error.
        final ToggleModule module = orderReviewState.getTotals();
        if (ReferenceCheckerHelper.isNotNull(module)) {
            module.toggle();
            contentPresenter.updateItem(module);
        }
        errorHandler.handle(throwable);
        timber.log.Timber.i(throwable, "Error posting waitlist refund type");
    }

    /**
     * Result of buildCartObservable: the cart plus a three-valued offer flag and a marker telling
     * buildCreditObservable to reset payment methods.
     */
    private static final class OrderReviewCartState {
        private final Resource<CartBO> cart;
        /**
         * Null, FALSE or TRUE; converted to 0, 2 or 1 by toOfferType.
         */
        private final Boolean flag;
        /**
         * Only createCheckout sets this to true.
         */
        private final boolean flagged;

        private OrderReviewCartState(Resource<CartBO> cart, Boolean flag, boolean flagged) {
            this.cart = cart;
            this.flag = flag;
            this.flagged = flagged;
        }

        static OrderReviewCartState createDefault(Resource<CartBO> cart) {
            return new OrderReviewCartState(cart, null, false);
        }

        static OrderReviewCartState createCheckout(Resource<CartBO> cart) {
            return new OrderReviewCartState(cart, Boolean.FALSE, true);
        }

        static OrderReviewCartState createWithFlag(Resource<CartBO> cart, boolean flag) {
            return new OrderReviewCartState(cart, flag, false);
        }

        Resource<CartBO> getCart() {
            return cart;
        }

        Boolean getFlag() {
            return flag;
        }

        public boolean isFlagged() {
            return flagged;
        }
    }

    /**
     * Bundles the zipped sources for CartViewFactory; shipping options and offer groups are
     * wrapped into item sources when constructed.
     */
    private static class OrderReviewParams {
        private final Resource<CartBO> cartResult;
        private final Boolean cardValid;
        private final List<LineItem2> savedOffers;
        private final AddressState billingOption;
        private final ItemSource shippingItems;
        private final ItemProvider offerItems;

        private final InstallmentPlanList installments;

        OrderReviewParams(Resource<CartBO> cart, Boolean flag, List<LineItem2> offerGroups,
                          AddressState billingOption,
                          Resource<List<ShippingOption>> shippingOptions,
                          final InstallmentPlanList installmentData
        ) {
            cartResult = cart;
            cardValid = flag;
            savedOffers = offerGroups;
            this.billingOption = billingOption;
            // getData is read at once, so the shipping resource must carry data; the error
            // fallback in reloadCart provides an empty list.
            shippingItems = new CartItemSource(shippingOptions.getData());
            // The same offer-group list also backs the item source exposed through getOfferItems.
            offerItems = new ListItemSource(offerGroups);
            installments = installmentData;
        }

        AddressState getBillingOption() {
            return billingOption;
        }

        public ItemProvider getOfferItems() {
            return offerItems;
        }

        public InstallmentPlanList getInstallments() {
            return installments;
        }

        Resource<CartBO> getCart() {
            return cartResult;
        }

        ItemSource getShippingItems() {
            return shippingItems;
        }

        Boolean getFlag() {
            return cardValid;
        }
    }
}
