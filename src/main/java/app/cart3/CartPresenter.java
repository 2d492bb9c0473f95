/*
 * Adds one cart entry to the cart and reports the outcome, keeping the working entry in a shared
 * Storage. syncItem fetches missing product data, moves itemId through 1, 4 and 8, and passes the
 * entry with refreshItem to BundleLoader.emitFor. refreshItem builds an addCartItem call that
 * CartLoader.load receives. Results return on CartLoader's resultSubject, go through
 * checkStockAndFetch and handleCartResult, and end as CartEventBus events or as dialog bundles.
 * Nothing is subscribed until start runs, and stop clears those subscriptions.
 */
package app.cart3;

import android.os.Bundle;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.espresso.EspressoIdlingResourceWrapper;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.interfaces.apiobservable.CartObservable;

import account.AccountRepository;

import app.checkout5.SchedulerTransformers;

import dialogs.AllocatedQuantityDialogArgs;

import checkout.errors2.CartAlreadySubmittedException;
import checkout.errors2.CartIdErasedException;

import app.checkout.mapper.CartItemConverter;

import app.holder.CartItemUpdate;
import app.holder.DialogIntHolder;
import app.holder.FailureHolder;
import app.holder.IntHolder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.subjects.Subject;

import logging.Logger2;

import app.cart7.LoginStateProvider;

import navigation.Navigator2;
import ui.TrackingPayload;

import product.ProductRepository;

import resource.Resource;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasNonBlankText;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNonEmptyCollection;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;

/**
 * Transportation center does following:
 * 1. Communicates with API
 * 2. Cooperates with public interface and UI
 *
 */
@ActivityScope
public class CartPresenter {

    /**
     * The key under which the Espresso idling counter is raised and lowered.
     */
    private static final String TAG = "d20.t";

    /**
     * A PublishSubject, so dialog bundles pushed before start subscribes are dropped; once
     * subscribed, they go to showDialog on the main thread.
     */
    Subject<Bundle> bundleSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    private final ProductRepository cartApi;
    private final PersonalizationNavigator skipPolicy;
    private final AccountRepository bundleSource;
    private final AllocatedQuantityDialogArgs bundleParser;
    private final CartObservable cartObservable;
    private final EspressoIdlingResourceWrapper idlingResource;
    private final Storage<CartEntry> cartStorage;
    private final CartLoader cartStateStore;
    private final CartEventBus eventBus;
    private final CartErrorHandler itemUpdater;
    private final Converter<CartEntry, CartItem> cartItemConverter;
    private BundleLoader productLoader;
    private final Navigator2 navigator;
    private TrackingPayload pricingUpdater;
    private LoginStateProvider fallbackSource;
    /**
     * start replaces it and stop clears it; loadProductData adds its product request here too, so
     * stop also disposes a fetch that is still running.
     */
    private io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    public CartPresenter(
            AccountRepository bundleSource,
            AllocatedQuantityDialogArgs bundleParser,
            CartObservable cartObservable,
            EspressoIdlingResourceWrapper idlingResource,
            ProductRepository cartApi,
            PersonalizationNavigator skipPolicy,
            Storage<CartEntry> cartStorage,
            CartLoader cartStateStore,
            CartEventBus eventBus,
            CartErrorHandler itemUpdater,
            Converter<CartEntry, CartItem> cartItemConverter,
            BundleLoader productLoader,
            Navigator2 navigator,
            TrackingPayload pricingUpdater,
            LoginStateProvider fallbackSource
    ) {
        this.cartApi = cartApi;
        this.skipPolicy = skipPolicy;
        this.bundleSource = bundleSource;
        this.bundleParser = bundleParser;
        this.cartObservable = cartObservable;
        this.idlingResource = idlingResource;
        this.cartStorage = cartStorage;
        this.cartStateStore = cartStateStore;
        this.eventBus = eventBus;
        this.itemUpdater = itemUpdater;
        this.cartItemConverter = cartItemConverter;
        this.productLoader = productLoader;
        this.navigator = navigator;
        this.pricingUpdater = pricingUpdater;
        this.fallbackSource = fallbackSource;
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }


    /**
     * Takes the Disposable only to match doOnSubscribe's consumer type. It raises the counter once
     * per subscription of the observeActions chain, and endTrace lowers it when that chain ends or
     * is disposed.
     */
    private void beginTrace(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        idlingResource.increment(TAG);
    }

    private void endTrace() throws Exception {
        idlingResource.decrement(TAG);
    }

    private void loadProductData(CartEntry entry) {

        CartEntry workingCopy = entry.toBuilder()
                .setItemId(1L)
                .build();

        disposables.add(cartApi.getProduct(entry.sku)
                .map(product ->
                        workingCopy.toBuilder()
                                .setDeliveryType(product.continuityType)
                                .setFulfillmentIndicator(product.availableToSellIndicator)
                                .setOrderMode(product.advancedOrderShipDate)
                                .setContinuityType(product.personalizationTemplate)
                                .build()
                )
                .compose(SchedulerTransformers.singleTransformer())
                .subscribe(this::applyQuantityUpdate,
                        (throwable) -> onProductDataFailed(entry, throwable)
                )
        );
    }

    private void resetAndEmit(IntHolder e) {
        cartStorage.reset();
        eventBus.eventSubject.onNext(e);
    }

    private void subscribeToBundles() {
        disposables.add(bundleSource
                .observeDialogResults()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleBundle)
        );
    }

    private void subscribeToBundleSubject() {
        disposables.add(bundleSubject.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(bundleSource::showDialog));
    }

    private void refreshItem(final CartEntry entry) {
        // Only entries with itemId below 32 are offered to the personalization navigator; when it
        // returns true, the add is skipped.
        if(entry.isLegacy()) {
            if(skipPolicy.navigateToPersonalization(entry)) {
                return;
            }
        }

        final CartItem cartItem = cartItemConverter.convert(entry);
        final Single single = cartObservable
                .addCartItem(cartItem, entry.warehouseId, entry.shipMethod)
                .onErrorResumeNext((throwable) -> handleFetchError(cartItem, entry, throwable));

        cartStateStore.load(entry, single);
    }

    private void handleBundle(Bundle bundle){
        // The dialog is handled only while cartState is 1 or 2; otherwise, and for any other
        // bundle, the view-cart check below runs.
        boolean isNeededToShowDialog = bundleParser.isAllocatedQuantityDialog(bundle)
                && (cartStorage.get().cartState == 1 || cartStorage.get().cartState == 2);
        if(isNeededToShowDialog){
            int descriptor = bundleParser.getDescriptor(bundle);
            CartEntry cartEntry = cartStorage.get();
            // Only descriptor 24 resets the entry and emits a DialogIntHolder; any other
            // descriptor is ignored.
            if(24 == descriptor){
                resetAndEmit(new DialogIntHolder(cartEntry.status));
            }
        } else if (bundleParser.isViewCartButtonPressed(bundle)){
            navigator.navigateToCart();
        }
    }


    /**
     * Each extract helper reads the first element of c.items.items. With no items, the brand id
     * falls back to the empty string, the price to -1 and the skn to null.
     */
    private String extractBrandId(CartLoader.CartResult c) {
        if (isNotNull(c.items) && isNonEmptyCollection(c.items.items)) {
            return c.items.items.get(0).brandId;
        }
        return "";
    }

    private double extractPrice(CartLoader.CartResult c) {
        if (isNotNull(c.items) && isNonEmptyCollection(c.items.items)) {
            return c.items.items.get(0).price;
        }

        return -1d;
    }

    private String extractSkn(CartLoader.CartResult c) {
        if (isNotNull(c.items) && isNonEmptyCollection(c.items.items)) {
            return c.items.items.get(0).skn;
        }

        return null;
    }

    private boolean isPrimaryState(CartLoader.CartResult c) {
        return isNotNull(c) && c.request.cartState == 1;
    }

    /**
     * Ignores the Resource from the fallback and repeats the same add. It has no error handler of
     * its own, so a second failure is passed on.
     */
    private SingleSource retryFetch(CartItem cartItem, CartEntry entry, Resource r) throws Exception {
        return cartObservable.addCartItem(cartItem, entry.warehouseId, entry.shipMethod);
    }

    private SingleSource handleFetchError(
            CartItem cartItem, CartEntry entry, Throwable throwable
    ) throws Exception {
        // Only these two exceptions lead to the fallback and the single retry; any other error is
        // passed on unchanged.
        if (throwable instanceof CartIdErasedException || throwable instanceof CartAlreadySubmittedException) {
            return fallbackSource.getFallback().flatMap(
                    (guest) -> retryFetch(cartItem, entry, guest)
            );
        }

        return Single.error(throwable);
    }


    private void applyQuantityUpdate(CartEntry cartEntry) throws Exception {
        // Raising itemId to 4 stops syncItem from fetching again, even if the product left
        // fulfillmentIndicator empty. Example: id 1 becomes 4, the test 4 < 4 is false, and
        // emitFor receives a copy with id 8.
        CartEntry readyToMerge = cartEntry.toBuilder()
                .setItemId(4L)
                .build();

        syncItem(readyToMerge);
    }

    private void onProductDataFailed(CartEntry entry, Throwable onError) throws Exception {
        Logger2.error(onError, "Downloading required product data failed");
        // Uses the entry as it was before the working copy was made, so the FailureHolder carries
        // that entry's status.
        resetAndEmit(new FailureHolder(entry.status));
    }


    public Observable<IntHolder> observeEvents() {
        return eventBus.eventSubject.share();
    }

    public void refreshIfActive() {
        CartEntry cartEntry = cartStorage.get();
        int cartState = cartEntry.cartState;
        // Example: cartState 2 with itemId 4 refreshes; itemId -1 or 8 does not, and neither does
        // cartState 0.
        if ((1 == cartState) || (2 == cartState)) {
            long itemId = cartEntry.itemId;
            if (-1L != itemId && 8L != itemId) {
                refreshItem(cartEntry);
            }
        }
    }

    void start() {
        // A fresh composite on every start, so after stop a later start subscribes again from
        // scratch.
        disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        subscribeToBundles();
        subscribeToBundleSubject();
        observeActions();
        disposables.add(productLoader.load(this::refreshItem, this::isActiveCart));
    }

    void stop() {
        disposables.clear();
    }

    void observeActions() {
        disposables.add(cartStateStore
                .resultSubject
                .filter((it) -> it != CartLoader.CartResult.EMPTY)
                .flatMapSingle(this::checkStockAndFetch)
                .doOnSubscribe(this::beginTrace)
                .doFinally(this::endTrace)
                .compose(SchedulerTransformers.maybeTransformer())
                .subscribe(this::handleCartResult)
        );
    }

    public void syncItem(CartEntry cartEntry) {
        // Fetches product data only when fulfillmentIndicator is empty and itemId is below 4;
        // every other entry is passed on with itemId 8.
        if (cartEntry.hasNoIndicator() && cartEntry.itemId < 4L) {
            loadProductData(cartEntry);
        } else {
            productLoader.emitFor(cartEntry.toBuilder().setItemId(8L).build(), this::refreshItem);
        }
    }

    Single<CartLoader.CartResult> checkStockAndFetch(CartLoader.CartResult c) {
        // Re-adds the saved item only when the full requested quantity was allocated and the
        // request has an availableToSellIndicator. Example: requested 3 and allocated 3 makes the
        // call; requested 3 and allocated 2 passes c through, and handleCartResult later shows the
        // dialog for 2.
        if (isNotNull(c.items) && (c.items.requestedQuantity == c.items.allocatedQuantity && c.request.hasSupplier())) {
            // The cast requires the injected converter to be a CartItemConverter at runtime; any
            // other Converter throws ClassCastException here.
            CartItem extractedItem = ((CartItemConverter) cartItemConverter).toSavedCartItem(c.request);
            // On success the original result is kept. An error becomes a new CartResult built from
            // the request and the throwable, so this call does not fail the stream.
            return cartObservable.addCartItem(extractedItem, c.request.warehouseId, c.request.shipMethod).map((r) -> c).onErrorResumeNext((r) -> Single.just(new CartLoader.CartResult(c.request, r)));
        }

        return Single.just(c);
    }

    void handleCartResult(CartLoader.CartResult c) {
        // EMPTY goes in first; the filter in observeActions drops it, so handling a result does
        // not feed back into itself.
        cartStateStore.resultSubject.onNext(CartLoader.CartResult.EMPTY);

        if (isNotNull(c.items)) {
            // Uses the sku when cartItemUuid is blank, and the empty string when the chosen value
            // is null.
            String itemUuid = hasNonBlankText(c.request.cartItemUuid) ? c.request.cartItemUuid : c.request.sku;
            itemUuid = itemUuid == null ? "" : itemUuid;
            resetAndEmit(new CartItemUpdate(itemUuid, c.request.shipMethod, extractPrice(c), c.request.requestedQuantity, c.request.status, c.request.brandName, extractBrandId(c), c.request.skn, c.request.title, extractSkn(c)));

            int requestedQuantity = c.items.requestedQuantity;
            int allocatedQuantity = c.items.allocatedQuantity;

            // A partial allocation queues a dialog bundle that carries the allocated count.
            if (requestedQuantity != allocatedQuantity) {
                bundleSubject.onNext(bundleParser.createWithAllocatedQuantity(allocatedQuantity));
            }
        } else if (isNotNull(c.error)) {
            // On error, the handler learns whether cartState was 1, the stored entry is reset with
            // a FailureHolder, and only state 1 also reports to pricingUpdater. A result with
            // neither items nor error only pushes EMPTY.
            final boolean withPricing = isPrimaryState(c);
            itemUpdater.handle(c.error, withPricing);
            resetAndEmit(new FailureHolder(c.request.status));
            if (withPricing) {
                pricingUpdater.report(c.error);
            }
        }

    }

    /**
     * Ignores the bundle and answers from the stored entry alone: true for cartState 1 or 2.
     */
    public boolean isActiveCart(Bundle bundle) {
        return cartStorage.get().cartState == 1 || cartStorage.get().cartState == 2;
    }
}
