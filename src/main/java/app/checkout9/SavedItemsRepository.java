/*
 * Keeps a locally stored list of saved cart items in step with the cart service. Each remote
 * operation first reads the cart id from the stored checkout through cartIdSingle and then calls
 * CartApi. Fetched pages are converted to business objects and either stored as the first page or
 * appended to what is already stored. A remote delete is followed by removing the matching stored
 * element, and a remote add clears storage and reloads page 1, so fetch, remove, add and clear all
 * share the saved-items storage.
 */
package app.checkout9;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.model.dto.cart.SavedItemsDTO;
import com.evtetra.common.model.dto.cart.requestbody.SavedItem;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.GroupSetBO;
import com.evtetra.models.bo.checkout.ProductBO;
import com.evtetra.models.bo.checkout.SavedItemsBO;
import com.evtetra.restapi.CartApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.Iterator;
import java.util.List;

import app.checkout.repository.OrderSummary;

public class SavedItemsRepository implements OrderSummary {

    private final CartApi api;
    private final Converter<SavedItemsDTO, SavedItemsBO> savedItemsConverter;
    private final Storage<CheckoutBO> checkoutStorage;
    private final Storage<SavedItemsBO> savedItemsStorage;
    private final Converter<GroupSetBO, GroupSet> groupSetConverter;


    public SavedItemsRepository(CartApi api, Converter<SavedItemsDTO, SavedItemsBO> savedItemsConverter,
            Storage<CheckoutBO> checkoutStorage, Storage<SavedItemsBO> savedItemsStorage,
            Converter<GroupSetBO, GroupSet> groupSetConverter) {
        this.api = api;
        this.savedItemsConverter = savedItemsConverter;
        this.checkoutStorage = checkoutStorage;
        this.savedItemsStorage = savedItemsStorage;
        this.groupSetConverter = groupSetConverter;
    }


    @Override
    public SavedItemsBO getSavedItems() {
        return savedItemsStorage.get();
    }


    @Override
    public Completable removeSavedItem(String itemId) {
        // The remote delete starts only after the cart id Single emits, and an error from it ends
        // the chain before any request is made.
        return checkoutStorage.get().cartIdSingle().flatMapCompletable(cartId -> deleteItemRemote(itemId, cartId));
    }


    private CompletableSource deleteItemRemote(String itemId, String cartId) throws Exception {
        // andThen runs the local removal only after the server call completes, so a failed remote
        // delete leaves storage unchanged.
        return api.deleteSavedItem(cartId, itemId).andThen(removeLocallyLater(itemId));
    }


    private Completable removeLocallyLater(String itemId) {
        // fromAction defers removeLocally until subscription, so the list is not touched while the
        // chain is being built but only after the remote delete completes.
        return Completable.fromAction(() -> removeLocally(itemId));
    }


    // Drops the first stored item with the given id, if any
    private void removeLocally(String itemId) throws Exception {
        SavedItemsBO currentSavedItems = savedItemsStorage.get();
        if (ReferenceCheckerHelper.isNotNull(currentSavedItems)) {
            List<ProductBO> elements = currentSavedItems.elements;
            if (ReferenceCheckerHelper.isNotEmpty(elements)) {
                for (Iterator<ProductBO> iterator = elements.iterator(); iterator.hasNext(); ) {
                    ProductBO product = iterator.next();
                    // Each stored product needs a non-null id here. The break removes only the
                    // first match, so copies left by fetching the same page twice stay in the
                    // list.
                    if (product.id.equals(itemId)) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }


    @Override
    public void clearSavedItems() {
        savedItemsStorage.reset();
    }


    @Override
    public Completable addSavedItem(String itemId, int quantity, GroupSetBO groupSet) {
        return checkoutStorage.get().cartIdSingle().flatMapCompletable(cartId -> addItemRemote(itemId, quantity, groupSet, cartId));
    }


    // After adding, the stored items are dropped and the first page is loaded again
    private CompletableSource addItemRemote(String itemId, int quantity, GroupSetBO groupSetBO, String cartId) throws Exception {
        // Clearing before the fetch makes mergePage see an empty store, so page 1 is stored fresh
        // instead of being appended to the old items. With the fixed page size of 12, at most the
        // first 12 items are held after an add.
        return api.addSavedItem(cartId, SavedItem.createWithGroupSet(itemId, quantity, groupSetConverter.convert(groupSetBO)))
                .andThen(Completable.fromAction(this::clearSavedItems))
                .andThen(fetchSavedItems(1, 12).ignoreElement());
    }


    @Override
    public Single<SavedItemsBO> fetchSavedItems(int page, int pageSize) {
        // mergePage runs on every successful fetch, so each call also changes storage.
        return checkoutStorage.get().cartIdSingle().flatMap(cartId -> fetchPage(page, pageSize, cartId)).map(dto -> mergePage(dto));
    }


    private SingleSource<SavedItemsDTO> fetchPage(int page, int pageSize, String cartId) throws Exception {
        // With an empty cart id, no request is made and an empty DTO is converted and merged
        // instead.
        if (!cartId.isEmpty()) {
            return api.getSavedItems(cartId, page, pageSize);
        }
        return Single.just(new SavedItemsDTO());
    }


    // Stores the page if nothing is stored yet, else appends it to the stored items
    private SavedItemsBO mergePage(SavedItemsDTO savedItemsDTO) throws Exception {
        SavedItemsBO newSavedItems = savedItemsConverter.convert(savedItemsDTO);
        SavedItemsBO currentSavedItems = savedItemsStorage.get();
        if (ReferenceCheckerHelper.isNull(currentSavedItems)) {
            // For example, with an empty store, fetching page 1 with 12 items stores those 12.
            // Fetching page 2 with 5 items then appends them for 17 in total, taking totalElements
            // and the last-page flag from page 2.
            savedItemsStorage.store(newSavedItems);
            return newSavedItems;
        }
        // Takes the list-wide total from this page; repeated fetches of the same page repeat the
        // elements.
        currentSavedItems.totalElements = newSavedItems.totalElements;
        // The stored elements list must be non-null and allow addAll.
        currentSavedItems.elements.addAll(newSavedItems.elements);
        currentSavedItems.setLastPage(newSavedItems.getLastPage());
        return currentSavedItems;
    }
}
