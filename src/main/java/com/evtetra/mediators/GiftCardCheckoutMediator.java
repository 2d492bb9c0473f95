/*
 * Drives the checkout screen where a gift card is entered and applied. A GiftCardApplyEvent for
 * the matching position is validated first. A valid card runs one Rx chain: it reads a flag from
 * the cart, adds the card, clears the entered fields, re-reads the cart, then stores the new cart
 * state and navigates either forward or to a payment method change. An invalid card updates the
 * module's per-field flags, redraws it and shows an error. The paymentMethods model, created in
 * onEditModeChanged or restored in onOptionsLoaded, is shared by the handlers and must exist
 * before onResume2 or any event.
 */
package com.evtetra.mediators;

import androidx.lifecycle.LifecycleOwner;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.CartBO;

import account.AccountRepository;

import analytics.checkout.GiftCardTracker;
import analytics.checkout.PaymentMethodTracker2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.cart7.OrderRepository;

import app.checkout5.ActionEventHolder;
import app.checkout5.SchedulerTransformers;

import app.converter.ModuleItem;

import app.checkout.di.ModuleRestorer;

import checkout.errors2.MaximumAmountGiftCardRedeemedException;
import checkout.errors2.GiftCardAlreadyAppliedException;
import checkout.errors2.IncorrectGiftCardNumberException;

import events.GiftCardApplyEvent;
import app.checkout11.NoArgsFactoryE;

import checkout.giftcard.CheckoutGiftCardModule;

import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.core.util.Pair;

import timber.log.Timber;

import payment.GiftCardValidator;
import payment.PaymentMethods;
import payment.PaymentRepository;

import payment.PaymentMethod;

import resource.Resource;

import app.resources4.ResourceIds;

import app.checkout.repository.CartService;

import app.checkout10.UiSignal;

import state.CartState;

import app.promo.CartSummary;

import tracking.TrackingEvent;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import validation.InputValidator;

@ScreenScope
public class GiftCardCheckoutMediator extends BaseCheckoutMediator {
    private final PaymentRepository paymentRepository;
    private final ModuleRestorer<PaymentMethods> paymentMethodsSource;
    private final InputValidator cardNumberValidator;
    private final InputValidator securityCodeValidator;
    private final SnackBarPresenter messenger;
    private final CartService giftCardRepository;
    private final Navigator2 navigator;
    private final Storage<CartState> cartStorage;
    private final CartObservable cartObservable;
    private final OrderRepository cartSource;
    private final GiftCardValidator giftCardValidator;
    private final Storage<NoArgsFactoryE> cartSummaryStorage;
    private final Storage<CartSummary> cartDiscountStorage;
    private final Storage<Resource<List<PaymentMethod>>> giftCardsStorage;
    private final GiftCardTracker eventTracker;
    private final TrackingPayload errorHandler;
    private final ViewLifecycleOwnerProvider lifecycleOwnerProvider;
    private final ActionEventHolder actionEventHolder;
    private final PaymentMethodTracker2 analytics;

    /**
     * Null until onEditModeChanged(false) or onOptionsLoaded sets it; onResume2, onApplyGiftCard
     * and the maximum-amount error branch all dereference it.
     */
    PaymentMethods paymentMethods;

    public GiftCardCheckoutMediator(TitleUpdatable titleUpdater, EventBus eventBus,
                                    AccountRepository stateSource, ListenerRegistry listenerRegistry,
                                    LifecycleOwner lifecycleOwner,
                                    PaymentRepository paymentRepository,
                                    ModuleRestorer<PaymentMethods> paymentMethodsSource,
                                    InputValidator cardNumberValidator,
                                    InputValidator securityCodeValidator,
                                    SnackBarPresenter messenger,
                                    CartService giftCardRepository,
                                    Navigator2 navigator,
                                    Storage<CartState> cartStorage,
                                    CartObservable cartObservable,
                                    OrderRepository cartSource,
                                    GiftCardValidator giftCardValidator,
                                    Storage<NoArgsFactoryE> cartSummaryStorage,
                                    Storage<CartSummary> cartDiscountStorage,
                                    Storage<Resource<List<PaymentMethod>>> giftCardsStorage,
                                    GiftCardTracker eventTracker,
                                    TrackingPayload errorHandler,
                                    ViewLifecycleOwnerProvider lifecycleOwnerProvider,
                                    ActionEventHolder actionEventHolder,
                                    PaymentMethodTracker2 analytics) {
        super(titleUpdater, eventBus, stateSource, listenerRegistry, lifecycleOwner);
        this.paymentRepository = paymentRepository;
        this.paymentMethodsSource = paymentMethodsSource;
        this.cardNumberValidator = cardNumberValidator;
        this.securityCodeValidator = securityCodeValidator;
        this.messenger = messenger;
        this.giftCardRepository = giftCardRepository;
        this.navigator = navigator;
        this.cartStorage = cartStorage;
        this.cartObservable = cartObservable;
        this.cartSource = cartSource;
        this.giftCardValidator = giftCardValidator;
        this.cartSummaryStorage = cartSummaryStorage;
        this.cartDiscountStorage = cartDiscountStorage;
        this.giftCardsStorage = giftCardsStorage;
        this.eventTracker = eventTracker;
        this.errorHandler = errorHandler;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.actionEventHolder = actionEventHolder;
        this.analytics = analytics;
    }

    /**
     * The event's contents are not read; every emission is tracked as the same back-press action.
     */
    private void trackBackPress(UiSignal event) {
        eventTracker.trackPromotion(TrackingEvent.PAYMENT_METHOD_ADD_QVC_GIFT_CARD_CANCEL, "back press");
    }

    /**
     * Pairs the flag computed from the first cart read with the add-card result so the flag
     * survives to the next step; only the flag is used after this.
     */
    private SingleSource updateGiftCardPayment(PaymentMethod.GiftCard card, Boolean fullyCovered) throws Exception {
        return giftCardRepository.addGiftCard(card)
                .map(resource -> Pair.create(fullyCovered, resource));
    }

    /**
     * The entered number and PIN are cleared only after the card was added, because an error in
     * the earlier step skips this flatMap and keeps them for correction; then the cart is fetched
     * again and paired with the carried flag.
     */
    private SingleSource resetCardFields(CheckoutGiftCardModule module, Pair paymentResult) throws Exception {
        module.cardNumber = "";
        module.cardPin = "";
        return cartObservable.getCart()
                .map(cartResult -> Pair.create((Boolean) paymentResult.first, cartResult));
    }

    private void showLoading(Disposable disposable) throws Exception {
        loadingView.show();
    }

    private void hideLoading() throws Exception {
        loadingView.hide();
    }

    /**
     * first is the flag from the first cart read and second is the cart from the second read, both
     * as built in resetCardFields.
     */
    private void onPaymentUpdated(Pair paymentResult) throws Exception {
        onCartUpdated((Boolean) paymentResult.first, (Resource<CartBO>) paymentResult.second);
    }

    private void onUpdateError(Throwable error) {
        Timber.i(error, "Error updating payment method:");

        // Each known gift card failure gets its own message. Only the maximum-amount case also
        // changes the module, marking it complete and re-inserting it so the view redraws. Any
        // other error goes to the shared handler.
        if (error instanceof GiftCardAlreadyAppliedException) {
            messenger.showMessage(ResourceIds.giftCardPaymentError);
        } else if (error instanceof MaximumAmountGiftCardRedeemedException) {
            messenger.showMessage(ResourceIds.giftCardModuleError);
            CheckoutGiftCardModule module = paymentMethods.getModule();
            module.markComplete();
            contentPresenter.insertItem(module);
        } else if (error instanceof IncorrectGiftCardNumberException) {
            messenger.showMessage(ResourceIds.invalidGiftCardError);
        } else {
            errorHandler.handle(error);
        }
    }

    private void onCartUpdated(boolean onlyGiftCard, Resource<CartBO> resource) {
        // Example: if the refreshed cart is fully covered by payments, CartState stores true for
        // coverage and the flow moves forward; otherwise the user is sent to change the payment
        // method. The third CartState value is true when the cart has no credit card payment.
        boolean isFullyCovered = resource.getData().isFullyCoveredByPayments();

        cartStorage.store(CartState.of(
                isFullyCovered,
                onlyGiftCard,
                ReferenceCheckerHelper.isNull(resource.getData().findFirstCreditCardPayment())));

        // Summary, discount and gift card caches are reset after every successful apply, so none
        // of them keeps values from before the card was added.
        cartDiscountStorage.store(CartSummary.empty());
        cartSummaryStorage.store(NoArgsFactoryE.create());
        giftCardsStorage.reset();

        if (isFullyCovered) {
            navigator.navigateForward();
        } else {
            navigator.changePaymentMethod();
        }
    }

    @Subscribe
    public void onApplyGiftCard(GiftCardApplyEvent event) {
        // Events whose position differs from the position of paymentMethods are ignored.
        if (event.position == paymentMethods.getPosition()) {
            CheckoutGiftCardModule module = paymentMethods.getModule();

            // The save is tracked before validation, so invalid attempts are counted too.
            eventTracker.trackPromotion(TrackingEvent.PAYMENT_METHOD_ADD_QVC_GIFT_CARD_SAVE, "apply gift card");

            if (giftCardValidator.isValid(event.cardNumber, event.cardPin, module.isEditable)) {
                PaymentMethod.GiftCard newCard = PaymentMethod.createGiftCard(event.cardNumber, event.cardPin);

                // Chain: cart read to flag, add card, clear fields and re-read the cart, then
                // onPaymentUpdated. The loader shows on subscribe and hides in doFinally on
                // success, error or disposal. The disposable joins the shared container, so
                // onStarted cancels a pending apply.
                addDisposable(cartSource.getCart()
                        .map(cartResult -> cartResult.getData().hasLineItemFlagH())
                        .flatMap(fullyCovered -> updateGiftCardPayment(newCard, fullyCovered))
                        .flatMap(paymentResult -> resetCardFields(module, (Pair) paymentResult))
                        .compose(SchedulerTransformers.singleTransformer())
                        .doOnSubscribe(disposable -> showLoading((Disposable) disposable))
                        .doFinally(() -> hideLoading())
                        .subscribe(paymentResult -> onPaymentUpdated((Pair) paymentResult), error -> onUpdateError((Throwable) error)));
            } else {
                // After the combined check fails, each field is checked on its own so the module
                // can mark which one is wrong and analytics can name it.
                boolean validCardNumber = cardNumberValidator.isValid(event.cardNumber);
                boolean validCardPin = securityCodeValidator.isValid(event.cardPin);

                logValidationError(module, validCardNumber, validCardPin);

                // These two module flags carry the per-field results into the view when the module
                // is re-inserted below.
                module.isApplied = validCardNumber;
                module.isLoaded = validCardPin;

                contentPresenter.insertItem(module);

                messenger.showMessage(ResourceIds.invalidGiftCardError);
            }
        }
    }

    /**
     * Logs at most one missing-field event, reading the stored module text rather than the event.
     * If the number is invalid, the number is logged; otherwise the PIN is logged. If both fields
     * are filled and both are invalid, nothing is logged.
     */
    private void logValidationError(CheckoutGiftCardModule module, boolean validCardNumber, boolean validCardPin) {
        // Example: with an invalid number and a valid PIN, CARD NUMBER is logged. With a valid
        // number, SECURITY CODE is logged whatever the PIN result, including when both fields pass
        // alone but the combined validator rejected them.
        if (!validCardNumber) {
            if (ReferenceCheckerHelper.hasNonBlankText(module.cardNumber)
                    && ReferenceCheckerHelper.hasNonBlankText(module.cardPin) && !validCardPin) {
                return;
            }
            analytics.trackGiftCardNoCode("CARD NUMBER", module.cardNumber);
        } else {
            analytics.trackGiftCardNoCode("SECURITY CODE", module.cardPin);
        }
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.giftCardTitle;
    }

    @Override
    void onEditModeChanged(boolean editMode) {
        if (!editMode) {
            paymentMethods = paymentRepository.create();
        }
    }

    void observeBackPress() {
        LifecycleOwner lifecycleOwner = lifecycleOwnerProvider.getLifecycleOwner();
        actionEventHolder.getEvents().observe(lifecycleOwner, event -> trackBackPress(event));
    }

    @Override
    public void onOptionsLoaded(List<ModuleItem> items) {
        // Rebuilds the model from the CMS items, replacing any model created earlier.
        paymentMethods = paymentMethodsSource.restore(items);
    }

    @Override
    public void onResume2() {
        // super first ensures bus registration and the state subscription; pushing items then
        // needs contentPresenter and paymentMethods to be set already.
        super.onResume2();
        eventTracker.trackAddGiftCard();
        contentPresenter.setItems(paymentMethods.getItems());
        observeBackPress();
    }
}
