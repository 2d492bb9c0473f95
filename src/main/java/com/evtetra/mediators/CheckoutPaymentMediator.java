/*
 * Runs the checkout payment-method screen. It hooks the PayPal, saved-card and add-card view
 * models to the view lifecycle owner, loads the cart to show its total as the subtitle, and
 * handles event-bus events for applying a gift card, continuing, adding a card and PayPal login.
 * The screen modules live in paymentState, which paymentStateProvider builds when options load or
 * when edit mode is left. onResume2 and every event handler read paymentState, so one of those
 * builders must run first. Results that come back from dialogs enter through onStateRestored,
 * which either hands payment methods to the saved-card view model or passes the bundle on to
 * stateRestorer.
 */
package com.evtetra.mediators;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.models.bo.checkout.CartBO;

import account.AccountRepository;

import app.checkout.navigation.CheckoutActionDispatcher;

import analytics.checkout.PaymentMethodTracker2;

import validation.InputValidator;

import state.CartState;

import checkout.payment.CheckoutPaymentModule;

import app.converter.ModuleItem;

import resource.Resource;

import dialogs.QCardDialogArgs;
import dialogs.DialogHelper;

import app.errorhandling.ReviewPreferences;

import checkout.errors2.MaximumAmountGiftCardRedeemedException;
import checkout.errors2.GiftCardAlreadyAppliedException;
import errors.PaymentConflictException;

import app.events.GiftCardApplyRequest;
import app.checkout11.CountHolderN;
import app.checkout11.IdValueD;
import app.checkout11.IdValueM;

import payment.GiftCardValidator;

import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import app.checkout.modules.ScreenModules2;

import io.reactivex.rxjava3.disposables.Disposable;

import payment.PaymentMethod;

import app.payment.PaymentErrorHandler;

import checkout.payment3.PaymentMethodModule;

import app.paypal2.PayPalPaymentFlow;
import app.paypal2.PayPalViewModel;

import app.paypal.PayPalErrorHandler;
import app.paypal.PayPalEvent;
import app.paypal.PayPalExceptionEvent;
import app.paypal.PayPalMessageEvent;

import presentation.AddCardNavigator;
import cardtype.CardTypeDetector;
import navigation.Navigator2;
import presentation.LoadingController;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import plcc.CreditCardHelper;

import app.cart7.OrderRepository;

import app.resources4.ResourceIds;

import app.checkout.repository.CartService;

import state.ScreenModulesFactory;

import app.storage2.OutcomeStorage;
import app.storage2.PaypalFlagStorage;

import app.checkout5.PriceFormatter2;
import app.checkout5.SchedulerTransformers;

import tracking.TrackingEvent;

import app.checkout10.AddCreditCardViewModel;
import app.checkout10.CreditCardViewModel;
import app.checkout10.UiSignal;
import app.checkout10.CheckoutAction;

@ScreenScope
public class CheckoutPaymentMediator extends BaseCheckoutMediator {
    private final Navigator2 checkoutNavigator;
    private final OrderRepository cartRepository;
    private final PriceFormatter2 priceFormatter;
    private final CartService giftCardService;
    private final InputValidator categoryResult;
    private final InputValidator giftCardNumberValidator;
    private final SnackBarPresenter messageDisplayer;
    private final Storage<CartState> cartStorage;
    private final CheckoutActionDispatcher stateRestorer;
    private final PayPalViewModel paymentMethodsViewModel;
    private final QCardDialogArgs bundleProvider;
    private final GiftCardValidator giftCardBalanceChecker;
    private final DialogHelper argsHelper;
    private final CreditCardViewModel creditCardViewModel;
    private final ReviewPreferences errorClassifier;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final LoadingController paymentSectionController;
    private final PayPalErrorHandler payPalErrorHandler;

    private final OutcomeStorage payPalPaymentMethodUpdater;
    private final AddCreditCardViewModel paymentViewModel;
    private final AddCardNavigator addCardNavigator;
    private final Storage<Resource<List<PaymentMethod>>> paymentMethodsStorage;
    private final TrackingPayload errorHandler;
    private final PaymentErrorHandler checkoutTracker;
    private final PaymentMethodTracker2 analyticsTracker;
    private final CardTypeDetector creditCardTypeResolver;
    private final CreditCardHelper qCardChecker;
    private final PaypalFlagStorage creditCardCallbacks;
    private final PayPalPaymentFlow creditCardObserver;
    private final KeyboardManager keyboardManager;
    private final ScreenModulesFactory paymentStateProvider;
    /**
     * Replaced as a whole by onOptionsLoaded and by onEditModeChanged(false); gift card handling
     * changes the module it returns in place, so those edits last until the next replacement.
     */
    ScreenModules2 paymentState;
    /**
     * Last view lifecycle owner that observers were attached to; onResume2 compares it by
     * reference so each owner gets its LiveData observers only once.
     */
    private LifecycleOwner observedOwner;

    /**
     * Three view models come from viewModelProvider instead of being injected: PayPalViewModel,
     * CreditCardViewModel and AddCreditCardViewModel. Both InputValidator parameters share one
     * type, so their order alone decides that the first checks gift card numbers and the second
     * checks pins.
     */
    public CheckoutPaymentMediator(TitleUpdatable titleBar,
                            EventBus router,
                            AccountRepository resourceManager,
                            ListenerRegistry cms,
                            LifecycleOwner savedStateHandle,
                            ScreenModulesFactory paymentStateProvider,
                            Navigator2 checkoutNavigator,
                            OrderRepository cartRepository,
                            PriceFormatter2 priceFormatter,
                            CartService giftCardService,
                            InputValidator giftCardNumberValidator,
                            InputValidator categoryResult,
                            SnackBarPresenter messageDisplayer,
                            Storage<CartState> cartStorage,
                            CheckoutActionDispatcher stateRestorer,
                            QCardDialogArgs bundleProvider,
                            GiftCardValidator giftCardBalanceChecker,
                            QvcViewModelProvider viewModelProvider,
                            DialogHelper argsHelper,
                            ReviewPreferences errorClassifier,
                            ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                            LoadingController paymentSectionController,
                            OutcomeStorage payPalPaymentMethodUpdater,
                            PayPalErrorHandler payPalErrorHandler,
                            Storage<Resource<List<PaymentMethod>>> paymentMethodsStorage,
                            PaymentMethodTracker2 analyticsTracker,
                            TrackingPayload errorHandler,
                            CardTypeDetector creditCardTypeResolver,
                            CreditCardHelper qCardChecker,
                            PaypalFlagStorage creditCardCallbacks,
                            PayPalPaymentFlow creditCardObserver,
                            KeyboardManager keyboardManager,
                            PaymentErrorHandler checkoutTracker,
                            AddCardNavigator addCardNavigator) {
        super(titleBar, router, resourceManager, cms, savedStateHandle);
        this.paymentStateProvider = paymentStateProvider;
        this.checkoutNavigator = checkoutNavigator;
        this.cartRepository = cartRepository;
        this.priceFormatter = priceFormatter;
        this.giftCardService = giftCardService;
        this.giftCardNumberValidator = giftCardNumberValidator;
        this.categoryResult = categoryResult;
        this.messageDisplayer = messageDisplayer;
        this.cartStorage = cartStorage;
        this.stateRestorer = stateRestorer;
        this.bundleProvider = bundleProvider;
        this.giftCardBalanceChecker = giftCardBalanceChecker;
        this.paymentMethodsViewModel = viewModelProvider.getViewModel(PayPalViewModel.class);
        this.creditCardViewModel = viewModelProvider.getViewModel(CreditCardViewModel.class);
        this.argsHelper = argsHelper;
        this.errorClassifier = errorClassifier;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.paymentSectionController = paymentSectionController;
        this.payPalPaymentMethodUpdater = payPalPaymentMethodUpdater;
        this.payPalErrorHandler = payPalErrorHandler;
        this.paymentMethodsStorage = paymentMethodsStorage;
        this.analyticsTracker = analyticsTracker;
        this.errorHandler = errorHandler;
        this.creditCardTypeResolver = creditCardTypeResolver;
        this.qCardChecker = qCardChecker;
        this.creditCardCallbacks = creditCardCallbacks;
        this.creditCardObserver = creditCardObserver;
        this.keyboardManager = keyboardManager;
        this.checkoutTracker = checkoutTracker;
        this.paymentViewModel = viewModelProvider.getViewModel(AddCreditCardViewModel.class);
        this.addCardNavigator = addCardNavigator;
    }

    /**
     * Observers are registered against the view lifecycle owner on the first resume for that owner,
     * before the cart load starts and before the modules are pushed to the presenter.
     */
    @Override
    public void onResume2() {
        super.onResume2();
        LifecycleOwner owner = lifecycleOwnerProvider.getLifecycleOwner();
        // With the same owner the observers are already attached, so only the PayPal request
        // restarts; with a new owner, observeCreditCardViewModel starts that request itself while
        // attaching observers.
        if (owner == observedOwner) {
            paymentMethodsViewModel.startRequest();
        } else {
            observedOwner = owner;
            observeCreditCardViewModel();
            observeCreditCardState();
            observePaymentViewModel();
        }
        // Runs on every resume, so each resume adds another disposable and reloads the cart total.
        subscribeCart();
        contentPresenter.setModules(paymentState.getModules());
    }

    @Override
    protected void onStateRestored(Bundle args) {
        // Runs before the branch so a payment-conflict result is tracked whether or not it was
        // confirmed.
        handlePaymentConflict(args);
        // A confirmed result carries payment methods, which go to the saved-card view model; any
        // other bundle goes to stateRestorer.
        if (argsHelper.isConfirmed(args)) {
            setCreditCards(argsHelper.getPaymentMethods(args));
        } else {
            stateRestorer.dispatchBundle(args);
        }
    }

    @Override
    protected void unregisterAndClear() {
        super.unregisterAndClear();
        // The payment section is shown by the PayPal progress observer; hide is called only when
        // it is currently showing.
        if (paymentSectionController.isShowing()) {
            paymentSectionController.hide();
        }
    }

    @Override
    protected String getSubtitle() {
        // Reads only the cached cart and never loads. Checking the data here matters because
        // formatCartTotal falls back to getSubtitle when data is null; after this check that
        // fallback is never reached from here, so the two never call each other in a loop.
        Resource<CartBO> cart = cartRepository.getCachedCart();
        if (ReferenceCheckerHelper.isNotNull(cart) && ReferenceCheckerHelper.isNotNull(cart.getData())) {
            return formatCartTotal(cart);
        }
        return super.getSubtitle();
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.PAYMENT_METHOD_TITLE;
    }

    /**
     * The cart Single runs through the shared scheduler transformer; success updates the title and
     * subtitle, failure goes to handleCardFetchError, and the disposable is kept through
     * addDisposable.
     */
    private void subscribeCart() {
        addDisposable(
                cartRepository.loadCart()
                        .compose(SchedulerTransformers.singleTransformer())
                        .subscribe(this::showCartTotal, this::handleCardFetchError));
    }

    private void showCartTotal(Resource<CartBO> cart) {
        String formattedCartTotal = formatCartTotal(cart);
        navigationHost.setTitleResourceAndSubtitle(getTitleRes(), formattedCartTotal);
    }

    /**
     * Only payment-conflict results are tracked: CONTINUE when the dialog was confirmed, CANCEL
     * otherwise.
     */
    void handlePaymentConflict(Bundle args) {
        if (argsHelper.isPaymentConflictResult(args)) {
            boolean continuePaymentMethod = argsHelper.isConfirmed(args);
            analyticsTracker.trackPaymentOption(TrackingEvent.PAYMENT_METHOD_PAYMENT_CONFLICT,
                    continuePaymentMethod ? "CONTINUE" : "CANCEL");
        }
    }

    /**
     * Attaches four saved-card streams to the current owner: load error, loading state, action
     * event and submit error.
     */
    protected void observeCreditCardState() {
        LifecycleOwner owner = lifecycleOwnerProvider.getLifecycleOwner();
        creditCardViewModel.getLoadError().observe(owner, this::handleSaveError);
        creditCardViewModel.getLoadingState().observe(owner, this::toggleProgress);
        creditCardViewModel.getActionEvent().observe(owner, this::onCreditCardSaved);
        creditCardViewModel.getSubmitError().observe(owner, this::handleCardError);
    }

    /**
     * Starts the PayPal request before observing, so a first resume triggers it without the
     * restart branch in onResume2.
     */
    private void observeCreditCardViewModel() {
        LifecycleOwner owner = lifecycleOwnerProvider.getLifecycleOwner();
        paymentMethodsViewModel.startRequest();
        paymentMethodsViewModel.getProgress().observe(owner, this::togglePaymentSection);
        paymentMethodsViewModel.getResult().observe(owner, this::onPayPalResult);
        paymentMethodsViewModel.getError().observe(owner, this::onPayPalError);
    }

    /**
     * Add-card streams: loading, saved method, error (sent straight to checkoutTracker) and
     * updated card module.
     */
    private void observePaymentViewModel() {
        LifecycleOwner owner = lifecycleOwnerProvider.getLifecycleOwner();
        paymentViewModel.getLoadingEvent().observe(owner, this::setSubmitEnabled);
        paymentViewModel.getPaymentMethodSavedEvent().observe(owner, this::handleCardResult);
        paymentViewModel.getErrorEvent().observe(owner, checkoutTracker::handleError);
        paymentViewModel.getCardModelEvent().observe(owner, this::handleCheckoutUpdate);
    }

    /**
     * A message event stores a text outcome flagged true and then navigates forward, in that
     * order, so the outcome is there before the next screen opens. An exception event is routed to
     * onPayPalError; other event types are ignored.
     */
    void onPayPalResult(PayPalEvent event) {
        if (event instanceof PayPalMessageEvent) {
            OutcomeStorage.Outcome2.TextFlagOutcome outcome =
                    OutcomeStorage.Outcome2.TextFlagOutcome.create(((PayPalMessageEvent) event).message, true);
            payPalPaymentMethodUpdater.store(outcome);
            checkoutNavigator.navigateForward();
        } else if (event instanceof PayPalExceptionEvent) {
            onPayPalError(((PayPalExceptionEvent) event).exception);
        }
    }

    void onPayPalError(Throwable error) {
        payPalErrorHandler.handleException(error);
        timber.log.Timber.i(error, "Error set PayPal as Payment Method");
    }

    private void togglePaymentSection(Boolean isOpen) {
        // A null value counts as closed, so the section is hidden.
        if (ReferenceCheckerHelper.isNotNull(isOpen) && isOpen) {
            paymentSectionController.show();
        } else {
            paymentSectionController.hide();
        }
    }

    private void handleCardFetchError(Throwable error) throws Exception {
        errorHandler.handle(error);
        timber.log.Timber.i(error, "Error fetching card dto:");
    }

    /**
     * Data present: a successful resource gets formatPrice, while any other state that still holds
     * data gets formatPriceShort for the same total. Data null: the base or cached subtitle is
     * returned instead.
     */
    private String formatCartTotal(Resource<CartBO> cart) {
        if (ReferenceCheckerHelper.isNotNull(cart.getData())) {
            double cartTotal = cart.getData().cartTotal;
            if (cart.isSuccess()) {
                return priceFormatter.formatPrice(cartTotal);
            }
            return priceFormatter.formatPriceShort(cartTotal);
        }
        return getSubtitle();
    }

    private void trackPaymentMethodContinue(PaymentMethodModule paymentMethodModule) {
        // The card type comes from the module's secondaryText; qualified types are tracked as
        // QCARD and all others as CREDITCARD.
        int cardTypeId = creditCardTypeResolver.detect(paymentMethodModule.secondaryText);
        String paymentMethod = qCardChecker.isQualifiedType(cardTypeId) ? "QCARD" : "CREDITCARD";
        analyticsTracker.trackPromotionWithValue(TrackingEvent.PAYMENT_METHOD_NEW_CUSTOMER_CONTINUE, paymentMethod);
    }

    private void setSubmitEnabled(Boolean isEnabled) {
        // Null counts as false, so the loading view is turned off.
        setLoadingVisible(ReferenceCheckerHelper.isNotNull(isEnabled) && isEnabled);
    }

    private void handleCardResult(PaymentMethod paymentMethod) {
        // QV/HS credit cards stop on a dialog built from bundleProvider; every other method
        // navigates forward at once.
        if (paymentMethod.isQvOrHsCreditCard()) {
            stateSource.showDialog(bundleProvider.createBundle(28));
        } else {
            checkoutNavigator.navigateForward();
        }
    }

    private void handleCheckoutUpdate(CheckoutPaymentModule checkoutPaymentModule) {
        checkoutTracker.showCardFieldError(checkoutPaymentModule);
        contentPresenter.updateModule(checkoutPaymentModule);
    }

    private void onCreditCardSaved(CheckoutAction signal) {
        // The signal's content is not read; any action event navigates forward.
        checkoutNavigator.navigateForward();
    }


    private void handleCardError(Throwable throwable) {
        // A null error is ignored. A payment conflict shows a message dialog with the exception's
        // own text.
        if (ReferenceCheckerHelper.isNotNull(throwable)) {
            if (throwable instanceof PaymentConflictException) {
                PaymentConflictException paymentConflictError = (PaymentConflictException) throwable;
                String message = paymentConflictError.getMessageText();
                Bundle bundle = argsHelper.createMessageDialogArgs(message, 0, 0);
                stateSource.showDialog(bundle);
            } else {
                // When errorClassifier reports that it did not handle the error, a generic message
                // dialog is shown; otherwise the error also goes to errorHandler.
                if (!errorClassifier.handle(throwable)) {
                    stateSource.showDialog(argsHelper.getMessage(45));
                } else {
                    errorHandler.handle(throwable);
                }
            }
        }
    }

    private void handleSaveError(Throwable throwable) {
        // Non-null errors always go to both handlers, errorHandler first.
        if (ReferenceCheckerHelper.isNotNull(throwable)) {
            errorHandler.handle(throwable);
            errorClassifier.handle(throwable);
        }
    }

    private void toggleProgress(Boolean loading) {
        // A null value leaves the loading view unchanged, unlike togglePaymentSection, which hides
        // on null.
        if (ReferenceCheckerHelper.isNotNull(loading)) {
            if (loading) {
                loadingView.show();
            } else {
                loadingView.hide();
            }
        }
    }

    private void setCreditCards(List<PaymentMethod> paymentMethods) {
        creditCardViewModel.addCreditCard(paymentMethods);
    }

    @Override
    void onEditModeChanged(boolean isEditMode) {
        // Leaving edit mode resets the modules to the defaults; entering edit mode keeps the
        // current ones.
        if (!isEditMode) {
            paymentState = paymentStateProvider.createDefault();
        }
    }

    @Override
    public void onOptionsLoaded(List<ModuleItem> options) {
        paymentState = paymentStateProvider.create(options);
    }

    @Subscribe
    public void onApplyGiftCard(final GiftCardApplyRequest gcModule) {
        // Acts only when the event's id matches the primary id of the current modules; other
        // events are ignored.
        if (paymentState.hasPrimaryId(gcModule.id)) {
            analyticsTracker.trackPromotionWithValue(TrackingEvent.PAYMENT_METHOD_NEW_CUSTOMER_CONTINUE, "GIFTCARD");
            // Valid card and pin: the card is added, the payment module is updated, and the
            // progress view stays shown from subscription until the chain finishes, either way.
            if (giftCardBalanceChecker.isValid(gcModule.cardNumber, gcModule.pin, true)) {
                PaymentMethod.GiftCard giftCard = PaymentMethod.createGiftCard(gcModule.cardNumber, gcModule.pin);
                // Captured at event time, before the request; handleGiftCardApplied reads the
                // cache again for the coverage check but takes the line-item flag from this
                // earlier snapshot.
                Resource<CartBO> cartResource = cartRepository.getCachedCart();
                addDisposable(
                        giftCardService.addGiftCard(giftCard)
                                .flatMap(this::applyGiftCardToOrder)
                                .compose(SchedulerTransformers.singleTransformer())
                                .doOnSubscribe(this::showProgress)
                                .doFinally(loadingView::hide)
                                .subscribe(result -> handleGiftCardApplied(cartResource, result), this::handleGiftCardError));
            } else {
                // Invalid input: each field's validity and the entered values are stored on the
                // module, so the redraw shows which field failed while keeping what was typed.
                PaymentMethodModule paymentMethodModule = paymentState.findPaymentModel();
                boolean isCardValid = giftCardNumberValidator.isValid(gcModule.cardNumber);
                boolean defaultOption = categoryResult.isValid(gcModule.pin);
                paymentMethodModule.giftCardNumberState = isCardValid;
                paymentMethodModule.defaultOption = defaultOption;
                paymentMethodModule.cardNumber = gcModule.cardNumber;
                paymentMethodModule.token = gcModule.pin;
                contentPresenter.updateModule(paymentMethodModule);
                messageDisplayer.show(ResourceIds.INVALID_GIFT_CARD_MESSAGE);
            }
        }
    }

    /**
     * Changes the shared payment module in place and emits that same module. Example: module
     * amount 20.0 plus a gift card of 15.0 gives 35.0; the number and pin fields are cleared, and
     * step goes from 1 to 2.
     */
    private SingleSource<PaymentMethodModule> applyGiftCardToOrder(PaymentMethod paymentMethods) throws Exception {
        PaymentMethodModule paymentMethodModule = paymentState.findPaymentModel();
        paymentMethodModule.amount += paymentMethods.amount;
        paymentMethodModule.cardNumber = "";
        paymentMethodModule.token = "";
        paymentMethodModule.step++;
        return io.reactivex.rxjava3.core.Single.just(paymentMethodModule);
    }

    /**
     * The Disposable is not used; the signature only has to match doOnSubscribe.
     */
    private void showProgress(Disposable disposable) throws Exception {
        loadingView.show();
    }

    /**
     * When the cart is fully covered by payments, the stored CartState records true, the line-item
     * flag, and whether no credit card payment exists, and then the screen moves forward.
     * Otherwise the module is marked to show gift card info and is redrawn.
     */
    private void handleGiftCardApplied(Resource<CartBO> cartResource, PaymentMethodModule result) throws Exception {
        paymentMethodsStorage.reset();
        CartBO cartBO = cartRepository.getCachedCart().getData();
        if (cartBO.isFullyCoveredByPayments()) {
            cartStorage.store(CartState.of(true, cartResource.getData().hasLineItemFlagH(),
                    ReferenceCheckerHelper.isNull(cartBO.findFirstCreditCardPayment())));
            checkoutNavigator.navigateForward();
        } else {
            result.giftCardInfoShown = true;
            contentPresenter.updateModule(result);
        }
    }

    private void handleGiftCardError(Throwable error) throws Exception {
        timber.log.Timber.i(error, "Error updating payment method:");
        // An already-applied card only shows a message. The maximum-redeemed case also completes
        // the payment module and redraws it. Any other error goes to errorHandler.
        if (error instanceof GiftCardAlreadyAppliedException) {
            messageDisplayer.show(ResourceIds.GIFT_CARD_ERROR_MESSAGE);
        } else if (error instanceof MaximumAmountGiftCardRedeemedException) {
            messageDisplayer.show(ResourceIds.GIFT_CARD_CONFLICT_MESSAGE);
            PaymentMethodModule paymentMethodModule = paymentState.findPaymentModel();
            paymentMethodModule.complete();
            contentPresenter.updateModule(paymentMethodModule);
        } else {
            errorHandler.handle(error);
        }
    }

    @Subscribe
    public void onContinueClicked(IdValueM idValueM) {
        // The first matching id wins. Primary tracks, hides the keyboard and submits the module.
        // Secondary deletes the saved card and tracks CHECK. Tertiary reloads the cards. Any other
        // id is ignored.
        if (paymentState.hasPrimaryId(idValueM.id)) {
            PaymentMethodModule paymentMethodModule = paymentState.findPaymentModel();
            trackPaymentMethodContinue(paymentMethodModule);
            keyboardManager.hideKeyboard();
            paymentViewModel.submitCard(paymentMethodModule);
        } else if (paymentState.hasSecondaryId(idValueM.id)) {
            creditCardViewModel.deleteCreditCard();
            analyticsTracker.trackPromotionWithValue(TrackingEvent.PAYMENT_METHOD_NEW_CUSTOMER_CONTINUE, "CHECK");
        } else if (paymentState.hasTertiaryId(idValueM.id)) {
            creditCardViewModel.loadCreditCards();
        }
    }

    @Subscribe
    public void onAddCreditCardButtonClicked(IdValueD idValueD) {
        // Unlike the other handlers, this one checks no id; every IdValueD event opens add-card.
        addCardNavigator.openAddCard();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Both flows are set before the request starts, so the request runs with both in place.
        paymentMethodsViewModel.setPaymentFlow(creditCardCallbacks);
        paymentMethodsViewModel.setPaymentFlow(creditCardObserver);
        paymentMethodsViewModel.startRequest();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Cancels first, then clears both flows; the casts pick which setPaymentFlow overload
        // receives null.
        paymentMethodsViewModel.cancel();
        paymentMethodsViewModel.setPaymentFlow((PaypalFlagStorage) null);
        paymentMethodsViewModel.setPaymentFlow((PayPalPaymentFlow) null);
    }

    @Subscribe
    public void onPayPalLogin(CountHolderN countHolderN) {
        // Reacts only when the event value equals the current modules' payment day count; it then
        // tracks PAYPAL and shows PayPal loading.
        if (countHolderN.value == paymentState.getPaymentDayCount()) {
            analyticsTracker.trackPromotionWithValue(TrackingEvent.PAYMENT_METHOD_NEW_CUSTOMER_CONTINUE, "PAYPAL");
            paymentMethodsViewModel.showLoading();
        }
    }

}
