/*
 * Contract for a product-listing mediator. It keeps a committed NavigationState and a pending one,
 * loads 60-item product pages, answers single positions, and notifies observers of page deliveries
 * and state changes. In the implementation shown, navigation moves only the pending state, while
 * the committed state changes through initState, attachListener and replaceState.
 */
package app.plp5;

import pr.Callback;
import app.product3.Product2;
import app.product3.ProductList2;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.usecase.UseCaseCall;

public interface PlpMediator {
    NavigationState getState();
    String getSessionId();
    void setSessionId(String sessionId);
    String getFilter();
    void addDeliveryObserver(Callback<ProductList2> productListCallback);
    void removeDeliveryObserver(Callback<ProductList2> productListCallback);
    NavigationState getPendingState();
    void setState(NavigationState state);
    void navigate(NavigationState state);
    void initState(NavigationState state);
    void setFilter(String filter);
    UseCaseCall retrieveProduct(int position, Callback<Product2> callback);
    void attachListener(NavigationListener listener);
    boolean isSynced();
    void setStateListener(NavigationListener stateListener);
    void refresh();
    String getRefinementId();
    void setRefinementId(String refinementId);
    void replaceState(NavigationState navigationState, NavigationState navigationState1);
    UseCaseCall loadInitialPage();
    /**
     * Receives (committed, pending) pairs. When the mediator has no state yet, attachListener also
     * reads this listener's own states.
     */
    interface NavigationListener {
        void onStateChanged(NavigationState oldState, NavigationState newState);
        NavigationState getState();
        NavigationState getPendingState();
    }

    void loadMore(String refinementShowMoreId);
}
