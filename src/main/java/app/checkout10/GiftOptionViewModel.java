/*
 * Updates one cart line's quantity together with its gift options and publishes the outcome to
 * observers. updateItem builds a single RxJava chain in fixed steps: convert the line's gift
 * options, send the item update, fetch the whole cart again, and hand both results together to
 * onCartUpdated. Any failure along the way goes to handleUpdateError instead. One Disposable field
 * holds the chain, so a new update or clearing the view model disposes the previous one, and the
 * callbacks fill the separate loading, message, cart, item and error streams.
 */
package app.checkout10;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.checkout5.SchedulerTransformers;

import analytics.checkout.CartTracker;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.utils.SingleLiveEvent;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartItemsBO;
import com.evtetra.models.bo.checkout.GiftOptionBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import cart.quantity.CartQuantityChecker;

import dialogs.AllocatedQuantityDialogArgs;
import dialogs.OrderLimitDialogArgs;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import apierrors.ApiErrorInfo;

import io.reactivex.rxjava3.disposables.Disposable;

import logging.Logger;

import resource.Resource;

import androidx.core.util.Pair;

import checkout.errors.CallUsException;
import checkout.errors.ItemLimitException;
import checkout.errors.MaxOrderAmountException;
import checkout.errors.OrderLimitException;

public class GiftOptionViewModel extends ViewModel {
    private final CartObservable cartObservable;
    private final Converter<List<GiftOptionBO>, List<GiftOption>> giftOptionConverter;
    private final OrderLimitDialogArgs errorMessageFactory;
    private final AllocatedQuantityDialogArgs quantityMessageFactory;
    private final CartQuantityChecker quantityChecker;
    private final CartTracker tracker;
    /**
     * Holds only the latest updateItem chain; it is null until the first update.
     */
    private Disposable disposable;
    private SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    private SingleLiveEvent<Bundle> messages = new SingleLiveEvent<>();
    private SingleLiveEvent<Resource<CartBO>> cart = new SingleLiveEvent<>();
    private SingleLiveEvent<Resource<CartItemsBO>> cartItems = new SingleLiveEvent<>();
    private SingleLiveEvent<ApiErrorInfo> errors = new SingleLiveEvent<>();

    public GiftOptionViewModel(CartObservable cartObservable,
                               Converter<List<GiftOptionBO>,
                                               List<GiftOption>> giftOptionConverter,
                               OrderLimitDialogArgs errorMessageFactory,
                               AllocatedQuantityDialogArgs quantityMessageFactory,
                               CartQuantityChecker quantityChecker, CartTracker tracker) {

        this.cartObservable = cartObservable;
        this.giftOptionConverter = giftOptionConverter;
        this.errorMessageFactory = errorMessageFactory;
        this.quantityMessageFactory = quantityMessageFactory;
        this.quantityChecker = quantityChecker;
        this.tracker = tracker;
    }

    /**
     * The null check covers the state before any update has started; disposing a chain that has
     * already finished does nothing in RxJava.
     */
    private void disposeSubscription() {
        if (ReferenceCheckerHelper.isNotNull(disposable)) {
            disposable.dispose();
        }
    }

    /**
     * Runs inside fromCallable in updateItem, so a conversion failure becomes an error signal
     * handled by onUpdateError rather than an exception thrown to the caller.
     */
    private List<GiftOption> fetchTelsaTia(LineItemBO lineItemBO) throws Exception {
        return giftOptionConverter.convert(lineItemBO.giftOptionBO);
    }

    private SingleSource<Resource<CartItemsBO>> updateCartItem(LineItemBO lineItemBO, int quantity,
                    List<GiftOption> telsaTia) throws Exception {
        return cartObservable.updateCartItemObservable(CartItem
                        .createItemWithTelsaTia(lineItemBO.getProductNumber(), quantity, lineItemBO.getIndex(), telsaTia));
    }

    /**
     * Pairs the update response with the freshly fetched cart, so onCartUpdated can publish both
     * from one emission.
     */
    private SingleSource<Pair<Resource<CartItemsBO>, Resource<CartBO>>> refreshCart(Resource<CartItemsBO> cartItemsResource) throws Exception {
        return cartObservable.getCart().map(cartResource -> Pair.create(cartItemsResource, cartResource));
    }

    private void showLoading(Disposable subscription) throws Exception {
        loading.setValue(true);
    }

    private void hideLoading() throws Exception {
        loading.setValue(false);
    }

    /**
     * lineItemBO still carries the quantity it had before the update, so it serves as the initial
     * quantity for the allocated quantity check; that message is posted before the item and cart
     * values.
     */
    private void onCartUpdated(int quantity, LineItemBO lineItemBO,
                               Pair<Resource<CartItemsBO>, Resource<CartBO>> cartItemsAndCartResource) throws Exception {
        postQuantityMessage(cartItemsAndCartResource.first, quantity, lineItemBO.getQuantity());
        cartItems.setValue(cartItemsAndCartResource.first);
        cart.setValue(cartItemsAndCartResource.second);
    }

    private void onUpdateError(LineItemBO lineItemBO, Throwable throwable) throws Exception {
        handleUpdateError(throwable, lineItemBO);
    }

    private void logError(Throwable throwable) {
        Logger.error(throwable);
    }

    public LiveData<Resource<CartBO>> getCart() {
        return cart;
    }

    public LiveData<Bundle> getMessages() {
        return messages;
    }

    /**
     * The checker compares the requested and initial quantities with the returned items. When it
     * reports a change, a dialog bundle built from the returned allocated quantity is posted to
     * messages; otherwise nothing is posted.
     */
    protected void postQuantityMessage(Resource<CartItemsBO> resource, int quantity, int initialQuantity) {

        if (quantityChecker.isChanged(quantity, initialQuantity, resource.getData())) {
            Bundle dialogArgs = quantityMessageFactory.
                    createWithAllocatedQuantity(resource.getData().allocatedQuantity);
            messages.setValue(dialogArgs);
        }
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Every error is logged first, then only the first matching branch runs. The three limit
     * exceptions publish their ApiErrorInfo to errors before posting the dialog bundle,
     * CallUsException posts only a dialog, and any other throwable is just warned about, leaving
     * errors and messages untouched.
     */
    protected void handleUpdateError(Throwable error, LineItemBO lineItemBO) {
        logError(error);
        if (error instanceof MaxOrderAmountException) {
            double maxAmount = ((MaxOrderAmountException) error).maxAmount;
            // a missing or non-positive limit falls back to the default amount
            maxAmount = maxAmount > 0 ? maxAmount : 9000;
            ApiErrorInfo errorInfo = ((MaxOrderAmountException) error).apiErrorInfo;
            errors.setValue(errorInfo);
            Bundle dialogArgs = errorMessageFactory.createMaxOrderAmountLimit(maxAmount);
            messages.setValue(dialogArgs);
        } else if (error instanceof OrderLimitException) {
            ApiErrorInfo errorInfo = ((OrderLimitException) error).apiErrorInfo;
            errors.setValue(errorInfo);
            Bundle dialogArgs = errorMessageFactory.createDialog59();
            messages.setValue(dialogArgs);
        } else if (error instanceof ItemLimitException) {
            // The item limit dialog names the product by its description and skn and receives the
            // limit as text, so a limit of 5 is passed as "5".
            String description = lineItemBO.getProductDescription();
            String identifier = lineItemBO.skn;
            int limit = ((ItemLimitException) error).limit;
            ApiErrorInfo errorInfo = ((ItemLimitException) error).apiErrorInfo;
            errors.setValue(errorInfo);
            Bundle dialogArgs = errorMessageFactory.createItemLimitExceeded(description, identifier, String.valueOf(limit));
            messages.setValue(dialogArgs);

        } else if (error instanceof CallUsException) {
            Bundle dialogArgs = errorMessageFactory.createDialog47();
            messages.setValue(dialogArgs);
        } else {
            Logger.warn("Unexpected throwable");
        }
    }

    public void updateItem(LineItemBO lineItemBO, int quantity) {
        // Disposing first stops an earlier update from delivering stale results. If that update
        // was still running, its doFinally sets loading to false just before the new chain sets it
        // true again.
        disposeSubscription();
        disposable = Single
                .fromCallable(() -> fetchTelsaTia(lineItemBO))
                .flatMap(telsaTia -> updateCartItem(lineItemBO, quantity, telsaTia))
                .flatMap(cartItemsResource -> refreshCart(cartItemsResource))
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe(subscription -> showLoading(subscription))
                .doFinally(() -> hideLoading())
                .subscribe(cartItemsAndCartResource ->
                                onCartUpdated(quantity, lineItemBO, cartItemsAndCartResource),
                        error -> onUpdateError(lineItemBO, error));
    }

    public LiveData<Resource<CartItemsBO>> getCartItems() {
        return cartItems;
    }

    public LiveData<ApiErrorInfo> getErrors() {
        return errors;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases any in-flight update, so its callbacks no longer reach this view model once it
        // is cleared.
        disposeSubscription();
    }
}
