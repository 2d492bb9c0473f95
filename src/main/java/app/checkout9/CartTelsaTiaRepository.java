/*
 * Reads and writes gift options for cart items through the cart API, using the cart id held in
 * checkout storage. Reading fetches the options for one sku and skn and converts them to business
 * objects. Updating first sends the item's gift texts through the profanity checker, then reads
 * the cart id and sends the converted item. On success it invalidates the order repository.
 */
package app.checkout9;

import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.profanity.WordsToCheckDto;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.GiftOptionBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.restapi.CartApi;
import com.evtetra.restapi.ProfanityApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import app.checkout.repository.GiftOptionRepository;
import logging.Logger2;
import app.cart7.OrderRepository;
import app.profanity.ProfanityResult;
import retrofit2.Response;

public class CartTelsaTiaRepository implements GiftOptionRepository {

    private final CartApi cartApi;
    private final Converter<List<GiftOption>, List<GiftOptionBO>> optionConverter;
    private final Converter<LineItemBO, CartItem> itemConverter;
    private final Storage<CheckoutBO> checkoutStorage;
    private final ProfanityApi profanityApi;
    private final Converter<List<GiftOptionBO>, WordsToCheckDto> wordsConverter;
    private final ProfanityChecker itemHelper;


    /**
     * Invalidated after each successful item update.
     */
    private OrderRepository progressHandler;

    public CartTelsaTiaRepository(
            CartApi cartApi,
            Converter<List<GiftOption>, List<GiftOptionBO>> optionConverter,
            Converter<LineItemBO, CartItem> itemConverter,
            Storage<CheckoutBO> checkoutStorage, OrderRepository progressHandler,
            Converter<List<GiftOptionBO>, WordsToCheckDto> wordsConverter,
            ProfanityApi profanityApi,
            ProfanityChecker itemHelper) {
        this.cartApi = cartApi;
        this.optionConverter = optionConverter;
        this.itemConverter = itemConverter;
        this.checkoutStorage = checkoutStorage;
        this.progressHandler = progressHandler;
        this.wordsConverter = wordsConverter;
        this.profanityApi = profanityApi;
        this.itemHelper = itemHelper;
    }

    @Override
    public Single<List<GiftOptionBO>> getTelsaTia(final String sku, final String skn) {
        // The cart id is read on subscription; this map only logs it and passes it on unchanged.
        return checkoutStorage.get().cartIdSingle().map(id -> {
            Logger2.log("getTelsaTia id = " + id + "; sku = " + sku);
            return id;
        }).flatMap(id -> fetchTelsaTia(sku, skn, id)).map(optionConverter::convert);
    }

    private SingleSource<List<GiftOption>> fetchTelsaTia(String sku, String skn, String id) throws Exception {
        return cartApi.getCartItemTelsaTiaObservable(id, sku, skn);
    }

    @Override
    public Completable updateGiftOption(LineItemBO lineItem) {
        // This conversion and the words conversion below both run when the method is called, not
        // on subscription. Their exceptions therefore reach the caller directly instead of
        // arriving as an error of the Completable.
        CartItem item = itemConverter.convert(lineItem);

        // Gift texts pass the profanity check before the cart item is updated.
        return Single.just(wordsConverter.convert(lineItem.giftOptionBO))
                .flatMap(itemHelper::checkProfanity).flatMap(this::loadCheckout).flatMap((f) -> updateItem(item, f)).ignoreElement();


    }

    /**
     * The profanity result itself is not read; only the check's success matters. An error from the
     * check ends the chain before the cart id is read or the update is sent.
     */
    private SingleSource<String> loadCheckout(ProfanityResult charSequences) throws Exception {
        return checkoutStorage.get().cartIdSingle();
    }

    private SingleSource updateItem(CartItem item, String id) throws Exception {
        // A null item sends a null sku along with it.
        return cartApi.updateCartItemObservable(id, item != null ? item.sku : null, item).doOnSuccess(this::refreshCart);
    }

    /**
     * Runs only on a successful response; an error skips the invalidation.
     */
    private void refreshCart(Response response) throws Exception {
        progressHandler.invalidate();
    }
}
