/*
 * Wraps a PlpMediatorImpl built from the same arguments and forwards every PlpMediator and
 * ProductObserverRegistry call to it unchanged, except retrieveProduct. That method also preloads
 * the neighbouring 60-item page as positions move in one direction. It remembers the last
 * requested position to tell the scroll direction. Preloads go through the same DataLoader
 * instance the wrapped mediator uses, and their responses are dropped.
 */
package app.plp5;

import app.content.ContentRequest;
import app.converter.BreadcrumbData;
import pr.Callback;
import pr.DataLoader;
import logging.Logger2;
import app.product3.Product2;
import app.product3.ProductList2;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.snpl.module.plp.PlpLoadingParams;

import java.util.Comparator;

public class PlpMediatorDelegate implements PlpMediator, ProductObserverRegistry {
    /**
     * Shared callback for preloads that ignores both success and error, so nothing from a preload
     * is passed on from here.
     */
    private static final Callback<ProductList2> EMPTY_CALLBACK = new Callback<ProductList2>() {
        @Override
        public void onError(int pErrorCode) {

        }

        @Override
        public void onSuccess(ProductList2 pItem) {

        }
    };
    private final PlpMediatorImpl mediator;
    private final DataLoader<ProductList2, PlpLoadingParams> productFactory;

    /**
     * Stays -1 until the first retrieveProduct call; after that it holds the previous position,
     * which is compared with the new one to get the direction.
     */
    private int lastIndex = -1;

    public PlpMediatorDelegate(DataLoader<ProductList2, PlpLoadingParams> productFactory, DataLoader<BreadcrumbData, ContentRequest> filterFactory, Comparator<NavigationState> comparator, String sessionId, String initialSessionId) {
        // All navigation state and observers live in this wrapped instance, not in the delegate.
        mediator = new PlpMediatorImpl(productFactory, filterFactory, comparator, sessionId, initialSessionId);
        this.productFactory = productFactory;
    }

    @Override
    public void addDeliveryObserver(Callback<ProductList2> productListCallback) {
        mediator.addDeliveryObserver(productListCallback);
    }

    @Override
    public NavigationState getState() {
        return mediator.getState();
    }

    @Override
    public String getSessionId() {
        return mediator.getSessionId();
    }

    @Override
    public void removeDeliveryObserver(Callback<ProductList2> productListCallback) {
        mediator.removeDeliveryObserver(productListCallback);
    }

    @Override
    public void setSessionId(String sessionId) {
        mediator.setSessionId(sessionId);
    }

    @Override
    public String getFilter() {
        return mediator.getFilter();
    }

    @Override
    public NavigationState getPendingState() {
        return mediator.getPendingState();
    }

    @Override
    public void setState(NavigationState state) {
        mediator.setState(state);
    }

    @Override
    public void initState(NavigationState state) {
        mediator.initState(state);
    }

    @Override
    public void setFilter(String filter) {
        mediator.setFilter(filter);
    }

    @Override
    public UseCaseCall retrieveProduct(int position, Callback<Product2> callback) {
        Logger2.info("retrieveProduct: index = %s", position);
        // The real fetch runs first, and every path returns its call; a preload only adds a
        // second, independent load.
        UseCaseCall useCaseCall = mediator.retrieveProduct(position, callback);
        try {
            // No direction can be known on the first call or when the same position repeats, so
            // neither case preloads.
            if (lastIndex == -1 || lastIndex == position) {
                Logger2.info("retrieveProduct: skipping preload");
                return useCaseCall;
            }
            // preload the adjacent page in the scroll direction once the index reaches the threshold offset
            int direction = (int) Math.signum(position - lastIndex);
            Logger2.info("retrieveProduct: direction = %s", direction);
            int offset = position % 60;
            // This is the trigger offset inside a 60-item page. Forward (direction 1) gives (60 -
            // 20) % 60 = 40, and backward (direction -1) gives (60 + 20) % 60 = 20.
            int thresh2o = (60 - direction * 60 / 3) % 60;
            Logger2.info("retrieveProduct: offset = " + offset + "; threshold = " + thresh2o);

            // Only the exact offset triggers a preload, so a jump from 39 to 41 preloads nothing,
            // while a jump from 10 to 100 does, since 100 % 60 is 40.
            if (offset != thresh2o) {
                Logger2.info("retrieveProduct: skipping preload - not at threshold");
                return useCaseCall;
            }
            // Moving from 99 to 100 gives page 100 / 60 + 1 = 2. Moving from 81 to 80 gives page 1
            // - 1 = 0.
            int nextPage = position / 60 + direction;
            if (nextPage < 0) {
                Logger2.info("retrieveProduct: skipping - below 0");
            }

            // Math.max keeps the page at 0 or above, so moving from 21 to 20 gives page -1, which
            // is loaded as page 0. Like the wrapped fetch, the preload uses the pending state.
            PlpLoadingParams nextParams = new PlpLoadingParams(mediator.getPendingState(), Math.max(nextPage, 0), 60, null);
            Logger2.info("retrieveProduct: page = %s", nextPage);
            productFactory.load(nextParams, EMPTY_CALLBACK);

            return useCaseCall;
        } finally {
            // This runs on every return and also when an exception escapes, so the next call
            // always compares against this position.
            lastIndex = position;
        }
    }

    @Override
    public void attachListener(NavigationListener callback) {
        mediator.attachListener(callback);
    }

    @Override
    public void removeObserver(Callback<BreadcrumbData> callback) {
        mediator.removeObserver(callback);
    }

    @Override
    public boolean isSynced() {
        return mediator.isSynced();
    }

    @Override
    public void setStateListener(NavigationListener stateListener) {
        mediator.setStateListener(stateListener);
    }

    @Override
    public void navigate(NavigationState state) {
        mediator.navigate(state);
    }

    @Override
    public void refresh() {
        mediator.refresh();
    }

    @Override
    public String getRefinementId() {
        return mediator.getRefinementId();
    }

    @Override
    public void setRefinementId(String refinementId) {
        mediator.setRefinementId(refinementId);
    }

    @Override
    public void addObserver(Callback<BreadcrumbData> callback) {
        mediator.addObserver(callback);
    }

    @Override
    public void replaceState(NavigationState navigationState, NavigationState navigationState1) {
        mediator.replaceState(navigationState, navigationState1);
    }

    @Override
    public UseCaseCall loadInitialPage() {
        return mediator.loadInitialPage();
    }

    @Override
    public void loadMore(String refinementShowMoreId) {
        mediator.loadMore(refinementShowMoreId);
    }
}
