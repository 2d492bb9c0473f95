package app.cart5;

import com.evtetra.models.bo.checkout.GroupSetBO;
import com.evtetra.models.bo.checkout.SavedItemsBO;

import app.checkout.api.CartRefresher;

import iu0.b_2;
import iu0.q_2;

import app.services.SavedItemsService;

/**
 * Wraps SavedItemsService so that mutating and loading calls go through the CartRefresher; the
 * plain getter and the clear call bypass it.
 */
public class SavedItemsRxAdapter implements SavedItemsService {

    private final SavedItemsService savedItemsService;
    private final CartRefresher rxAdapter;

    public SavedItemsRxAdapter(final SavedItemsService savedItemsService, final CartRefresher rxAdapter) {
        this.savedItemsService = savedItemsService;
        this.rxAdapter = rxAdapter;
    }

    @Override
    public SavedItemsBO getSavedItems() {
        // Returns the delegate's value directly, with no refresh.
        return savedItemsService.getSavedItems();
    }

    @Override
    public b_2 removeSavedItem(final String savedItemUrl) {
        // The refresh wrapper covers the removal, and the caller gets that wrapped Completable
        // back.
        return rxAdapter.refreshCompletable(savedItemsService.removeSavedItem(savedItemUrl));
    }

    @Override
    public void clearSavedItems() {
        // Runs synchronously and does not trigger a cart refresh.
        savedItemsService.clearSavedItems();
    }

    @Override
    public b_2 addSavedItem(final String baseUrl, final int lineItemKey, final GroupSetBO groupSetBO) {
        return rxAdapter.refreshCompletable(savedItemsService.addSavedItem(baseUrl, lineItemKey, groupSetBO));
    }

    @Override
    public q_2<SavedItemsBO> loadSavedItems(final int page, final int pageSize) {
        // Paging values go to the delegate unchanged; this adapter does no range check.
        return rxAdapter.refreshSingle(savedItemsService.loadSavedItems(page, pageSize));
    }
}
