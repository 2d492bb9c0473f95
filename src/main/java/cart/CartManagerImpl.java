package cart;

import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.OmsInventoryReservationExceptionsBo;

import app.cart.CartManager;
import io.reactivex.rxjava3.core.Completable;
import retrofit2.HttpException;

/**
 * Readies the cart for checkout over the cart API. Inventory is reserved only while the
 * reservation feature is on; a successful reservation clears the exceptions a former one left.
 */
public class CartManagerImpl implements CartManager {

    private final CartManagerConfig config;
    private final CartObservable cartObservable;

    public CartManagerImpl(CartManagerConfig config, CartObservable cartObservable) {
        this.config = config;
        this.cartObservable = cartObservable;
    }

    @Override
    public Completable prepareCart() {
        return reserveInventory().andThen(getCart());
    }

    @Override
    public Completable getCart() {
        return cartObservable.getCart().ignoreElement();
    }

    @Override
    public Completable reserveInventory() {
        if (!config.reservationFeature.isEnabled()) {
            return Completable.complete();
        }
        return config.orderRepository.getCart()
                .map(resource -> config.cartIdentifierConverter.convert(resource.getData()))
                .flatMap(config.cartApi::reserveInventory)
                .flatMapCompletable(response -> {
                    if (!response.isSuccessful()) {
                        return Completable.error(new HttpException(response));
                    }
                    config.reservationStore.publish(new OmsInventoryReservationExceptionsBo());
                    return Completable.complete();
                });
    }
}
