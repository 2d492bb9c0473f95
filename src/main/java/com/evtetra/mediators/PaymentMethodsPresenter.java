/*
 * Drives a checkout screen where the user picks or adds a payment method and turns store credits
 * on or off. On resume it either reuses the list it already built or loads payment methods, the
 * cart and a stored-card flag together into a CartPaymentState, then turns that into a
 * CheckoutResult whose modules go to contentPresenter. EventBus handlers react to taps. A
 * selection either saves to the cart at once or first shows a CVV/DOB dialog, and dialog answers
 * come back as bundles in onStateRestored. A successful save stores an outcome for the chosen
 * method, clears the caches so the next resume reloads, and navigates back. The handlers share
 * paymentMethodList, defaultPaymentMethod, cartRefreshPending and lastState.
 */
package com.evtetra.mediators;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import account.AccountRepository;

import analytics.checkout.PaymentMethodTracker2;
import analytics.checkout.PaymentMethodTracker;

import app.checkout.di.CheckoutCartUpdater;

import checkout.payment.CheckoutPaymentModule;

import app.checkout10.AddCreditCardViewModel;
import app.checkout10.UiSignal;

import com.evtetra.cms.EnabledCheck;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.cms.StateListener2;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.PhoneCaller;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.AccessTokenAccessor;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.dto.paymentmethod.CvvAndDobDialogBO;

import app.converter.ModuleItem;

import credits.CreditsState;

import dialogs.CallUsDialogArgs;
import dialogs.QCardDialogArgs;
import dialogs.DialogHelper;

import googlepay2.EmailPayment;

import app.payment.PaymentErrorHandler;

import errors.CvvRequiredException;
import checkout.errors2.ScoringComplianceNotEligibleException;

import app.checkout11.IdValueD;
import app.checkout11.IdAndFlag;
import app.checkout11.InstallmentsClickEvent;
import app.checkout11.KeyHolder;
import app.checkout11.CountHolderN;
import app.checkout11.RangeHolder;
import app.checkout11.NoArgsFactoryE;

import app.module.ExtensionRegistry;

import app.checkout7.CheckoutService;

import braintree.GooglePayIntegrator;

import checkout.modules.CheckableItem;

import io.reactivex.rxjava3.core.SingleSource;

import java.util.ArrayList;
import java.util.List;

import app.checkout.modules.CheckoutResult;

import app.checkout.module.ExpandableModule;
import app.checkout.module.SelectableModule;

import payment.AppliedCreditCardInstallmentBO;
import payment.PaymentMethod;

import app.paypal.PayPalErrorHandler;
import app.paypal.PayPalEvent;
import app.paypal.PayPalExceptionEvent;
import app.paypal.PayPalMessageEvent;
import app.paypal.PayPalRequestEvent;

import presentation.AddCardNavigator;
import navigation.Navigator2;
import presentation.LoadingController;
import ui.TitleUpdatable;
import ui.SnackBarPresenter;
import ui.TrackingPayload;

import app.cart7.OrderRepository;

import app.resources4.ResourceIds;

import resource.Resource;

import app.checkout.repository.CartService;

import app.checkout5.FeatureFlags;
import app.checkout5.PriceFormatter2;
import app.checkout5.ProductHelper;
import app.checkout5.SchedulerTransformers;

import app.storage2.OutcomeStorage;
import app.storage2.PaypalFlagStorage;
import app.storage2.ReferenceFlagCache;

import app.promo.CartSummary;

import feature.toggle.FeatureToggle;

import tracking.TrackingEvent;

import app.checkout.payment.ApplyCreditsUseCase;
import app.checkout.payment.CheckoutMessageProvider;

import validation.DobRequiredException;

import app.paypal2.PayPalPaymentFlow;
import app.paypal2.PayPalViewModel;

/**
 * Screen-scoped, so one instance serves the screen across resumes. Its isEnabled acts as the
 * back-press hook and always returns true.
 */
@ScreenScope
public class PaymentMethodsPresenter extends BaseCheckoutMediator implements EnabledCheck {

    private final CartService cartRepository;
    private final Navigator2 navigator;
    private final ApplyCreditsUseCase creditsUseCase;
    private final CartObservable cartObservable;
    private final CheckoutService paymentMethodsFactory;
    private final CheckoutMessageProvider checkoutMessageProvider;
    private final SnackBarPresenter snackbarHelper;
    private final OrderRepository cartProvider;
    private final CheckoutCartUpdater paymentMethodsBuilder;
    /**
     * Cached payment-method list. onOptionsLoaded rebuilds from it, and it is reset whenever the
     * screen leaves or must refetch.
     */
    private final Storage<Resource<List<PaymentMethod>>> paymentMethodsStorage;
    private final ExtensionRegistry extensionRegistry;
    /**
     * Receives a fresh CartSummary.create() after every credits change or selection.
     */
    private final Storage<CartSummary> creditsStorage;
    private final ProductHelper paymentMethodSelector;
    private final DialogHelper bundleFactory;
    /**
     * Reload marker. resetPaymentStorage puts a NoArgsFactoryE here, and onResume2 reads and
     * clears it to decide whether to refetch.
     */
    private final Storage<NoArgsFactoryE> cartPaymentStorage;
    private final PhoneCaller phoneCaller;
    private final CallUsDialogArgs pendingActionChecker;

    /**
     * Credits state. applyPaymentMethodResult clears it when credits are not applied and a Q card
     * is chosen.
     */
    private final Storage<CreditsState> creditsStateStorage;
    /**
     * Receives an Outcome2 that describes the chosen method: card digits and type, a PayPal email,
     * or a fixed outcome per method type.
     */
    private final Storage<OutcomeStorage.Outcome2> paymentStateStorage;
    private final LoadingController loadingController;
    private final TrackingPayload errorReporter;

    private final ViewLifecycleOwnerProvider viewLifecycleOwnerProvider;

    private final PayPalViewModel paymentViewModel;
    private final PayPalErrorHandler paypalErrorHandler;

    /**
     * Cleared after a successful credits change and after a successful selection save.
     */
    private final ReferenceFlagCache cartUpdateNotifier;
    private final PaymentMethodTracker2 analytics;
    private final TrackingPayload crashReporter;
    private final PaypalFlagStorage paymentArgs;
    private final PayPalPaymentFlow paymentSetupArgs;
    private final AddCardNavigator addCardNavigator;
    private final PriceFormatter2 priceFormatter;
    private final FeatureFlags featureFlags;
    private final SchedulerProvider schedulerProvider;
    private final FeatureToggle featureToggle;
    private final Bundle arguments;
    private final AccessTokenAccessor accessTokenAccessor;
    private final GooglePayIntegrator stringResolver;
    private final KeyboardManager keyboardManager;
    private final PaymentErrorHandler cvvDobDialogManager;
    private final QCardDialogArgs cvvDialogRouter;
    private final PaymentMethodTracker analyticsTracker;
    private final AddCreditCardViewModel cardViewModel;

    /**
     * Current screen model. applyLoadedPaymentMethods or updatePaymentMethodsFromStore builds it.
     * It is null before the first load, and it is nulled again when the rebuilt result reports
     * itself unavailable.
     */
    CheckoutResult paymentMethodList;
    /**
     * First marked method in the last loaded list, found by paymentMethodSelector.
     * applyCreditsApplied passes it to the credits use case.
     */
    PaymentMethod defaultPaymentMethod;
    /**
     * True while the loaded cart came back as downtime (cached). While it is set, the gift card
     * button only shows a message.
     */
    boolean cartRefreshPending;

    /**
     * Last state that was applied, so a PayPal failure can rebuild the list from it without a
     * network call.
     */
    private CartPaymentState lastState;

    /**
     * View lifecycle owner the PayPal observers were last registered on. It keeps repeated resumes
     * from adding duplicate observers.
     */
    private LifecycleOwner observedLifecycleOwner;

    /**
     * Both view models come from viewModelProvider rather than being injected, so they follow that
     * provider's scope instead of this presenter's.
     */
    public PaymentMethodsPresenter(
            TitleUpdatable context,
            org.greenrobot.eventbus.EventBus eventBus,
            AccountRepository accountService,
            CartService cartRepository,
            Navigator2 navigator,
            ListenerRegistry statefulState,
            LifecycleOwner lifecycleOwner,
            ApplyCreditsUseCase creditsUseCase,
            CartObservable cartObservable,
            CheckoutService paymentMethodsFactory,
            CheckoutMessageProvider checkoutMessageProvider,
            SnackBarPresenter snackbarHelper,
            OrderRepository cartProvider,
            CheckoutCartUpdater paymentMethodsBuilder,
            Storage<Resource<List<PaymentMethod>>> paymentMethodsStorage,
            ExtensionRegistry extensionRegistry,
            Storage<CartSummary> creditsStorage,
            ProductHelper paymentMethodSelector,
            DialogHelper bundleFactory,
            Storage<NoArgsFactoryE> cartPaymentStorage,
            PhoneCaller phoneCaller,
            QvcViewModelProvider viewModelProvider,
            CallUsDialogArgs pendingActionChecker,

            Storage<CreditsState> creditsStateStorage,
            Storage<OutcomeStorage.Outcome2> paymentStateStorage,
            LoadingController loadingController,
            TrackingPayload errorReporter,
            ViewLifecycleOwnerProvider viewLifecycleOwnerProvider,
            PayPalErrorHandler paypalErrorHandler,
            ReferenceFlagCache cartUpdateNotifier,
            PaymentMethodTracker2 analytics,
            TrackingPayload crashReporter,
            PaypalFlagStorage paymentArgs,
            PayPalPaymentFlow paymentSetupArgs,
            AddCardNavigator addCardNavigator,
            PriceFormatter2 priceFormatter,
            FeatureFlags featureFlags,
            SchedulerProvider schedulerProvider,
            FeatureToggle featureToggle,
            Bundle arguments,
            AccessTokenAccessor accessTokenAccessor,
            GooglePayIntegrator stringResolver,
            KeyboardManager keyboardManager,
            PaymentErrorHandler cvvDobDialogManager,
            QCardDialogArgs cvvDialogRouter,
            PaymentMethodTracker analyticsTracker
    ) {
        super(context, eventBus, accountService, statefulState, lifecycleOwner);
        this.cartRepository = cartRepository;
        this.navigator = navigator;
        this.creditsUseCase = creditsUseCase;
        this.cartObservable = cartObservable;
        this.paymentMethodsFactory = paymentMethodsFactory;
        this.checkoutMessageProvider = checkoutMessageProvider;
        this.snackbarHelper = snackbarHelper;
        this.cartProvider = cartProvider;
        this.paymentMethodsBuilder = paymentMethodsBuilder;
        this.paymentMethodsStorage = paymentMethodsStorage;
        this.extensionRegistry = extensionRegistry;
        this.creditsStorage = creditsStorage;
        this.paymentMethodSelector = paymentMethodSelector;
        this.bundleFactory = bundleFactory;
        this.cartPaymentStorage = cartPaymentStorage;
        this.phoneCaller = phoneCaller;
        this.paymentViewModel = viewModelProvider.getViewModel(PayPalViewModel.class);
        this.pendingActionChecker = pendingActionChecker;
        this.creditsStateStorage = creditsStateStorage;
        this.paymentStateStorage = paymentStateStorage;
        this.loadingController = loadingController;
        this.errorReporter = errorReporter;
        this.viewLifecycleOwnerProvider = viewLifecycleOwnerProvider;
        this.paypalErrorHandler = paypalErrorHandler;
        this.cartUpdateNotifier = cartUpdateNotifier;
        this.analytics = analytics;
        this.crashReporter = crashReporter;
        this.paymentArgs = paymentArgs;
        this.paymentSetupArgs = paymentSetupArgs;
        this.addCardNavigator = addCardNavigator;
        this.priceFormatter = priceFormatter;
        this.featureFlags = featureFlags;
        this.schedulerProvider = schedulerProvider;
        this.featureToggle = featureToggle;
        this.arguments = arguments;
        this.accessTokenAccessor = accessTokenAccessor;
        this.stringResolver = stringResolver;
        this.keyboardManager = keyboardManager;
        this.cvvDobDialogManager = cvvDobDialogManager;
        this.cvvDialogRouter = cvvDialogRouter;
        this.analyticsTracker = analyticsTracker;

        this.cardViewModel = viewModelProvider.getViewModel(AddCreditCardViewModel.class);
    }

    @Override
    public void onResume2() {
        super.onResume2();

        // Every resume reports the page with the current cart. A failure is only logged and does
        // not stop the screen.
        disposables.add(cartProvider.getCart()
                .compose(schedulerProvider.completableTransformer())
                .subscribe(this::trackCartLoaded, timber.log.Timber::e));

        // The marker is read before it is reset, so a reload request set by resetPaymentStorage
        // triggers exactly one refetch. The resume after that reuses the built list.
        boolean hasStored = ReferenceCheckerHelper.isNotNull(cartPaymentStorage.get());
        cartPaymentStorage.reset();
        // Refetch when there is no list, when the list is empty, or when the reload marker was
        // present. Otherwise the existing modules are shown again without a network call.
        if (ReferenceCheckerHelper.isNull(paymentMethodList) || paymentMethodList.isEmpty() || hasStored) {
            loadPaymentState();
        } else {
            contentPresenter.setModules(paymentMethodList.getModules());
        }

        // Runs on every resume. observeViewModel itself skips the work when the view lifecycle
        // owner has not changed.
        observeViewModel();
    }

    /**
     * Applies a tap where brandId is the event start and position is the event end. Items of the
     * tapped brand that are not yet checked trigger a selection change and are then redrawn. Items
     * of other brands are redrawn only if they are currently checked, so the old check mark can
     * clear. For example, with items [A checked, B], a tap on B redraws both A and B.
     */
    private void updateCheckedPaymentMethods(
            int brandId,
            int position,
            CartBO cart
    ) {
        // Computed once before the loop, so every selection change inside it sees the check state
        // as it was before the tap.
        int checkedIndex = findCheckedIndex();
        for (CheckableItem item : paymentMethodList.getItems()) {
            if (item.getBrandID() == brandId) {
                if (item.isChecked()) {
                    continue;
                }
                changeSelectedPaymentMethod(checkedIndex, position, cart);
            } else if (!item.isChecked()) {
                continue;
            }
            contentPresenter.updateItem(item);
        }
    }

    /**
     * Returns the first checked position, or -1 when nothing is checked.
     * changeSelectedPaymentMethod treats -1 as having no previous item.
     */
    private int findCheckedIndex() {
        List<CheckableItem> items = paymentMethodList.getItems();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Needs the feature toggle on and at least one of the CVV or DOB prompt flags set to true. A
     * null flag counts as false. Because && binds tighter than ||, this reads as (cvv set and
     * true) or (dob set and true).
     */
    protected boolean isCvvRequired(PaymentMethod paymentMethod) {
        return featureToggle.isEnabled() &&
                (ReferenceCheckerHelper.isNotNull(paymentMethod.cvvPromptFlag) &&
                        paymentMethod.cvvPromptFlag ||
                        ReferenceCheckerHelper.isNotNull(paymentMethod.dobPromptFlag) &&
                                paymentMethod.dobPromptFlag);
    }

    /**
     * Also hides the loading controller, which the PayPal progress observer drives, but only if it
     * is showing.
     */
    @Override
    protected void unregisterAndClear() {
        super.unregisterAndClear();
        if (loadingController.isShowing()) {
            loadingController.hide();
        }
    }

    /**
     * checkedId is the position of the currently checked item, or -1. selectedId is the tapped
     * position, and it indexes both getPaymentMethod and getItems. PayPal without a data id and
     * email, or a checked email payment without a valid email, only changes the local UI. Every
     * other case saves to the cart through saveCards, because shouldSetCredits is false.
     */
    void changeSelectedPaymentMethod(
            int checkedId, int selectedId,
            CartBO cart
    ) {
        // Nothing to select against before a list is loaded or when it is empty.
        if (ReferenceCheckerHelper.isNull(paymentMethodList) || paymentMethodList.isEmpty()) {
            return;
        }
        final PaymentMethod selected = paymentMethodList.getPaymentMethod(selectedId);
        final PaymentMethod cartPaymentMethod = cart.findFirstCreditPayment();

        // Anonymous ArrayList subclass seeded with the selected method. Capacity 2 fits the cart's
        // credit payment, which is appended next. The selected method must stay first because
        // trackPaymentUpdate and the CVV retry both use the first entry.
        final List<PaymentMethod> paymentMethods = new ArrayList<PaymentMethod>(2) {{
            add(selected);
        }};
        if (ReferenceCheckerHelper.isNotNull(cartPaymentMethod)) {
            paymentMethods.add(cartPaymentMethod);
        }
        trackPaymentUpdate(paymentMethods);

        final List<CheckableItem> items = paymentMethodList.getItems();

        CheckableItem checked = null;

        // -1 means that no item is checked
        if (-1 != checkedId) {
            checked = items.get(checkedId);
        }

        // Either branch of the condition means the selection cannot be saved yet, so the screen
        // only moves the check mark and may expand the email entry module.
        if ((selected.isPayPal() && !selected.hasDataIdAndPayPalEmail()) ||
                (ReferenceCheckerHelper.isNotNull(checked) && checked instanceof EmailPayment &&
                        !((EmailPayment) checked).hasValidEmail())
                ) {
            // Resets the credits summary even though nothing is sent to the cart in this branch.
            creditsStorage.store(CartSummary.create());

            // Uses the same selectedId position as getPaymentMethod above. Items and payment
            // methods must therefore share positions.
            final CheckableItem target = items.get(selectedId);

            if (ReferenceCheckerHelper.isNotNull(checked)) {
                // Deselects the old item before the new item's state is used, so both rows are
                // redrawn in their final state.
                checked.onDeselected();
            }

            // Expands the expandable module when the new item still needs an email, and collapses
            // it otherwise.
            updateCheckedState(target);

            contentPresenter.updateItem(target);

            if (ReferenceCheckerHelper.isNotNull(checked)) {
                contentPresenter.updateItem(checked);
            }
        } else {
            updateCartPaymentMethod(
                    checkedId, selectedId,
                    selected, false, paymentMethods
            );
        }
    }

    /**
     * An email payment without a valid email sets the expandable module to expanded through
     * markCartChecked. Any other target collapses it.
     */
    void updateCheckedState(CheckableItem target) {
        if (target instanceof EmailPayment && !((EmailPayment) target).hasValidEmail()) {
            markCartChecked();
        } else {
            clearCartChecked();
        }
    }

    /**
     * true calls addPayments and false calls saveCards. changeSelectedPaymentMethod passes false,
     * and a confirmed selection dialog in onStateRestored passes true.
     */
    io.reactivex.rxjava3.core.Completable createUpdateRequest(boolean shouldSetCredits, List<PaymentMethod> paymentMethods) {
        if (shouldSetCredits) {
            return cartRepository.addPayments(paymentMethods);
        }
        return cartRepository.saveCards(paymentMethods);
    }

    /**
     * With a cached cart and the feature flag on, the subtitle is the formatted cart total.
     * Otherwise it falls back to the base subtitle.
     */
    @Override
    protected String getSubtitle() {
        Resource<CartBO> cart = cartProvider.getCachedCart();

        if (cart.getData() != null && featureFlags.isEnabled()) {
            return formatCartTotal(cart);
        }

        return super.getSubtitle();
    }

    /**
     * Records CONTINUE or CANCEL for a payment-conflict dialog result. onStateRestored calls it
     * for every restored bundle before dispatching.
     */
    void trackPaymentConflict(Bundle bundle) {
        if (bundleFactory.isPaymentConflictResult(bundle)) {
            analytics.trackPromotionWithValue(
                    TrackingEvent.PAYMENT_METHOD_PAYMENT_CONFLICT,
                    bundleFactory.isConfirmed(bundle) ? "CONTINUE" : "CANCEL"
            );
        }
    }

    /**
     * Two paths depend on isCvvRequired. Without a prompt, the save request runs at once. With a
     * prompt, a CVV/DOB dialog is shown, and the save runs after the dialog confirms. In both
     * callers paymentMethod is the first entry of paymentMethods, so values written onto it travel
     * with the list that is sent.
     */
    void updateCartPaymentMethod(
            final int checkedId, final int selectedId,
            final PaymentMethod paymentMethod,
            final boolean shouldSetCredits,
            final List<PaymentMethod> paymentMethods
    ) {
        if (!isCvvRequired(paymentMethod)) {
            // Direct path. The loading view covers the request, success goes to
            // applySelectionSuccess, and failure goes to handleSelectionFailure with the original
            // indexes.
            addDisposable(createUpdateRequest(shouldSetCredits, paymentMethods)
                    .compose(SchedulerTransformers.observableTransformer())
                    .doOnSubscribe(this::showLoadingForSelection)
                    .doFinally(this::hideLoadingForSelection)
                    .subscribe(
                            () -> applySelectionSuccess(paymentMethod),
                            error -> handleSelectionFailure(checkedId, selectedId, paymentMethods, error)
                    )
            );
        }

        // The filter lets the method through only when a prompt is needed, so the dialog opens
        // exactly when the direct save above was skipped.
        addDisposable(
                io.reactivex.rxjava3.core.Observable.just(paymentMethod)
                        .filter(this::isCvvRequired)
                        .subscribe(this::navigateToCardDetails, this::ignoreCvvError)
        );

        // retries the update once the CVV/DOB dialog returns its values; a selection that shows
        // no dialog listens for none
        if (!isCvvRequired(paymentMethod)) {
            return;
        }
        // take(1) keeps only the first CVV/DOB result, and the confirmation filter runs after it.
        // A cancelled dialog therefore ends this listener without a save, and a new tap registers
        // a new listener.
        addDisposable(
                stateSource.getDialogResults().filter(bundleFactory::isCvvAndDobResult).take(1)
                        .map(bundleFactory::getCvvAndDob).filter(CvvAndDobDialogBO::isConfirmed)
                        .map(dobData -> {
                            // Writes the entered CVV and formatted date of birth onto the shared
                            // object, which is also inside paymentMethods.
                            paymentMethod.creditCardCvv = dobData.getCvvCode();
                            paymentMethod.creditCardHolderDateOfBirth = dobData.formatDateOfBirth();
                            // This Single is handed on to createUpdateCall, whose result comes
                            // from the cart request alone.
                            return io.reactivex.rxjava3.core.Single.just(paymentMethod);
                        })
                        .flatMapSingle(single -> createUpdateCall(shouldSetCredits, paymentMethods, paymentMethod, single))
                        .compose(schedulerProvider.flowableTransformer())
                        .doOnSubscribe(this::showLoadingForUpdate)
                        .doFinally(this::hideLoadingForUpdate)
                        .doOnError(error -> timber.log.Timber.e(error))
                        .subscribe(
                              updated -> this.onPaymentMethodUpdated(paymentMethod, updated),
                              error -> this.handleUpdateFailure(checkedId, selectedId, paymentMethods, error)
                        )
        );
    }

    /**
     * A message event stores a TextFlagOutcome carrying the message and true, drops the cached
     * methods and leaves the screen. An exception event goes to handlePayPalError. A request event
     * opens the PayPal dialog, whose confirmed result returns through onStateRestored and calls
     * startCheckout. Any other event type is only logged.
     */
    void handleViewModelEvent(PayPalEvent event) {
        if (event instanceof PayPalMessageEvent) {
            PayPalMessageEvent successFetchedEvent = (PayPalMessageEvent) event;
            final String message = successFetchedEvent.message;
            final OutcomeStorage.Outcome2 flag = OutcomeStorage.Outcome2.TextFlagOutcome.create(
                    message, true
            );
            paymentStateStorage.store(flag);
            paymentMethodsStorage.reset();
            navigator.navigateBack();
        } else if (event instanceof PayPalExceptionEvent) {
            PayPalExceptionEvent failureFetchedEvent = (PayPalExceptionEvent) event;
            final Throwable exception = failureFetchedEvent.exception;
            handlePayPalError(exception);
        } else if (event instanceof PayPalRequestEvent) {
            PayPalRequestEvent paypalRequestEvent = (PayPalRequestEvent) event;
            final Bundle args = bundleFactory.createPayPalArgs(
                    paypalRequestEvent.request, paypalRequestEvent.token
            );
            stateSource.showDialog(args);
        } else {
            timber.log.Timber.d("Unhandled event of type: %s", event.getClass());
        }
    }

    /**
     * Each this::method reference creates a new observer object. Without the owner identity check,
     * every resume would register another set on the same owner and each event would be handled
     * several times. A new owner, such as a recreated view, gets a fresh set.
     */
    private void observeViewModel() {
        LifecycleOwner lifecycleOwner = viewLifecycleOwnerProvider.getLifecycleOwner();
        if (lifecycleOwner == observedLifecycleOwner) {
            return;
        }
        observedLifecycleOwner = lifecycleOwner;
        paymentViewModel.getProgress().observe(lifecycleOwner, this::handleLoadingState);
        paymentViewModel.getResult().observe(lifecycleOwner, this::handleViewModelEvent);
        paymentViewModel.getError().observe(lifecycleOwner, this::handlePayPalError);
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.paymentMethodsTitle;
    }

    /**
     * After delegating and reporting, it rebuilds the screen from lastState. This returns the list
     * to the last loaded state without a network call.
     */
    void handlePayPalError(Throwable throwable) {
        paypalErrorHandler.handleException(throwable);
        crashReporter.report(throwable);
        reapplyLastState();
        timber.log.Timber.i(throwable, "Error set PayPal as Payment Method");
    }

    /**
     * Dropping the cached methods and storing a NoArgsFactoryE makes the next onScreenResumed
     * reload from the network.
     */
    private void resetPaymentStorage() {
        paymentMethodsStorage.reset();
        cartPaymentStorage.store(NoArgsFactoryE.create());
    }

    /**
     * Runs the credits change, refreshes the cart through cartObservable, then loads methods, cart
     * and stored-card flag into a CartPaymentState carrying the credits pair. isFromDialog is true
     * only when called after a confirmed credits dialog in onStateRestored. Any failure along the
     * chain reaches handleUpdateError with the requested flag.
     */
    private void applyCreditsApplied(boolean flag, boolean isFromDialog) {
        addDisposable(creditsUseCase.applyCredits(flag, defaultPaymentMethod, isFromDialog)
                .flatMap(this::fetchCreditsStatus)
                .flatMap(this::loadCartForCredits)
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(this::showLoadingForCredits)
                .doAfterTerminate(this::hideLoadingForCredits)
                .doOnSuccess(this::clearCartCache)
                .subscribe(
                        this::onCreditsStateApplied,
                        error -> this.handleUpdateError(flag, error)
                )
        );
    }

    /**
     * Turning credits off always shows the removed message. Turning them on shows the unavailable
     * message only when credits are eligible and the cart has no credit payment; otherwise it
     * shows the applied message. For example, eligible with no credit payment gives unavailable,
     * and eligible with one gives applied.
     */
    private void showCreditsMessage(final boolean flag, boolean creditsEligible, Resource<CartBO> cartBOResource) {
        int res = creditsEligible && cartBOResource.getData().findFirstCreditPayment() == null ?
                ResourceIds.creditsUnavailableMessage :
                ResourceIds.creditsAppliedMessage;

        snackbarHelper.showMessage(
               !flag ? ResourceIds.creditsRemovedMessage : res);
    }

    /**
     * Keeps the state so reapplyLastState can restore it after a PayPal error.
     */
    private void applyPaymentState(CartPaymentState state) {
        lastState = state;
        // A cached cart sets the pending flag and a fresh cart clears it. While it is set, the
        // gift card option only shows a message.
        cartRefreshPending = state.cartResult.isDowntime();
        applyLoadedPaymentMethods(state);
    }

    /**
     * Always returns true and tracks the press. While the loading controller shows, nothing else
     * happens. Otherwise it drops the cached methods so the next visit reloads, then navigates
     * back.
     */
    @Override
    public boolean isEnabled() {
        analytics.trackPaymentMethodButton("back press");

        if (loadingController.isShowing()) {
            return true;
        }
        paymentMethodsStorage.reset();
        navigator.navigateBack();
        return true;
    }

    /**
     * The event id is compared against the add-card, direct-debit and gift-card module ids of the
     * current list. An id that matches none is ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onAddButtonClicked(IdValueD event) {
        int id = event.getId();
        if (paymentMethodList.getAddCardModuleId() == id) {
            analytics.trackPromotion(TrackingEvent.PAYMENT_METHOD_ADD_NEW_CARD, "add a new card");
            addCardNavigator.openAddCard();
        } else if (paymentMethodList.getAddDirectDebitModuleId() == id) {
            analytics.trackPromotion(
                    TrackingEvent.PAYMENT_METHOD_ADD_NEW_DIRECT_DEBIT_CARD,
                    "add new direct debit card"
            );
            navigator.openAddDirectDebit();
        } else if (paymentMethodList.getAddGiftCardModuleId() == id) {
            // Set from a downtime cart in applyPaymentState. Only a message is shown until a fresh
            // cart clears the flag.
            if (cartRefreshPending) {
                snackbarHelper.showMessage(ResourceIds.giftCardUnavailableMessage);
            } else {
                analytics.trackPromotion(TrackingEvent.PAYMENT_METHOD_ADD_QVC_GIFT_CARD, "add qvc gift card");
                navigator.openAddGiftCard();
            }
        }
    }

    /**
     * Only the credits module's switch applies credits. isFromDialog is false because the tap came
     * straight from the switch.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onCreditsAppliedSwitchChanged(IdAndFlag event) {
        if (paymentMethodList.getCreditsModuleId() == event.getId()) {
            applyCreditsApplied(
                    event.isFlag(), false
            );
        }
    }

    /**
     * Fetches the cart first because the selection change needs its credit payment. A failure is
     * reported and logged, and the check marks stay unchanged.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onPaymentMethodCheckedEvent(RangeHolder event) {
        addDisposable(cartProvider.getCart()
                .compose(SchedulerTransformers.singleTransformer())
                .subscribe(
                        cart -> this.onPaymentMethodChecked(event, cart),
                        this::handleCheckedError
                )
        );
    }

    /**
     * Gives the tapped card an installment value, then leaves for the installments screen. The
     * tapped card keeps the installment value of the card passed in the screen arguments only when
     * both share a creditCardId. Otherwise it gets the EMPTY installment.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onSelectCreditCardInstallmentEvent(InstallmentsClickEvent event) {
        if (ReferenceCheckerHelper.isNull(paymentMethodList) || paymentMethodList.isEmpty()) {
            return;
        }
        PaymentMethod clicked = this.paymentMethodList.getPaymentMethod(event.getPosition());
        // Reads the selected card passed to this screen under this key.
        PaymentMethod selected  = arguments.getParcelable("BUNDLE_SELECTED_CREDIT_CARD_PAYMENT_BO");
        String selectedId = selected.creditCardInstallment.getValue();
        if (selected.creditCardId.equals(clicked.creditCardId)) {
            clicked.creditCardInstallment = new AppliedCreditCardInstallmentBO("", selectedId);
        } else {
            clicked.creditCardInstallment = AppliedCreditCardInstallmentBO.EMPTY;
        }

        // The installments screen saves the plan with the card on the cart and comes back here: the list reloads,
        // so that the card's row shows the plan saved.
        resetPaymentStorage();
        navigator.showPaymentMethodIneligibleError(clicked);
    }

    /**
     * Only the PayPal module's id starts the flow. The view model's progress, result and error
     * then arrive through the observers set in observeViewModel.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onPayPalLogin(CountHolderN event) {
        if (event.value == paymentMethodList.getPayPalModuleId()) {
            analytics.trackPromotion(TrackingEvent.PAYMENT_METHOD_ADD_PAYPAL, "add paypal");
            paymentViewModel.showLoading();
        }
    }

    /**
     * Copies the default-card choice into the card form, hides the keyboard and submits. The
     * outcome returns through the card view model observers registered in onEditModeChanged.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onContinueClicked(KeyHolder event) {
        if (event.value == paymentMethodList.getContinueModuleId()) {
            analyticsTracker.trackCheckoutOnce(
                    TrackingEvent.PAYMENT_METHOD_ADD_NEW_CARD_SAVE, "continue"
            );
            CheckoutPaymentModule module = this.paymentMethodList.getCardFormModule();
            // The default choice is set only when a default-card option is present. Otherwise the
            // module keeps its current choice.
            paymentMethodList.getDefaultCardOption().ifPresent(option -> module.setDefaultChoice(option.isDefault));
            keyboardManager.hideKeyboard();
            cardViewModel.submitCard(module);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The two overloads take different flow types, so the view model receives both before
        // startRequest runs.
        paymentViewModel.setPaymentFlow(paymentArgs);
        paymentViewModel.setPaymentFlow(paymentSetupArgs);
        paymentViewModel.startRequest();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Cancels any running PayPal work first, then passes typed nulls. The casts pick each
        // overload so both flows are detached.
        paymentViewModel.cancel();
        paymentViewModel.setPaymentFlow((PaypalFlagStorage) null);
        paymentViewModel.setPaymentFlow((PayPalPaymentFlow) null);
    }

    /**
     * Immutable snapshot of one load. The three-argument constructor leaves the credits flags
     * null; it is used by loadPaymentState. Only the credits path fills them, and only that path
     * reads them in showCreditsMessage.
     */
    class CartPaymentState {

        final Boolean creditsApplied;
        final Boolean creditsEligible;
        final Resource<CartBO> cartResult;
        final Resource<List<PaymentMethod>> paymentMethodsResult;
        final Boolean hasStoredCard;

        CartPaymentState(
                Boolean creditsApplied, Boolean creditsEligible,
                Resource<CartBO> cartResult, Resource<List<PaymentMethod>> paymentMethodsResult,
                Boolean hasStoredCard
        ) {
            this.creditsApplied = creditsApplied;
            this.creditsEligible = creditsEligible;
            this.cartResult = cartResult;
            this.paymentMethodsResult = paymentMethodsResult;
            this.hasStoredCard = hasStoredCard;
        }

        CartPaymentState(
                Resource<CartBO> cartResult, Resource<List<PaymentMethod>> paymentMethodsResult,
                Boolean hasStoredCard
        ) {
            this.creditsApplied = null;
            this.creditsEligible = null;
            this.cartResult = cartResult;
            this.paymentMethodsResult = paymentMethodsResult;
            this.hasStoredCard = hasStoredCard;
        }

    }

    /**
     * doOnEvent calls this on success or failure, so the cached methods are dropped either way.
     * Both arguments are unused.
     */
    private void clearPaymentMethodsCache(Resource cart, Throwable error) throws Exception {
        paymentMethodsStorage.reset();
    }

    /**
     * Refreshes the cart, then maps the cart away and re-emits the pair, so the next step still
     * has the applied and eligible flags.
     */
    private SingleSource<androidx.core.util.Pair<Boolean, Boolean>> fetchCreditsStatus(androidx.core.util.Pair<Boolean, Boolean> pair) throws Exception {
        return cartObservable.getCart()
                .doOnEvent((cart, error) -> clearPaymentMethodsCache(cart, error))
                .map(cart -> pair);
    }

    /**
     * pair.first becomes creditsApplied and pair.second becomes creditsEligible, matching the
     * constructor's parameter order.
     */
    private CartPaymentState combinePaymentState(
            androidx.core.util.Pair<Boolean, Boolean> pair, Resource<List<PaymentMethod>> paymentMethodsResource,
            Resource<CartBO> cartResource, Boolean hasStoredCard
    ) throws Exception {
        return new CartPaymentState(pair.first, pair.second, cartResource, paymentMethodsResource, hasStoredCard);
    }

    /**
     * zip emits once all three sources succeed. A failure in any one fails the whole credits
     * chain, which then goes to handleUpdateError.
     */
    private SingleSource<CartPaymentState> loadCartForCredits(
            androidx.core.util.Pair<Boolean, Boolean> pair
    ) throws Exception {
        return io.reactivex.rxjava3.core.Single.zip(
                cartRepository.getPaymentMethods(),
                cartProvider.getCart(),
                accessTokenAccessor.requestUserInfo(),
                (paymentMethodsResource, cartResource, hasStoredCard) ->
                        combinePaymentState(pair, paymentMethodsResource, cartResource, hasStoredCard)
        );
    }

    /**
     * loadingView is a separate indicator from loadingController. isEnabled checks only
     * loadingController, so this indicator does not block the back press.
     */
    private void showLoadingForCredits(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        loadingView.show();
    }

    private void hideLoadingForCredits() throws Exception {
        loadingView.hide();
    }

    /**
     * Runs only on success, before onCreditsStateApplied.
     */
    private void clearCartCache(CartPaymentState state) throws Exception {
        cartUpdateNotifier.clear();
    }

    /**
     * Stores the summary, shows the message, rebuilds the list, then tracks the cart's active
     * methods from the same cart.
     */
    private void onCreditsStateApplied(CartPaymentState state) throws Exception {
        timber.log.Timber.i("Successfully updated credits applicability state");
        creditsStorage.store(CartSummary.create());
        showCreditsMessage(state.creditsApplied, state.creditsEligible, state.cartResult);
        applyPaymentState(state);
        collectActivePaymentMethods(state.cartResult);
    }

    /**
     * Flips the credits switch back, since the change failed. A CVV or DOB requirement then opens
     * the matching dialog, carrying the requested flag. A confirmed credits dialog returns to
     * onStateRestored, which sets the switch and calls applyCreditsApplied with isFromDialog true.
     */
    private void handleUpdateError(boolean flag, Throwable throwable) throws Exception {
        timber.log.Timber.i(throwable, "Error updating cart's payment method");
        final SelectableModule selectable = paymentMethodList.getCreditsModule();
        selectable.toggleSelected();
        contentPresenter.updateItem(selectable);
        if (throwable instanceof CvvRequiredException) {
            Bundle bundle = bundleFactory.createCreditsCvvArgs(flag);
            stateSource.showDialog(bundle);
        } else if (throwable instanceof DobRequiredException) {
            Bundle bundle = bundleFactory.createCreditsDobArgs();
            stateSource.showDialog(bundle);
        }
    }

    /**
     * A null loading value counts as hidden.
     */
    private void applyLoadingFlag(Boolean flag) {
        setLoadingVisible(ReferenceCheckerHelper.isNotNull(flag) && flag);
    }

    /**
     * Runs after the card view model saves a card. A Q card or HS card opens the dialog built by
     * cvvDialogRouter, and any other card leaves the screen.
     */
    private void onDefaultMethodChanged(PaymentMethod paymentMethod) {
        if (paymentMethod.isQvOrHsCreditCard()) {
            stateSource.showDialog(cvvDialogRouter.createArgs());
        } else {
            navigator.navigateBack();
        }
    }

    /**
     * Any screen-state event leaves the screen; the event's content is not read.
     */
    private void onPaymentEventReceived(UiSignal event) {
        navigator.navigateBack();
    }

    /**
     * Shows the field errors on the card form module, then redraws it.
     */
    private void onCardAdded(CheckoutPaymentModule event) {
        cvvDobDialogManager.showCardFieldError(event);
        contentPresenter.updateItem(event);
    }

    /**
     * Rebuilds the list from the options list, the cached methods, the cart and the stored-card
     * flag. An unavailable result sets the list to null, so the next onResume2 refetches
     * everything.
     */
    private void updatePaymentMethodsFromStore(
            List<ModuleItem> list,
            Resource<List<PaymentMethod>> paymentMethodsResponse, androidx.core.util.Pair<Resource<CartBO>, Boolean> pair
    ) throws Exception {
        this.paymentMethodList = paymentMethodsBuilder
                .updateCheckout(list, paymentMethodsResponse.getData(), pair.first, pair.second);
        if (ReferenceCheckerHelper.isNotNull(paymentMethodList) && paymentMethodList.isUnavailable()) {
            this.paymentMethodList = null;
        }
    }

    /**
     * No credits flags are known on this path, so they stay null.
     */
    private CartPaymentState createPaymentState(
            Resource<List<PaymentMethod>> paymentMethodsResource, Resource<CartBO> cartResource, Boolean hasStoredCard
    ) throws Exception {
        return new CartPaymentState(cartResource, paymentMethodsResource, hasStoredCard);
    }

    private void showLoadingForCartFetch(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        loadingView.show();
    }

    private void hideLoadingForCartFetch() throws Exception {
        loadingView.hide();
    }

    /**
     * Nothing is rebuilt on failure, so the modules shown before the load stay on screen.
     */
    private void handleCartPaymentError(Throwable throwable) throws Exception {
        crashReporter.report(throwable);
        timber.log.Timber.i(throwable, "Error getting cart payment methods");
    }

    /**
     * The event's start is passed as the brand id and its end as the position.
     */
    private void onPaymentMethodChecked(
            RangeHolder event, Resource<CartBO> cart
    ) throws Exception {
        final CartBO cartBO = cart.getData();
        updateCheckedPaymentMethods(
                event.getStart(), event.getEnd(), cartBO
        );
    }

    private void handleCheckedError(Throwable throwable) throws Exception {
        crashReporter.report(throwable);
        timber.log.Timber.e(throwable);
    }

    /**
     * Reports the page with the cart's data.
     */
    private void trackCartLoaded(Resource<CartBO> cart) throws Exception {
        analytics.trackPaymentPage(cart.getData());
    }

    /**
     * The cart request is a Completable; toSingleDefault emits paymentMethod once it completes.
     * The data argument is not read.
     */
    private SingleSource<PaymentMethod> createUpdateCall(
            boolean flag, List<PaymentMethod> list,
            PaymentMethod paymentMethod, io.reactivex.rxjava3.core.Single data
    ) throws Exception {
        return createUpdateRequest(flag, list).toSingleDefault(paymentMethod);
    }

    private void showLoadingForUpdate(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        loadingView.show();
    }

    private void hideLoadingForUpdate() throws Exception {
        loadingView.hide();
    }

    /**
     * The updated value is the same object as paymentMethod, because createUpdateCall emits the
     * method it was given.
     */
    private void onPaymentMethodUpdated(
            PaymentMethod paymentMethod, PaymentMethod updatedPaymentMethod
    ) throws Exception {
        applyPaymentMethodResult(paymentMethod);
    }

    /**
     * The dialog save and the direct save share one error handler.
     */
    private void handleUpdateFailure(
            int checkedId,
            int selectedId,
            List<PaymentMethod> paymentMethods,
            Throwable error
    ) throws Exception {
        handleUpdateErrorWithList(checkedId, selectedId, paymentMethods, error);
    }

    private void showLoadingForSelection(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        loadingView.show();
    }

    private void hideLoadingForSelection() throws Exception {
        loadingView.hide();
    }

    private void applySelectionSuccess(PaymentMethod paymentMethod) throws Exception {
        applyPaymentMethodResult(paymentMethod);
    }

    private void handleSelectionFailure(
            int checkedId,
            int selectedId,
            List<PaymentMethod> paymentMethods,
            Throwable error
    ) throws Exception {
        handleUpdateErrorWithList(checkedId, selectedId, paymentMethods, error);
    }

    /**
     * The dialog's answer returns through stateSource dialog results, where
     * updateCartPaymentMethod listens for it.
     */
    private void navigateToCardDetails(PaymentMethod paymentMethod) throws Exception {
        final DialogHelper dialogHelper = this.bundleFactory;
        final String creditCardType = paymentMethod.creditCardType;
        final String creditCardNumber = paymentMethod.creditCardNumberLastFourDigits;
        final Boolean cvvPromptFlag = paymentMethod.cvvPromptFlag;
        // The last argument is true only when the DOB prompt flag is set. A null flag counts as
        // false.
        Bundle bundle = dialogHelper.createCvvAndDobArgs(
                creditCardType, creditCardNumber, Boolean.TRUE.equals(cvvPromptFlag)
                ,
                Boolean.TRUE.equals(paymentMethod.dobPromptFlag)
        );
        stateSource.showDialog(bundle);
    }

    /**
     * Errors from the filter that decides whether to show the dialog are dropped without logging.
     */
    private void ignoreCvvError(Throwable error) throws Exception {
        ignoreLoadError(error);
    }

    private void ignoreLoadError(Throwable error) {
    }

    /**
     * A CVV requirement opens a dialog carrying the methods and both indexes, which
     * onStateRestored reads back as a SelectionResult. A scoring-compliance refusal clears both
     * caches, refetches and shows the not-eligible dialog. Any other error goes to errorReporter.
     * Every error is also sent to crashReporter and logged with the methods.
     */
    private void handleUpdateErrorWithList(
            int checkedId, int selectedId,
            List<PaymentMethod> paymentMethods, Throwable throwable
    ) {
        if (throwable instanceof CvvRequiredException) {
            Bundle b = bundleFactory.createPaymentCvvArgs(paymentMethods, selectedId, checkedId);
            stateSource.showDialog(b);
        } else if (throwable instanceof ScoringComplianceNotEligibleException) {
            cartPaymentStorage.reset();
            paymentMethodsStorage.reset();
            loadPaymentState();
            Bundle b = bundleFactory.createNotEligibleArgs();
            stateSource.showDialog(b);
        } else {
            errorReporter.report(throwable);
        }
        crashReporter.report(throwable);
        timber.log.Timber.i(
                throwable,
                "Couldn't update cart payment method: paymentMethod %s", paymentMethods
        );
    }

    /**
     * Sets the expandable module's expanded flag and redraws it. A list without such a module is
     * left unchanged.
     */
    private void setCartChecked(boolean expanded) {
        ExpandableModule module = paymentMethodList.getExpandableModule();
        if (ReferenceCheckerHelper.isNotNull(module)) {
            module.expanded = expanded;
            contentPresenter.updateItem(module);
        }
    }

    private void clearCartChecked() {
        setCartChecked(false);
    }

    private void markCartChecked() {
        setCartChecked(true);
    }

    /**
     * Maps the saved method to an Outcome2. Cards and direct debit store their last four digits
     * and type. Check, Google Pay, open account and COD store fixed outcomes, PayPal stores its
     * email with false, and any other type stores nothing. It then updates credits state, resets
     * the summary, leaves the screen and marks the list for reload.
     */
    private void applyPaymentMethodResult(PaymentMethod paymentMethod) {
        OutcomeStorage.Outcome2 outcome = null;

        if (paymentMethod.isCreditCard() || paymentMethod.isQvOrHsCreditCard() ||
                paymentMethod.isDirectDebit()) {
            outcome = OutcomeStorage.Outcome2.TextPairOutcome.create
                    (paymentMethod.creditCardNumberLastFourDigits,
                            paymentMethod.creditCardType)
            ;
        } else if (paymentMethod.isCheck()) {
            outcome = OutcomeStorage.Outcome2.ResetOutcome.INSTANCE;
        } else if (paymentMethod.isPayPal()) {
            outcome = OutcomeStorage.Outcome2.TextFlagOutcome.create(
                    paymentMethod.payPalEmail, false);
        } else if (paymentMethod.isGooglePay()) {
            outcome = OutcomeStorage.Outcome2.FlagOutcome.create(true);
        } else if (paymentMethod.isOpenAccount()) {
            outcome = OutcomeStorage.Outcome2.ClearedOutcome.INSTANCE;
        } else if (paymentMethod.isCod()) {
            outcome = OutcomeStorage.Outcome2.NoneOutcome.INSTANCE;
        }

        if (ReferenceCheckerHelper.isNotNull(outcome)) {
            paymentStateStorage.store(outcome);
        }
        final CreditsState item = creditsStateStorage.get();
        if (ReferenceCheckerHelper.isNotNull(item)) {
            final boolean isQvSelected = paymentMethod.isQvOrHsCreditCard();
            // For example, credits not applied with a Q card chosen resets the credits state.
            // Applied credits, or any non-Q card, keep it.
            if (!item.isApplied() && isQvSelected) {
                creditsStateStorage.reset();
            }
        }
        creditsStorage.store(CartSummary.create());

        navigator.navigateBack();

        // Runs after navigateBack, so the next visit to this screen refetches rather than reusing
        // the old list.
        resetPaymentStorage();
        cartUpdateNotifier.clear();
        timber.log.Timber.i("Successfully updated cart payment methods");
    }

    /**
     * A downtime (cached) cart uses formatPrice and a fresh cart uses formatPriceShort, both for
     * the cart total.
     */
    private String formatCartTotal(Resource<com.evtetra.models.bo.checkout.CartBO> cartBOResource) {
        final com.evtetra.models.bo.checkout.CartBO cartBO = cartBOResource.getData();
        final double total = cartBO.cartTotal;

        if (cartBOResource.isDowntime()) {
            return priceFormatter.formatPrice(total);
        }
        return priceFormatter.formatPriceShort(total);
    }

    /**
     * Fetches methods, cart and stored-card flag in parallel. zip waits for all three, and a
     * single failure skips applyPaymentState entirely. The loading view covers the whole fetch.
     */
    private void loadPaymentState() {
        addDisposable(
                io.reactivex.rxjava3.core.Single.zip(
                                cartRepository.getPaymentMethods(),
                                cartProvider.getCart(),
                                accessTokenAccessor.requestUserInfo(),
                                (paymentMethodsResource, cartResource, storedCard) ->
                                        createPaymentState(paymentMethodsResource, cartResource, storedCard)
                        )
                        .compose(SchedulerTransformers.singleTransformer())
                        .doOnSubscribe(this::showLoadingForCartFetch)
                        .doAfterTerminate(this::hideLoadingForCartFetch)
                        .subscribe(
                                this::applyPaymentState,
                                this::handleCartPaymentError
                        )
        );
    }

    /**
     * Google Pay entries get the integrator's readiness flag before the builder runs, so the built
     * modules reflect it. The method flagged by the selector becomes the default for credits. The
     * modules then replace what the screen shows.
     */
    private void applyLoadedPaymentMethods(CartPaymentState state) {
        final List<PaymentMethod> paymentMethods = state.paymentMethodsResult.getData();

        if (paymentMethods != null && !paymentMethods.isEmpty()) {
            for (PaymentMethod pm : paymentMethods) {
                if (pm.isGooglePay()) {
                    pm.setAddGooglePay(stringResolver.isReady());
                }
            }
        }

        paymentMethodList = paymentMethodsFactory
                .buildCheckoutResult(
                        state.paymentMethodsResult, state.cartResult,
                        state.hasStoredCard
                );

        defaultPaymentMethod = paymentMethodSelector.findFirstMarked(
                paymentMethods
        );
        contentPresenter.setModules(paymentMethodList.getModules());
    }

    /**
     * consumeMessage hands out the pending message, and only a non-blank message is shown.
     */
    private void showReferenceCode() {
        String msg = checkoutMessageProvider.consumeMessage();
        if (ReferenceCheckerHelper.hasNonBlankText(msg)) {
            snackbarHelper.showText(msg);
        }
    }

    /**
     * Orders non-credit methods first and appends the cart's first credit payment last.
     * trackPaymentUpdate reports only the first entry, so a non-credit method wins whenever one
     * exists. For example, a cart holding a credit payment and a card reports the card's type.
     */
    private void collectActivePaymentMethods(Resource<CartBO> cartResource) {
        List<PaymentMethod> paymentMethods = new ArrayList<>(2);

        final CartBO cartBO = cartResource.getData();
        for (PaymentMethod paymentMethod : cartBO.getPaymentMethods()) {
            if (!paymentMethod.isCreditPayment()) {
                paymentMethods.add(paymentMethod);
            }
        }

        PaymentMethod method = cartBO.findFirstCreditPayment();
        if (ReferenceCheckerHelper.isNotNull(method)) {
            paymentMethods.add(method);
        }
        // A cart with no payment methods reports nothing.
        if (ReferenceCheckerHelper.isNonEmptyCollection(paymentMethods)) {
            trackPaymentUpdate(paymentMethods);
        }
    }

    /**
     * Reports "QCARD" for a Q card or HS card; otherwise it reports the first method's own type
     * string.
     */
    void trackPaymentUpdate(List<PaymentMethod> paymentMethods) {
        if (ReferenceCheckerHelper.isNonEmptyCollection(paymentMethods)) {
            PaymentMethod paymentMethod = paymentMethods.get(0);
            analytics.trackPaymentOption(
                    TrackingEvent.PAYMENT_METHOD_UPDATE_METHOD,
                    paymentMethod.isQvOrHsCreditCard() ?
                            "QCARD" :
                            paymentMethod.paymentMethodType
            );
        }
    }

    /**
     * Does nothing before the first successful load, since lastState is still null.
     */
    private void reapplyLastState() {
        CartPaymentState state = lastState;
        if (state != null) {
            applyPaymentState(state);
        }
    }

    @Override
    void onEditModeChanged(boolean editMode) {
        // Registers this presenter as the state holder, then shows any pending message once.
        extensionRegistry.get(StateListener2.class).setState(this);
        showReferenceCode();

        LifecycleOwner lifecycleOwner = viewLifecycleOwnerProvider.getLifecycleOwner();
        // These observers follow the view lifecycle owner, so the card view model's events stop
        // when the view is destroyed.
        cardViewModel.getLoadingEvent().observe(lifecycleOwner, this::applyLoadingFlag);
        cardViewModel.getPaymentMethodSavedEvent().observe(lifecycleOwner, this::onDefaultMethodChanged);
        cardViewModel.getScreenStateEvent().observe(lifecycleOwner, this::onPaymentEventReceived);
        cardViewModel.getErrorEvent().observe(lifecycleOwner, cvvDobDialogManager::handleError);
        cardViewModel.getForceUpdateErrorEvent().observe(lifecycleOwner, cvvDobDialogManager::handleGenericError);
        cardViewModel.getCardModelEvent().observe(lifecycleOwner, this::onCardAdded);
    }


    /**
     * Runs only when a cached methods list exists. It pairs a fresh cart with the stored-card flag
     * and rebuilds from the cache; without a cache it does nothing.
     */
    @Override
    public void onOptionsLoaded(List<ModuleItem> list) {
        final Resource<List<PaymentMethod>> paymentMethodsResource = paymentMethodsStorage.get();
        if (ReferenceCheckerHelper.isNotNull(paymentMethodsResource)) {
            addDisposable(io.reactivex.rxjava3.core.Single.zip(
                            cartProvider.getCart(),
                            accessTokenAccessor.requestUserInfo(),
                            (cart, hasStoredCard) -> new androidx.core.util.Pair<>(cart, hasStoredCard)
                    )
                    .compose(SchedulerTransformers.singleTransformer())
                    .subscribe(
                            pair -> updatePaymentMethodsFromStore(list, paymentMethodsResource, pair),
                            error -> timber.log.Timber.e(error)
                    ));
        }
    }

    /**
     * A null value counts as not loading and hides the controller.
     */
    public void handleLoadingState(final Boolean isLoading) {
        if (ReferenceCheckerHelper.isNotNull(isLoading) && isLoading) {
            loadingController.show();
        } else {
            loadingController.hide();
        }
    }

    /**
     * A confirmed bundle is a credits result, a PayPal result or a selection result, in that order
     * of checks. Unconfirmed bundles cancel a call, open checkout, or leave the screen on a
     * cancel. A cancelled CVV/DOB dialog keeps the user on this screen.
     */
    @Override
    protected void onStateRestored(final Bundle bundle) {
        super.onStateRestored(bundle);
        trackPaymentConflict(bundle);
        if (bundleFactory.isConfirmed(bundle)) {

            // Sets the switch to the confirmed value before the request runs. handleUpdateError
            // flips it back if the request fails.
            if (bundleFactory.isCreditsResult(bundle)) {
                boolean flag = bundleFactory.isCreditsApplied(bundle);

                final SelectableModule selectable = paymentMethodList.getCreditsModule();
                if (ReferenceCheckerHelper.isNotNull(selectable)) {
                    selectable.setSelected(flag);
                    contentPresenter.updateItem(selectable);
                }

                applyCreditsApplied(
                        flag, true
                );
            } else if (bundleFactory.isPayPalResult(bundle)) {
                // A missing nonce defaults to an empty string. The view model's result or error
                // then arrives through the observers set in observeViewModel.
                final String nonce = bundle.getString(
                        "PAY_PAL_ARG_NONCE", ""
                );
                final PaymentMethod paymentMethod = bundle.getParcelable(
                        "PAY_PAL_ARG_PAYMENT_METHOD"
                );
                paymentViewModel.startCheckout(paymentMethod, nonce);
            } else {
                DialogHelper.SelectionResult result = bundleFactory.getSelectionResult(bundle);
                final List<PaymentMethod> methods = result.getPaymentMethods();
                // The first method of the result is the one the dialog concerned. shouldSetCredits
                // is true here, so the save uses addPayments instead of saveCards.
                updateCartPaymentMethod(
                        result.getCheckedIndex(), result.getSelectedIndex(), methods.get(0), true, methods
                );
            }
        } else if (bundleFactory.isCallResult(bundle) ||
                pendingActionChecker.isCallUs(bundle)) {
            phoneCaller.cancelCall();
        } else if (bundleFactory.isCheckoutRequested(bundle)) {
            navigator.showCheckout();
        } else if (bundleFactory.isCancelResult(bundle) && !bundleFactory.isCvvAndDobResult(bundle)) {
            navigator.navigateBack();
        }
    }
}
