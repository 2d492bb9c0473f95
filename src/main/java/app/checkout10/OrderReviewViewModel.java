/*
 * Drives the order review screen: it loads the promotional e-mail opt-in state, the cart id and
 * single cart items, applies item quantity updates, and validates and submits the order. Each
 * public action starts its own RxJava chain, adds it to one CompositeDisposable and reports
 * through separate LiveData fields, while all chains share one loading flag. Submitting runs in a
 * fixed order: fetch the cart, stop on handled validation alerts, fire the optional promo
 * subscription, then send the order and check the response. Quantity update failures are turned
 * into dialog bundles and an error event by handleError.
 */
package app.checkout10;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.checkout9.SubmitOrderResponsePredicate;

import app.checkout5.SchedulerTransformers;

import app.optin.PromotionalEmailRepository;
import app.optin.ValidationAlertMatcher;

import checkout.errors2.OrderValidationAlertsException;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.promotionalemailoptin.PromotionalEmailOptInDto;
import com.evtetra.common.model.dto.promotionalemailoptin.PromotionalEmailRequestDto;
import com.evtetra.common.model.dto.promotionalemailoptin.Subscriber;
import com.evtetra.common.model.dto.promotionalemailoptin.UserProperty;
import com.evtetra.common.utils.SingleLiveEvent;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartItemsBO;
import com.evtetra.models.bo.checkout.GiftOptionBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import cart.quantity.CartQuantityChecker;

import dialogs.AllocatedQuantityDialogArgs;
import dialogs.OrderLimitDialogArgs;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import k50.OptInState;
import sca.ScaChallengeOrder;

import apierrors.ApiErrorInfo;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import network.error.HttpErrorException;

import app.promo.OptInStatus;

import logging.Logger;

import app.cart7.OrderRepository;

import resource.Resource;

import androidx.core.util.Pair;

import checkout.errors.CallUsException;
import checkout.errors.ItemLimitException;
import checkout.errors.MaxOrderAmountException;
import checkout.errors.OrderLimitException;

public class OrderReviewViewModel extends ViewModel {
    private final OrderRepository cartService;
    private final CartObservable cartObservable;
    private final ValidationAlertMatcher alertChecker;
    private final SubmitOrderResponsePredicate validator;
    private final PromotionalEmailRepository emailOptInService;
    private final AuthenticationStorage authStorage;
    /**
     * Receives throwables from the validation chain, except OrderValidationAlertsException, which
     * goes to cart instead.
     */
    private final SingleLiveEvent<Throwable> error = new SingleLiveEvent<>();
    /**
     * Set either when handled validation alerts stop submission or when the submit response fails
     * the validator; in both cases it carries the cart that was fetched for validation.
     */
    private final SingleLiveEvent<CartBO> cart = new SingleLiveEvent<>();
    /**
     * Signalled when the submit response passes the validator.
     */
    private final SingleLiveEvent<UiSignal> cartStatus = new SingleLiveEvent<>();
    /**
     * Together with message below, filled by loadCart: message gets the cart id and requestError
     * gets its failure.
     */
    private final SingleLiveEvent<Throwable> requestError = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> message = new SingleLiveEvent<>();
    /**
     * Shared by every chain, so whichever chain finishes first sets it to false, even if another
     * chain is still running.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Left unchanged when the opt-in status request fails; only a successful response sets SHOW or
     * HIDE.
     */
    private final MutableLiveData<OptInState> promoVisibility = new MutableLiveData<>();
    /**
     * Checkbox state set by setSubscribeEmail and read only when validation reaches the promo
     * subscription step.
     */
    private boolean subscribeEmail = false;
    /**
     * Receives the ApiErrorInfo of the three limit exceptions that handleError knows.
     */
    private final SingleLiveEvent<ApiErrorInfo> errorMessages = new SingleLiveEvent<>();
    private final SingleLiveEvent<Bundle> messages = new SingleLiveEvent<>();
    private final SingleLiveEvent<Resource<CartItemsBO>> cartItemsResult = new SingleLiveEvent<>();
    private final SingleLiveEvent<Resource<CartBO>> cartResult = new SingleLiveEvent<>();
    /**
     * Signalled both by onVoucherClicked and when fetchCartItem finds the cart empty.
     */
    private final SingleLiveEvent<UiSignal> cartEvent = new SingleLiveEvent<>();
    /**
     * Signalled at the end of every handleError call, after any bundle has been posted.
     */
    private final SingleLiveEvent<UiSignal> errorEvent = new SingleLiveEvent<>();
    /**
     * Receives the failures of fetchCartItem.
     */
    private final SingleLiveEvent<Throwable> cartError = new SingleLiveEvent<>();
    /**
     * Every chain (the opt-in status, the cart, its validation, the promotional subscription, item
     * fetches and quantity updates) is added here, and all are disposed together in onCleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Converter<List<GiftOptionBO>, List<GiftOption>> giftOptionConverter;
    private final OrderLimitDialogArgs messageFactory;
    private final CartQuantityChecker quantityChecker;
    private final AllocatedQuantityDialogArgs quantityMessageFactory;

    public OrderReviewViewModel(OrderRepository cartService, CartObservable cartObservable,
                                ValidationAlertMatcher checker,
                                SubmitOrderResponsePredicate validator,
                                PromotionalEmailRepository emailOptInService,
                                AuthenticationStorage authStorage,
                                Converter<List<GiftOptionBO>,
                                        List<GiftOption>> giftOptionConverter,
                                OrderLimitDialogArgs messageFactory,
                                CartQuantityChecker quantityChecker,
                                AllocatedQuantityDialogArgs quantityMessageFactory) {
        this.cartService = cartService;
        this.cartObservable = cartObservable;
        this.validator = validator;
        this.alertChecker = checker;
        this.emailOptInService = emailOptInService;
        this.authStorage = authStorage;
        this.giftOptionConverter = giftOptionConverter;
        this.messageFactory = messageFactory;
        this.quantityChecker = quantityChecker;
        this.quantityMessageFactory = quantityMessageFactory;
    }

    /**
     * Called inside fromCallable, so a converter failure reaches onCartItemsError instead of being
     * thrown from updateItemQuantity.
     */
    private List<GiftOption> convertTelsaTia(LineItemBO lineItemBO) throws Exception {
        return giftOptionConverter.convert(lineItemBO.giftOptionBO);
    }

    private SingleSource<Resource<CartItemsBO>> updateCartItem(LineItemBO lineItemBO, int quantity,
                                                               List<GiftOption> telsaTia) throws Exception {
        return cartObservable.updateCartItemObservable(CartItem.createItemWithTelsaTia
                (lineItemBO.getProductNumber(), quantity, lineItemBO.getIndex(), telsaTia));
    }

    private void showUpdateLoading(Disposable subscription) throws Exception {
        loading.setValue(true);
    }

    private void logEmailOptInError(Throwable error) {
        Logger.error(error, "Order Review Email OptIn Api is failed");
    }

    /**
     * A null status is treated like a subscribed customer, so the promo row is shown only when the
     * response shows a customer who is not subscribed.
     */
    private void onEmailOptInResponse(PromotionalEmailOptInDto response) {
        OptInStatus optInStatus = OptInStatus.Companion.fromDto(response);
        if (optInStatus == null || optInStatus.isCustomerSubscribed()) {
            promoVisibility.setValue(OptInState.HIDE);
        } else {
            promoVisibility.setValue(OptInState.SHOW);
        }
    }

    /**
     * Handled validation alerts are not treated as errors: the cart carried by the exception is
     * posted to cart, the same stream used when the submit response fails validation. Anything
     * else goes to error.
     */
    private void onCartError(Throwable throwable) {
        if (throwable instanceof OrderValidationAlertsException) {
            cart.setValue(((OrderValidationAlertsException) throwable).getCartBO());
        } else {
            error.setValue(throwable);
        }
    }

    private void showEmailOptInLoading(Disposable subscription) throws Exception {
        loading.setValue(true);
    }

    private void hideEmailOptInLoading() throws Exception {
        loading.setValue(false);
    }

    private void showSubscribeLoading(Disposable subscription) throws Exception {
        loading.setValue(true);
    }

    /**
     * A total item quantity of 0 signals cartEvent instead of posting the result, so an emptied
     * cart never reaches cartResult.
     */
    private void onSubscribeSuccess(Resource<CartBO> resource) throws Exception {
        loading.setValue(false);
        if (resource.getData().getTotalItemQuantity() == 0) {
            cartEvent.setValue(UiSignal.IGNORE);
        } else {
            cartResult.setValue(resource);
        }
    }

    private void onSubscribeError(Throwable throwable) throws Exception {
        cartError.setValue(throwable);
        loading.setValue(false);
    }

    private void showCartItemsLoading(Disposable subscription) throws Exception {
        loading.setValue(true);
    }

    private void hideCartItemsLoading() throws Exception {
        loading.setValue(false);
    }

    /**
     * Runs inside flatMap after the cart is fetched. If alertChecker handles any of the cart's
     * alerts, submission stops with OrderValidationAlertsException carrying the cart. Otherwise
     * the promo subscription starts as its own chain before the order is sent, so it does not
     * depend on the submit result. The submit response is then paired with the cart for
     * onValidatedCart.
     */
    private SingleSource<Pair<Resource<SubmitOrderBO>, CartBO>> fetchCartAfterValidation(ScaChallengeOrder options, CartBO cartBO)
            throws Exception {
        if (alertChecker.containsAnyHandled(cartBO.validationAlerts)) {
            return Single.error(new OrderValidationAlertsException(cartBO));
        }
        subscribeToPromotions(buildPromotionalEmailRequest());
        return cartObservable.submitOrderWithRequest(options)
                .map(cartItemsBOResource -> Pair.create(cartItemsBOResource, cartBO));
    }

    private void showValidationLoading(Disposable subscription) throws Exception {
        loading.setValue(true);
    }

    private void hideValidationLoading() throws Exception {
        loading.setValue(false);
    }

    /**
     * A response accepted by validator signals cartStatus; otherwise the validated cart is posted
     * to cart.
     */
    private void onValidatedCart(Pair<Resource<SubmitOrderBO>, CartBO> cartItemsAndCart) throws Exception {
        if (validator.test(cartItemsAndCart.first)) {
            cartStatus.setValue(UiSignal.IGNORE);
        } else {
            cart.setValue(cartItemsAndCart.second);
        }
    }

    /**
     * itemBO still holds its quantity from before the update, so it is the baseline for the
     * allocated quantity check; that message is posted before loading is cleared and the result is
     * published.
     */
    private void onCartItemsUpdated(int quantity, LineItemBO itemBO, Resource<CartItemsBO> cartItemsBOResource) throws Exception {
        postQuantityMessage(cartItemsBOResource, quantity, itemBO.getQuantity());
        loading.setValue(false);
        cartItemsResult.setValue(cartItemsBOResource);
    }

    private void onCartItemsError(LineItemBO itemBO, Throwable throwable) throws Exception {
        loading.setValue(false);
        handleError(throwable, itemBO);
    }

    /**
     * Only the first matching branch runs, and HttpErrorException is checked first, so it always
     * gets the default dialog. Limit exceptions post their ApiErrorInfo before the dialog, and
     * unknown throwables get the default dialog plus a warning. errorEvent is signalled after
     * every branch.
     */
    protected void handleError(Throwable error, LineItemBO itemBO) {

        if (error instanceof HttpErrorException) {
            messages.setValue(messageFactory.createDefaultBundle());
        } else if (error instanceof MaxOrderAmountException) {
            double maxAmount = ((MaxOrderAmountException) error).maxAmount;
            // a missing or non-positive limit falls back to the default amount
            maxAmount = maxAmount > 0 ? maxAmount : 9000;
            ApiErrorInfo errorInfo = ((MaxOrderAmountException) error).apiErrorInfo;
            errorMessages.setValue(errorInfo);
            Bundle dialogArgs = messageFactory.createMaxOrderAmountLimit(maxAmount);
            messages.setValue(dialogArgs);
        } else if (error instanceof OrderLimitException) {
            ApiErrorInfo errorInfo = ((OrderLimitException) error).apiErrorInfo;
            errorMessages.setValue(errorInfo);
            Bundle dialogArgs = messageFactory.createDialog59();
            messages.setValue(dialogArgs);
        } else if (error instanceof ItemLimitException) {
            String description = itemBO.getProductDescription();
            String identifier = itemBO.skn;
            // The limit is passed as text, so a limit of 5 becomes "5" in the item limit dialog,
            // alongside the product description and skn.
            int limit = ((ItemLimitException) error).limit;
            ApiErrorInfo errorInfo = ((ItemLimitException) error).apiErrorInfo;
            errorMessages.setValue(errorInfo);

            Bundle dialogArgs = messageFactory.createItemLimitExceeded(description, identifier, String.valueOf(limit));
            messages.setValue(dialogArgs);

        } else if (error instanceof CallUsException) {
            Bundle dialogArgs = messageFactory.createDialog47();
            messages.setValue(dialogArgs);
        } else {
            Bundle dialogArgs = messageFactory.createDefaultBundle();
            messages.setValue(dialogArgs);
            Logger.warn("Unexpected throwable");
        }
        errorEvent.setValue(UiSignal.IGNORE);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Loading is raised on subscribe and cleared by doFinally after success, failure or disposal;
     * failures are only logged.
     */
    public void loadEmailOptInStatus() {
        disposables.add(emailOptInService.fetchOptInStatus()
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(subscription -> showEmailOptInLoading(subscription))
                .doFinally(() -> hideEmailOptInLoading())
                .subscribe(response -> onEmailOptInResponse(response), throwable -> logEmailOptInError(throwable)));
    }

    public LiveData<OptInState> getOptInState() {
        return promoVisibility;
    }

    public LiveData<Resource<CartItemsBO>> getCartItemsResult() {
        return cartItemsResult;
    }

    public SingleLiveEvent<Resource<CartBO>> getCartResult() {
        return cartResult;
    }

    public LiveData<Throwable> getCartError() {
        return cartError;
    }

    public void fetchCartItem(LineItemBO lineItemBO) {
        // The index is sent as a string, so index 3 is passed as "3". This chain has no doFinally,
        // so both callbacks clear loading themselves.
        disposables.add(cartObservable.fetchCart(lineItemBO.getProductNumber(), String.valueOf(lineItemBO.getIndex()))
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(subscription -> showSubscribeLoading(subscription))
                .subscribe(resource -> onSubscribeSuccess(resource), throwable -> onSubscribeError(throwable)));
    }

    /** The promo e-mail opt-in row's name for {@link #loadEmailOptInStatus}. */
    public void loadPromoOptIn() {
        loadEmailOptInStatus();
    }

    public void loadCart() {
        // The cart id goes to message and failures go to requestError, both through method
        // references; doOnSubscribe and doFinally handle loading.
        disposables.add(cartObservable.getCartId()
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(subscription -> showCartItemsLoading(subscription))
                .doFinally(() -> hideCartItemsLoading())
                .subscribe(message::setValue, requestError::setValue));
    }

    /**
     * Only stores the flag: the subscription happens later, during validateCartWithOptions, and
     * only if the flag is still true then.
     */
    public void setSubscribeEmail(boolean isChecked) {
        subscribeEmail = isChecked;
    }

    public LiveData<CartBO> getCart() {
        return cart;
    }

    public void validateCart() {
        // Uses a freshly constructed ScaChallengeOrder as the submit options.
        validateCartWithOptions(new ScaChallengeOrder());
    }

    public void validateCartWithOptions(ScaChallengeOrder options) {
        // Steps: fetch the cart, unwrap its data, validate and submit through
        // fetchCartAfterValidation, then report through onValidatedCart or onCartError. Loading
        // covers the whole chain, including the submit request.
        disposables.add(
                cartService.getCart()
                        .map(Resource::getData)
                        .flatMap(cartBO -> fetchCartAfterValidation(options, cartBO))
                        .compose(SchedulerTransformers.singleTransformer())
                        .doOnSubscribe(subscription -> showValidationLoading(subscription))
                        .doFinally(() -> hideValidationLoading())
                        .subscribe(cartItemsAndCart -> onValidatedCart(cartItemsAndCart),
                                throwable -> onCartError(throwable))
        );
    }

    protected void subscribeToPromotions(PromotionalEmailRequestDto requestStatement) {
        // Does nothing when the checkbox was left unchecked. The outcome is only logged and never
        // touches loading or the LiveData fields.
        if (subscribeEmail) {
            disposables.add(
                    emailOptInService.subscribe(requestStatement)
                            .compose(SchedulerTransformers.singleTransformer())
                            .subscribe(response -> Logger.info("Subscribed to Promotional Email"),
                                    error -> Logger.warn(error, "Failed to Subscribe to Promotional Email"))
            );
        }
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public void updateItemQuantity(LineItemBO itemBO, int quantity) {
        // Unlike GiftOptionViewModel.updateItem, earlier updates are not disposed and the cart is
        // not fetched again, so overlapping calls each deliver their own result.
        disposables.add(
                Single.fromCallable(() -> convertTelsaTia(itemBO))
                        .flatMap(telsaTia -> updateCartItem(itemBO, quantity, telsaTia))
                        .compose(SchedulerTransformers.singleTransformer())
                        .doOnSubscribe(subscription -> showUpdateLoading(subscription))
                        .subscribe(
                                item -> onCartItemsUpdated(quantity, itemBO, item),
                                throwable -> onCartItemsError(itemBO, throwable))
        );
    }

    public LiveData<UiSignal> getCartStatus() {
        return cartStatus;
    }

    public LiveData<Bundle> getMessages() {
        return messages;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public LiveData<Throwable> getRequestError() {
        return requestError;
    }

    public SingleLiveEvent<UiSignal> getCartEvent() {
        return cartEvent;
    }

    protected PromotionalEmailRequestDto buildPromotionalEmailRequest() {
        // Builds the request from the e-mail held by authStorage, an empty UserProperty and the
        // current time in milliseconds.
        Subscriber emailSubscriber = new Subscriber(authStorage.getUserEmail());
        UserProperty userProperty = new UserProperty();
        return new PromotionalEmailRequestDto(System.currentTimeMillis(),
                emailSubscriber, userProperty);
    }

    /**
     * Vouchers are entered in the cart: the cart event makes the order review go back to it (the
     * cart status means the order went through).
     */
    public void onVoucherClicked() {
        cartEvent.setValue(UiSignal.IGNORE);
    }

    public SingleLiveEvent<UiSignal> getErrorEvent() {
        return errorEvent;
    }

    protected void postQuantityMessage(Resource<CartItemsBO> resource, int quantity, int initialQuantity) {

        if (quantityChecker.isChanged(quantity, initialQuantity, resource.getData())) {
            Bundle dialogArgs = quantityMessageFactory
                    .createWithAllocatedQuantity(resource.getData().allocatedQuantity);
            messages.setValue(dialogArgs);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After dispose, a CompositeDisposable disposes anything added later at once, so actions
        // started after clearing never deliver.
        disposables.dispose();
    }
}
