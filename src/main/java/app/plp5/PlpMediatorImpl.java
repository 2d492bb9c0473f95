/*
 * Coordinates a paged product listing. It tracks a committed navigation state and a pending one,
 * loads 60-item ProductList2 pages through one DataLoader and BreadcrumbData through another, and
 * fans results out to registered observers. navigate and setState move only the pending state and
 * tell the single state listener the (committed, pending) pair. Pages started by navigate,
 * setState, loadInitialPage and loadMore go to every delivery observer. retrieveProduct answers
 * one position to its caller and broadcasts the page once per pending params. isSynced compares
 * the two states with the injected comparator.
 */
package app.plp5;

import androidx.core.os.TraceCompat;
import app.content.ContentRequest;
import app.converter.BreadcrumbData;
import pr.BatchLoader;
import pr.BroadcastCallback;
import pr.Callback;
import pr.DataLoader;
import pr.DeferredCallback;
import pr.DistinctCallback;
import pr.SequentialRunner;
import logging.Logger2;
import app.product3.Product2;
import app.product3.ProductList2;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.snpl.module.plp.PlpLoadingParams;
import com.evtetra.snpl.module.plp.ProductListingModule;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PlpMediatorImpl implements PlpMediator, ProductObserverRegistry {
    /**
     * The committed state. Only initState, attachListener and replaceState assign it; navigate and
     * setState never do.
     */
    private NavigationState state;
    /**
     * The requested state, from which every page request in this class is built.
     */
    private NavigationState pendingState;
    /**
     * The single listener told of state changes. Each setStateListener call replaces it, and it
     * may be null.
     */
    private NavigationListener stateListener;
    private String refinementId;
    private final DataLoader<ProductList2, PlpLoadingParams> productFactory;
    private final DataLoader<BreadcrumbData, ContentRequest> filterFactory;
    private final Comparator<NavigationState> comparator;
    /**
     * Only stored and returned here; navigate's loading choice uses initialSessionId instead.
     */
    private String sessionId;
    private String filter;
    private final String initialSessionId;
    /**
     * Keyed by the caller's own callback so that removeObserver can find its DistinctCallback
     * wrapper. Putting the same callback again replaces the wrapper.
     */
    private Map<Callback<BreadcrumbData>, DistinctCallback<BreadcrumbData>> breadcrumbObservers = new ConcurrentHashMap<>();
    /**
     * Built over the map's values() view, which reflects later put and remove calls, so observers
     * added after construction are in the collection this broadcast holds.
     */
    private Callback<BreadcrumbData> breadcrumbBroadcast = new BroadcastCallback<>(breadcrumbObservers.values());
    private Map<Callback<ProductList2>, DistinctCallback<ProductList2>> deliveryObservers = new ConcurrentHashMap<>();
    private Callback<ProductList2> deliveryBroadcast = new BroadcastCallback<>(deliveryObservers.values());
    /**
     * Params of retrieveProduct requests still waiting for a response. Equal params share one
     * entry, so only the first response to remove them is broadcast.
     */
    private Set<PlpLoadingParams> pendingRequests = new HashSet<>(5);

    public PlpMediatorImpl(DataLoader<ProductList2, PlpLoadingParams> productFactory, DataLoader<BreadcrumbData, ContentRequest> filterFactory, Comparator<NavigationState> comparator, String sessionId, String initialSessionId) {
        this.productFactory = productFactory;
        this.filterFactory = filterFactory;
        this.comparator = comparator;
        this.sessionId = sessionId;
        this.initialSessionId = initialSessionId;
    }

    /**
     * Turns a page response into the single product at index; errors pass through with their code
     * unchanged.
     */
    private class IndexCallback implements Callback<ProductList2> {
        private final Callback<Product2> callback;
        private final int index;

        IndexCallback(Callback<Product2> callback, int index) {
            this.callback = callback;
            this.index = index;
        }

        @Override
        public void onError(int errorCode) {
            callback.onError(errorCode);
        }

        @Override
        public void onSuccess(ProductList2 item) {
            deliverIndex(item, callback, index);
        }
    }

    /**
     * Completes a retrieveProduct request. If its params were still pending it clears them and
     * broadcasts the result, success or error, to delivery observers, and in every case it answers
     * its own callback.
     */
    private class DeliveryCallback implements Callback<ProductList2> {

        private final PlpLoadingParams params;
        private final Callback<ProductList2> callback;

        private DeliveryCallback(PlpLoadingParams params, Callback<ProductList2> callback) {

            this.params = params;
            this.callback = callback;
        }

        @Override
        public void onError(int errorCode) {
            if (pendingRequests.remove(params)) {
                Logger2.debug("TagAlongDeliveryCallback:success: params = " + params + " Error delivery!");
                deliveryBroadcast.onError(errorCode);
            }
            callback.onError(errorCode);
        }

        @Override
        public void onSuccess(ProductList2 item) {
            // The broadcast happens before the caller's callback, so delivery observers see the
            // page first.
            if (pendingRequests.remove(params)) {
                Logger2.debug("TagAlongDeliveryCallback:success: params = " + params + " Success delivery!");
                deliveryBroadcast.onSuccess(item);
            }
            callback.onSuccess(item);
        }
    }

    /**
     * Reads initialSessionId, not the mutable sessionId, so setSessionId never changes how
     * navigate loads.
     */
    boolean hasSessionId() {
        return !ReferenceCheckerHelper.isNullOrEmpty(initialSessionId);
    }

    @Override
    public void addDeliveryObserver(Callback<ProductList2> callback) {
        deliveryObservers.put(callback, new DistinctCallback<>(callback));
    }

    @Override
    public NavigationState getState() {
        return state;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void removeDeliveryObserver(Callback<ProductList2> callback) {
        deliveryObservers.remove(callback);
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String getFilter() {
        return filter;
    }

    @Override
    public NavigationState getPendingState() {
        return pendingState;
    }

    @Override
    public void setState(NavigationState state) {
        // Moves only the pending state and notifies the listener, then loads page 0 for delivery
        // observers; the returned call is dropped.
        updateState(state);
        loadInitialPage();
    }

    @Override
    public void initState(NavigationState state) {
        // Sets both states to the same object and passes the listener that object as both old and
        // new.
        this.state = state;
        this.pendingState = state;

        if (this.stateListener != null) {
            this.stateListener.onStateChanged(state, state);
        }
    }

    @Override
    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public UseCaseCall retrieveProduct(int position, Callback<Product2> delivery) {
        TraceCompat.beginSection("PLP Mediator: retrieveProduct");
        Logger2.debug("retrieveProduct: index = %s", position);
        // Page and size come from the position: 125 maps to page 125 / 60 = 2 with size 60. The
        // params are recorded as pending before load, so a response delivered during load still
        // finds them.
        PlpLoadingParams params = new PlpLoadingParams(pendingState, position / 60, 60, null);
        pendingRequests.add(params);
        DeliveryCallback callback = new DeliveryCallback(params, new IndexCallback(delivery, position));
        UseCaseCall call = productFactory.load(params, callback);
        TraceCompat.endSection();
        return call;
    }

    private void updateState(NavigationState state) {
        // The committed state stays as it was; the listener receives it as old and the new pending
        // state as new.
        this.pendingState = state;

        if (this.stateListener != null) {
            stateListener.onStateChanged(this.state, pendingState);
        }
    }

    private void deliverIndex(ProductList2 nextResult, Callback<Product2> delivery, int position) {
        Logger2.debug("deliverIndex: got data " + nextResult.offset + " through " + (nextResult.offset + nextResult.numberOfRecordsReturned));
        // Position 125 on the page starting at 120 picks products.get(5). If totalRecordCount is
        // 125 or less, or the page holds 5 or fewer products, the caller gets onError(4096)
        // instead.
        if (position < nextResult.totalRecordCount) {
            int inOffset = position % 60;
            if (inOffset < nextResult.products.size()) {
                delivery.onSuccess(nextResult.products.get(inOffset));

            } else {
                delivery.onError(4096);
            }
        } else {
            delivery.onError(4096);
        }
    }

    private DeferredCallback buildInitialRequest() {
        // Page 0 of the pending state, size 60, with no show-more id. The state is captured when
        // the request is built, so a later pending change does not alter it.
        return createProductRequest(new PlpLoadingParams(pendingState, 0, 60, null));
    }

    private DeferredCallback createFilteredRequest(ContentRequest cr) {
        // Each deferred request is given a broadcast callback when constructed, and fetch supplies
        // the loader call to run.
        return new DeferredCallback(breadcrumbBroadcast) {
            @Override
            public UseCaseCall fetch(Callback callback) {
                return filterFactory.load(cr, callback);
            }
        };
    }

    private DeferredCallback createProductRequest(PlpLoadingParams params) {
        return new DeferredCallback(deliveryBroadcast) {
            @Override
            public UseCaseCall fetch(Callback callback) {
                return productFactory.load(params, callback);
            }
        };
    }

    @Override
    public void attachListener(NavigationListener callback) {
        // With no committed state yet, the mediator adopts the listener's states. If the listener
        // has none, it is first handed its own pending state as old and new, and its states are
        // read only after that call. Otherwise it gets the mediator's pair. The listener is not
        // stored here.
        if (state == null) {
            if (callback.getState() == null) {
                callback.onStateChanged(callback.getPendingState(), callback.getPendingState());
            }
            this.state = callback.getState();
            this.pendingState = callback.getPendingState();
        } else {
            callback.onStateChanged(state, pendingState);
        }
    }

    @Override
    public void removeObserver(Callback<BreadcrumbData> callback) {
        breadcrumbObservers.remove(callback);
    }

    @Override
    public boolean isSynced() {
        return comparator.compare(state, pendingState) == 0;
    }

    @Override
    public void setStateListener(NavigationListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void navigate(NavigationState state) {
        updateState(state);
        // Built right after updateState, so it requests page 0 of the new pending state.
        DeferredCallback productRequest = buildInitialRequest();
        // With an initial session id and no change pending, breadcrumbs are fetched from the
        // content loader, listed ahead of the products. Otherwise breadcrumbs are built locally
        // and products load alone.
        if (hasSessionId() && isSynced()) {
            DeferredCallback filterRequest = createFilteredRequest(new ContentRequest(initialSessionId));
            DeferredCallback[] newrs = new DeferredCallback[]{filterRequest, productRequest};
            SequentialRunner sequentialRunner = new SequentialRunner();
            sequentialRunner.loadAll(newrs);
        } else {
            BreadcrumbData data = new BreadcrumbData();
            // Here state is the parameter, not the field. applyQtlParam reads the field, so qtl
            // comes from the committed state.
            ProductListingModule productListingModule = new ProductListingModule(state.rawNavigationState, state);
            data.getModules().add(productListingModule);
            applyQtlParam(data);
            // Breadcrumbs are broadcast synchronously, before the product load starts.
            breadcrumbBroadcast.onSuccess(data);

            BatchLoader batchLoader = new BatchLoader();
            batchLoader.runAll(productRequest);
        }

    }

    @Override
    public void refresh() {
        // Re-navigates to the committed state, which makes pending the same object, so isSynced
        // holds whenever the comparator treats a state as equal to itself.
        navigate(state);
    }

    @Override
    public String getRefinementId() {
        return refinementId;
    }

    @Override
    public void setRefinementId(String refinementId) {
        this.refinementId = refinementId;
    }

    @Override
    public void addObserver(Callback<BreadcrumbData> callback) {
        breadcrumbObservers.put(callback, new DistinctCallback<>(callback));
    }

    @Override
    public void replaceState(NavigationState oldState, NavigationState newState) {
        // Uses equals, not the comparator, and needs a committed state, since with null this
        // throws NullPointerException. Nothing changes unless the committed state equals oldState;
        // pending is swapped only if it equalled oldState too.
        if (this.state.equals(oldState)) {
            this.state = newState;
            if (pendingState.equals(oldState)) {
                if ("Collections".equals(pendingState.path)) { // a "Collections" path carries over to the new pending state
                    // This writes into the caller's newState object.
                    newState.path = pendingState.path;
                }
                pendingState = newState;
            }
            // The listener hears only about a replacement that actually happened.
            if (this.stateListener != null) {
                this.stateListener.onStateChanged(this.state, pendingState);
            }
        }
    }

    @Override
    public UseCaseCall loadInitialPage() {
        DeferredCallback[] products = {buildInitialRequest()};
        BatchLoader batchLoader = new BatchLoader();

        // Returns the call from BatchLoader, whereas setState drops the same request's call.
        return batchLoader.runAll(products);
    }

    @Override
    public void loadMore(String refinementShowMoreId) {
        // A null id is rejected before any load starts. Otherwise page 0 of the pending state is
        // requested with that id, and the result goes to delivery observers.
        if (refinementShowMoreId == null) {
            throw new IllegalArgumentException("Refinement has to posses ShowMoreId to be expandable on service");
        }
        DeferredCallback[] products = {createProductRequest(new PlpLoadingParams(pendingState, 0, 60, refinementShowMoreId))};
        BatchLoader batchLoader = new BatchLoader();
        batchLoader.runAll(products);
    }

    private void applyQtlParam(BreadcrumbData newData) {
        // Reads the committed state's params, so a committed state must exist by now.
        if (state.params.containsKey("qtl")) {
            newData.setQtl(state.params.get("qtl"));
        }
    }
}
