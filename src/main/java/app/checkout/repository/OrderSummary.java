package app.checkout.repository;

import com.evtetra.models.bo.checkout.GroupSetBO;
import com.evtetra.models.bo.checkout.SavedItemsBO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface OrderSummary extends services.OrderSummary {

    /**
     * The paged fetch is reactive. getSavedItems and clearSavedItems run synchronously and return
     * directly.
     */
    Single<SavedItemsBO> fetchSavedItems(int page, int limit);

    Completable addSavedItem(String id, int quantity, GroupSetBO groupSetBO);

    Completable removeSavedItem(String id);

    SavedItemsBO getSavedItems();

    void clearSavedItems();

    /**
     * The saved item whose add to the cart went through leaves the saved items.
     */
    default Completable moveToCart(String id) {
        return removeSavedItem(id);
    }

    /**
     * The checkout screen's saved-item removal (CheckoutViewModel.applyPromotion, which the cart's
     * remove-saved-item asks for with the saved line's id).
     */
    @Override
    default Completable applyPromotionCode(String code) {
        return removeSavedItem(code);
    }

    /**
     * The checkout screen's save for later (CheckoutViewModel.addToCart): the line goes to the saved items.
     */
    @Override
    default Completable createCartItem(String productNumber, int count, GroupSetBO groupSet) {
        return addSavedItem(productNumber, count, groupSet);
    }
}
