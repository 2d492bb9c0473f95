package ordercreation;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.userdata.UserBO;
import com.evtetra.restapi.CartApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Creates the checkout order of a cart (the cart's initiate call) and hands a guest cart over to
 * the signed-in user: cart type 2 attaches the anonymous cart to the user, any other type merges it
 * into the user's cart. The signed-in user is the one in the stored checkout state.
 */
public class OrderCreator {

    private static final int CART_TYPE_ATTACH = 2;

    private final CartApi cartApi;
    private final Storage<CheckoutBO> checkoutStorage;

    public OrderCreator(CartApi cartApi, Storage<CheckoutBO> checkoutStorage) {
        this.cartApi = cartApi;
        this.checkoutStorage = checkoutStorage;
    }

    public Completable createOrder(CartBO cart) {
        if (cart == null || isBlank(cart.cartId)) {
            return Completable.error(new IllegalStateException("No cart to create an order from"));
        }
        return succeeded(cartApi.initiate(cart.cartId));
    }

    public Completable mergeCart(CartBO cart, int cartType) {
        if (cart == null) {
            return Completable.complete();
        }
        return merge(cart.cartId, cartType);
    }

    /**
     * Hands the stored cart to the signed-in user and waits for it; the user is returned.
     */
    public Object mergeForUser(UserBO user, int cartType) {
        CheckoutBO checkout = checkoutStorage.get();
        if (checkout != null) {
            merge(checkout.cartID, cartType).blockingAwait();
        }
        return user;
    }

    private Completable merge(String cartId, int cartType) {
        CheckoutBO checkout = checkoutStorage.get();
        String globalUserId = checkout == null ? null : checkout.globalUserId;
        if (isBlank(cartId) || isBlank(globalUserId)) {
            return Completable.complete();
        }
        if (cartType == CART_TYPE_ATTACH) {
            return cartApi.associateAnonymousCartToUser(cartId, globalUserId);
        }
        return succeeded(cartApi.mergeGuest(cartId, globalUserId));
    }

    private static <T> Completable succeeded(Single<Response<T>> call) {
        return call.flatMapCompletable(response -> response.isSuccessful()
                ? Completable.complete()
                : Completable.error(new HttpException(response)));
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
