/*
 * Drives the checkout screen's loading, cart changes, promotion codes and error dialogs, and
 * reports each outcome through LiveData events that the screen observes. Each public action starts
 * one RxJava chain and adds its subscription to a single CompositeDisposable, so onCleared stops
 * all of them, including the checkout-status listener subscribed in the constructor. loadPageIndex
 * reads the first value of the flow given to setCheckoutFlow and prepares the cart; when that
 * value is true, it also loads the user's cart and creates an order from it. A loadingStarted flag
 * keeps a second load from starting while one runs.
 */
package app.checkout10;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import ordercreation.OrderCreator;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.SingleLiveEvent;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.authentication.CiamAccountRegistrationType;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import feature.toggle.FeatureToggle;

import app.checkout5.SchedulerTransformers;

import authentication.AuthenticationObservable;
import app.cart.CartManager;
import services.OrderService;
import services.OrderSummary;

import util.pool.Pair2;

import app.cart7.OrderRepository;

import checkout.CheckoutError;

import api.decorators.CartErrorHandler;

import cart.DowntimeResolver;

import dialogs.OrderLimitDialogArgs;

import app.checkout11.CartProduct;

import resource.Resource;

public class CheckoutViewModel extends ViewModel {

    /**
     * Key for the idling resource counter, incremented and decremented in pairs around line item
     * updates.
     */
    private final static String TAG = "xl0.y7";

    private final CartErrorHandler cartEventSource;
    private final CartObservable cartObservable;
    private final AuthenticationStorage authenticationStorage;
    private final Storage<CheckoutBO> checkoutStorage;
    private final OrderLimitDialogArgs errorMessages;
    private final OrderCreator orderCreator;
    private final OrderRepository orderRepository;
    private final EspressoIdlingResourceWrapper idlingResource;
    private final SchedulerProvider schedulerProvider;
    private final FeatureToggle featureFlags;
    private final OrderSummary promotionService;
    private final OrderService orderService;
    private final DowntimeResolver experimentConfig;
    private final CartManager shippingService;
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<CheckoutAction> actionEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Bundle> dialogEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Throwable> errorEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Pair2<CartProduct, Resource<CartBO>>> addToCartResult = new SingleLiveEvent<>();
    private SingleLiveEvent<Throwable> addToCartError = new SingleLiveEvent<>();
    private SingleLiveEvent<CheckoutAction> addToCartAction = new SingleLiveEvent<>();
    private SingleLiveEvent<Throwable> actionError = new SingleLiveEvent<>();
    private SingleLiveEvent<Pair2<LineItemBO, Resource<CartBO>>> lineItemResult = new SingleLiveEvent<>();
    private SingleLiveEvent<Throwable> lineItemError = new SingleLiveEvent<>();
    private SingleLiveEvent<CheckoutAction> lineItemAction = new SingleLiveEvent<>();
    private SingleLiveEvent<Throwable> cartError = new SingleLiveEvent<>();
    private io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    private AuthenticationObservable checkoutFlow;
    /**
     * True from the moment loadPageIndex starts a load until resetLoadingFlag runs when that load
     * completes or fails.
     */
    private boolean loadingStarted;

    public CheckoutViewModel(CartObservable cartObservable, AuthenticationStorage authenticationStorage, Storage<CheckoutBO> checkoutStorage, OrderLimitDialogArgs errorMessages, CartErrorHandler cartEventSource, OrderCreator orderCreator, OrderSummary promotionService, OrderRepository orderRepository, EspressoIdlingResourceWrapper idlingResource, OrderService orderService, SchedulerProvider schedulerProvider, DowntimeResolver experimentConfig, CartManager shippingService, FeatureToggle featureFlags) {
        this.cartObservable = cartObservable;
        this.authenticationStorage = authenticationStorage;
        this.checkoutStorage = checkoutStorage;
        this.errorMessages = errorMessages;
        this.cartEventSource = cartEventSource;
        this.orderCreator = orderCreator;
        this.promotionService = promotionService;
        this.orderRepository = orderRepository;
        this.idlingResource = idlingResource;
        this.orderService = orderService;
        this.schedulerProvider = schedulerProvider;
        this.featureFlags = featureFlags;
        // Subscribes to checkout status events as soon as the view model exists, before the last
        // two fields are assigned; handleCheckoutError does not read those fields.
        this.disposables.add(observeCartEvents(cartEventSource));
        this.experimentConfig = experimentConfig;
        this.shippingService = shippingService;
    }

    /**
     * The unused Disposable parameter lets this method serve as the doOnSubscribe consumer; the
     * same holds for the other helpers that take one.
     */
    private void showLoading(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        loadingEvent.setValue(true);
    }

    private void hideLoading() throws Exception {
        loadingEvent.setValue(false);
    }

    private void postAddToCartResult(CartProduct cartProduct, Resource<CartBO> cartBO) throws Exception {
        addToCartResult.setValue(Pair2.create(cartProduct, cartBO));
    }

    // Items saved from the cart are fetched with their quantity, others reload the whole cart
    private io.reactivex.rxjava3.core.SingleSource<Resource<CartBO>> addToCartSource(CartProduct cartProduct) throws Exception {
        // For example, a product saved from the cart with quantity 3 fetches the cart with its
        // product number and "3"; any other origin falls back to the plain cart query.
        boolean isCartProduct = CartProduct.SaveOrigin.SAVE_FROM_CART == cartProduct.scope;
        final io.reactivex.rxjava3.core.Single<Resource<CartBO>> cartSource = isCartProduct ?
                cartObservable.fetchCart(cartProduct.productNumber, String.valueOf(cartProduct.quantity)) :
                cartObservable.getCart();
        return cartSource;
    }

    /**
     * Ignores the cart already received and returns the order repository's cart, so that is the
     * resource addToCart finally posts.
     */
    private io.reactivex.rxjava3.core.SingleSource<Resource<CartBO>> fetchCartSummary(Resource<CartBO> cartBOResource) throws Exception {
        return orderRepository.getCart();
    }

    /**
     * Called on the main thread through observeCartEvents; error types not listed here still reset
     * the action event and the status, but they show no dialog.
     */
    private void handleCheckoutError(CheckoutError checkoutError) throws Exception {
        actionEvent.setValue(CheckoutAction.IGNORE);
        if (checkoutError == CheckoutError.CART_ALREADY_SUBMITTED) {
            dialogEvent.setValue(errorMessages.createBundle(69));
        } else if (checkoutError == CheckoutError.SPEED_BUY_CART_FAILED) {
            dialogEvent.setValue(errorMessages.createDialog43());
        } else if (checkoutError == CheckoutError.GENERIC_ERROR) {
            dialogEvent.setValue(errorMessages.createBundle(45));
        } else if (checkoutError == CheckoutError.INITIATE_CHECKOUT_ORDER_LIMIT_ERROR) {
            dialogEvent.setValue(errorMessages.createBundle(89));
        } else if (checkoutError == CheckoutError.INITIATE_CHECKOUT_ITEM_NO_LONGER_IN_STOCK_ERROR) {
            dialogEvent.setValue(errorMessages.createBundle(90));
        }
        // Resets the shared status to NONE after handling; observeCartEvents filters NONE out, so
        // this emission does not call back into this method.
        cartEventSource.emitStatus(CheckoutError.NONE);
    }

    private io.reactivex.rxjava3.core.CompletableSource createCheckoutOrder(Resource<CartBO> cartBO) throws Exception {
        return orderCreator.createOrder(cartBO.getData());
    }

    /**
     * Counts the work as busy for the idling resource before showing loading;
     * hideLoadingWithIdling undoes both in reverse order.
     */
    private void showLoadingWithIdling(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        idlingResource.increment(TAG);
        loadingEvent.setValue(true);
    }

    private void hideLoadingWithIdling() throws Exception {
        loadingEvent.setValue(false);
        idlingResource.decrement(TAG);
    }

    private void postLineItemResult(LineItemBO lineItem, Resource<CartBO> cartBOResource) throws Exception {
        lineItemResult.setValue(Pair2.create(lineItem, cartBOResource));
    }

    private void resetAddToCartAction() throws Exception {
        addToCartAction.setValue(CheckoutAction.IGNORE);
    }

    private void postLoadingFlag(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        // postValue can be called from any thread, unlike setValue. The value posted is true,
        // because loadPageIndex sets loadingStarted before this chain is subscribed.
        loadingEvent.postValue(loadingStarted);
    }

    // The cart itself is only loaded when the flow emitted true
    private io.reactivex.rxjava3.core.CompletableSource loadCheckout(Boolean shouldLoadCart) throws Exception {
        // Cart preparation always runs first, on the io scheduler. For example, with true and the
        // feature flag on, preparation is followed by loadCiamCart; with true and the flag off, by
        // loadAuthenticatedCart; with false, only preparation runs.
        io.reactivex.rxjava3.core.Completable result = shippingService.prepareCart()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .doOnSubscribe(this::postLoadingFlag);
        if (shouldLoadCart) {
            if (featureFlags.isEnabled()) {
                return result.andThen(loadCiamCart());
            } else {
                return result.andThen(loadAuthenticatedCart());
            }
        }
        return result;
    }

    private void resetLoadingFlag() throws Exception {
        SingleLiveEvent<Boolean> loadingEvent;
        loadingEvent = this.loadingEvent;
        // Clearing the flag lets the next loadPageIndex or reload start a new load.
        loadingStarted = false;
        loadingEvent.setValue(false);
    }

    private void postPage(int pageIndex) throws Exception {
        pageEvent.setValue(pageIndex);
    }

    private void postError(Throwable error) throws Exception {
        errorEvent.setValue(error);
    }

    private io.reactivex.rxjava3.core.Completable loadAuthenticatedCart() {
        // Fetches the cart for the stored global user id on the io scheduler, passes it through
        // the downtime resolver and then creates the checkout order from the resolved cart; any
        // failure ends the Completable with that error.
        return cartObservable.getCartById(authenticationStorage.getGlobalUserId())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .flatMap(experimentConfig::resolve)
                .flatMapCompletable(this::createCheckoutOrder);
    }

    // Only full or unknown registrations load the cart, the rest complete right away
    private io.reactivex.rxjava3.core.Completable loadCiamCart() {
        // The registration type is derived by name from the authentication type field of the
        // stored checkout data, which is read at the moment this method is called.
        CiamAccountRegistrationType registrationType = CiamAccountRegistrationType.Companion.fromName(checkoutStorage.get().forgeRockAuthenticationType);
        switch (registrationType) {
            case FULL:
            case UNKNOWN:
                return loadAuthenticatedCart();
            default:
                return io.reactivex.rxjava3.core.Completable.complete();
        }
    }

    public void updateLineItem(LineItemBO lineItem) {
        // The line item's index is sent as text in the second argument, so index 2 becomes "2".
        // doFinally hides loading and decrements the idling counter on success, on error and on
        // disposal alike.
        disposables.add(cartObservable
                .fetchCart(lineItem.getProductNumber(), String.valueOf(lineItem.getIndex()))
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(this::showLoadingWithIdling)
                .doFinally(this::hideLoadingWithIdling)
                .subscribe(cartBO -> postLineItemResult(lineItem, cartBO), lineItemError::setValue));
    }

    public void applyPromotion(String code) {
        // On success the add-to-cart action is reset to IGNORE, and failures go to actionError; no
        // loading state is shown for this call.
        disposables.add(promotionService
                .applyPromotionCode(code)
                .compose(SchedulerTransformers.observableTransformer())
                .subscribe(this::resetAddToCartAction, actionError::setValue));
    }

    public SingleLiveEvent<CheckoutAction> getAddToCartAction() {
        return addToCartAction;
    }

    public LiveData<Throwable> getActionError() {
        return actionError;
    }

    /**
     * Must be called before loadPageIndex or reload, which dereference this field.
     */
    public void setCheckoutFlow(AuthenticationObservable checkoutFlow) {
        this.checkoutFlow = checkoutFlow;
    }

    public void reload() {
        // Loads without a target page; on success -1 is posted to pageEvent.
        loadPageIndex(-1);
    }

    public void loadPageIndex(int pageIndex) {
        // A load that is still running is not started again
        if (loadingStarted) {
            return;
        }
        loadingStarted = true;
        // firstOrError takes only the first value of the flow, so later values do not trigger a
        // reload, and a flow that completes empty fails with NoSuchElementException, which goes to
        // postError. doOnTerminate runs on completion or error but not on disposal.
        disposables.add(this.checkoutFlow.observe()
                .firstOrError()
                .flatMapCompletable(this::loadCheckout)
                .compose(SchedulerTransformers.observableTransformer())
                .doOnTerminate(this::resetLoadingFlag)
                .subscribe(() -> postPage(pageIndex), this::postError));
    }

    public SingleLiveEvent<CheckoutAction> getLineItemAction() {
        return lineItemAction;
    }

    public LiveData<Throwable> getCartError() {
        return cartError;
    }

    public void addToCart(CartProduct cartProduct) {
        // The cart query is deferred so that it is built only after createCartItem completes; if
        // item creation fails, no cart is fetched and the error reaches addToCartError.
        // createCartItem gets count, while addToCartSource uses quantity.
        disposables.add(promotionService
                .createCartItem(cartProduct.productNumber, cartProduct.count, cartProduct.groupSet)
                .andThen(io.reactivex.rxjava3.core.Single.defer(() -> addToCartSource(cartProduct)))
                .flatMap(this::fetchCartSummary)
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .subscribe(cartBOResource -> postAddToCartResult(cartProduct, cartBOResource),
                        addToCartError::setValue));
    }

    public LiveData<Pair2<CartProduct, Resource<CartBO>>> getAddToCartResult() {
        return addToCartResult;
    }

    public LiveData<Throwable> getAddToCartError() {
        return addToCartError;
    }

    io.reactivex.rxjava3.disposables.Disposable observeCartEvents(CartErrorHandler cartEventSource) {
        // Drops NONE so that only real errors reach handleCheckoutError, and moves delivery to the
        // main thread because that handler uses setValue.
        return cartEventSource
                .statusEvents()
                .filter(checkoutError -> checkoutError != CheckoutError.NONE)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleCheckoutError);
    }

    public LiveData<Bundle> getDialogEvent() {
        return dialogEvent;
    }

    public LiveData<Throwable> getErrorEvent() {
        return errorEvent;
    }

    public LiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing also ends the status subscription made in the constructor; CompositeDisposable
        // disposes at once any chain added after this point.
        disposables.dispose();
    }

    public LiveData<Integer> getPageEvent() {
        return pageEvent;
    }

    public LiveData<CheckoutAction> getActionEvent() {
        return actionEvent;
    }

    public SingleLiveEvent<Pair2<LineItemBO, Resource<CartBO>>> getLineItemResult() {
        return lineItemResult;
    }

    public LiveData<Throwable> getLineItemError() {
        return lineItemError;
    }
}
