/*
 * Forwards each OrderSummary call to the wrapped service. The three calls returning Single or
 * Completable go through a CartRefresher, while the synchronous getter and clear call reach the
 * service directly.
 */
package app.cart5;

import com.evtetra.models.bo.checkout.GroupSetBO;
import com.evtetra.models.bo.checkout.SavedItemsBO;

import app.checkout.api.CartRefresher;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import app.checkout.repository.OrderSummary;

/**
 * Wraps OrderSummary so that mutating and loading calls go through the CartRefresher; the
 * plain getter and the clear call bypass it.
 */
public class SavedItemsRxAdapter implements OrderSummary {

    /**
     * The wrapped service; every call here ends at it.
     */
    private final OrderSummary savedItemsService;
    private final CartRefresher rxAdapter;

    public SavedItemsRxAdapter(final OrderSummary savedItemsService, final CartRefresher rxAdapter) {
        this.savedItemsService = savedItemsService;
        this.rxAdapter = rxAdapter;
    }

    @Override
    public SavedItemsBO getSavedItems() {
        // Synchronous, so there is no Single to wrap; the value is whatever the service currently
        // holds.
        return savedItemsService.getSavedItems();
    }

    @Override
    public Completable removeSavedItem(final String savedItemUrl) {
        return rxAdapter.refreshCompletable(savedItemsService.removeSavedItem(savedItemUrl));
    }

    @Override
    public void clearSavedItems() {
        // Runs immediately on the caller's thread and is not routed through rxAdapter.
        savedItemsService.clearSavedItems();
    }

    @Override
    public Completable addSavedItem(final String baseUrl, final int lineItemKey, final GroupSetBO groupSetBO) {
        // baseUrl, lineItemKey and groupSetBO go to the service unchanged before its Completable
        // is wrapped.
        return rxAdapter.refreshCompletable(savedItemsService.addSavedItem(baseUrl, lineItemKey, groupSetBO));
    }

    @Override
    public Single<SavedItemsBO> fetchSavedItems(final int page, final int pageSize) {
        // page and pageSize are passed through unchecked, so any range rules belong to the
        // service.
        return rxAdapter.refreshSingle(savedItemsService.fetchSavedItems(page, pageSize));
    }
}
