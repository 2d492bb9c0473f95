/*
 * Wraps another cart storage. Reads and resets pass straight through, but each store first copies
 * the cart id into the shared CartIdHolder.
 */
package app.checkout.cache;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;

import resource.Resource;

public class CartStorage implements Storage<Resource<CartBO>> {


    private Storage<Resource<CartBO>> delegate;
    private CartIdHolder cartIdHolder;

    public CartStorage(Storage<Resource<CartBO>> delegate, CartIdHolder cartIdHolder) {
        this.delegate = delegate;
        this.cartIdHolder = cartIdHolder;
    }

    @Override
    public Resource<CartBO> get() {
        return delegate.get();
    }

    @Override
    public void store(Resource<CartBO> data) {
        // data and its payload must be non-null. reset does not touch the holder, so the last
        // stored id stays after a reset.
        cartIdHolder.setCartId(data.getData().cartId);
        delegate.store(data);
    }

    @Override
    public void reset() {
        delegate.reset();
    }
}
