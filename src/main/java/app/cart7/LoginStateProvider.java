package app.cart7;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.AccessTokenAccessor;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.restapi.CartApi;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import retrofit2.Response;

import resource.Resource;

/**
 * Loads carts through the api, converts responses to Resource, and publishes results to the cache
 * where stated.
 */
public class LoginStateProvider {
    private final CartApi cartApi;
    private final EtagStore cartCache;
    private final Converter<Response<CartDto>, Resource<CartBO>> cartConverter;
    private final AccessTokenAccessor accessTokenAccessor;

    public LoginStateProvider(CartApi cartApi, EtagStore cartCache, Converter<Response<CartDto>, Resource<CartBO>> cartConverter, AccessTokenAccessor accessTokenAccessor) {
        this.cartApi = cartApi;
        this.cartCache = cartCache;
        this.cartConverter = cartConverter;
        this.accessTokenAccessor = accessTokenAccessor;
    }

    /**
     * An empty id never hits the network and yields the default cart as a success.
     */
    private SingleSource<Resource<CartBO>> fetchCartOrEmpty(String cartId) throws Exception {
        return cartId.isEmpty() ? Single.just(Resource.success(CartBO.DEFAULT_CART_BO)) : this.cartApi.getCartObservable(cartId).map(this.cartConverter::convert);
    }

    // Without a cart id, a new cart is only created for a signed-in user.
    private SingleSource<Resource<CartBO>> fetchOrCreateCart(String cartId) throws Exception {
        if (cartId.isEmpty()) {
            return ReferenceCheckerHelper.isNullOrEmpty(this.accessTokenAccessor.getJwtAuthToken()) ? Single.just(Resource.success(CartBO.DEFAULT_CART_BO)) : this.cartApi.getNewCart().map(this.cartConverter::convert);
        }
        return this.cartApi.getCartObservable(cartId).map(this.cartConverter::convert);
    }

    /**
     * Same as fetchCartById, but each success is published to the cache. Errors are not cached.
     */
    public Single<Resource<CartBO>> getCart(String cartId) {
        return fetchCartById(cartId).doOnSuccess(this.cartCache::updateCart);
    }

    public Single<Resource<CartBO>> fetchCartById(String cartId) {
        // The id check and api call run at subscription, and an exception they throw becomes an
        // error signal. A null id fails immediately in Single.just.
        return Single.just(cartId).flatMap(id -> fetchCartOrEmpty(id));
    }

    public Single<Resource<CartBO>> getCartOrCreate(String cartId) {
        return Single.just(cartId).flatMap(id -> fetchOrCreateCart(id)).doOnSuccess(this.cartCache::updateCart);
    }

    /**
     * Always requests a new cart, whether or not a token is present.
     */
    public Single<Resource<CartBO>> createNewCart() {
        return this.cartApi.getNewCart().map(this.cartConverter::convert).doOnSuccess(this.cartCache::updateCart);
    }

    /**
     * Loads the stored cart; a signed-in user without one gets a new cart. Each success is
     * published to the cache.
     */
    public Single<Resource<CartBO>> loadCart() {
        return this.cartCache.cartIdSingle().flatMap(id -> getCartOrCreate(id));
    }

    /** Fetches the given cart again and publishes it. */
    public Single<Resource<CartBO>> refreshCart(String cartId) {
        return getCart(cartId);
    }

    /** After the sign-in state changed, the stored cart is loaded again. */
    public Single<Resource<CartBO>> refreshLoginState() {
        return loadCart();
    }

    public Single<Resource<CartBO>> refresh() {
        return loadCart();
    }

    /** A new cart in place of one that can no longer be used (erased or already submitted). */
    public Single<Resource<CartBO>> getFallback() {
        return createNewCart();
    }
}
