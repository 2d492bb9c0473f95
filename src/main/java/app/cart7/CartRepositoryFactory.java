/*
 * Dagger factory for LoginStateProvider, which joins the cart REST API, the EtagStore cache, the
 * response-to-Resource converter and the access token accessor. create() only keeps the four
 * providers. get() resolves all four and passes them to newInstance in constructor order.
 * newInstance can also be called directly with ready-made instances, without going through any
 * provider.
 */
package app.cart7;

import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.AccessTokenAccessor;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.restapi.CartApi;

import retrofit2.Response;

import resource.Resource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The produced type is LoginStateProvider, not a repository type: an object that fetches carts and
 * publishes successful results to the EtagStore it receives.
 */
public final class CartRepositoryFactory implements Factory<LoginStateProvider> {
    private final Provider<CartApi> cartApiProvider;
    private final Provider<EtagStore> cartCacheProvider;
    private final Provider<Converter<Response<CartDto>, Resource<CartBO>>> converterProvider;
    private final Provider<AccessTokenAccessor> accessTokenProvider;

    private CartRepositoryFactory(Provider<CartApi> cartApiProvider, Provider<EtagStore> cartCacheProvider,
                                 Provider<Converter<Response<CartDto>, Resource<CartBO>>> converterProvider,
                                 Provider<AccessTokenAccessor> accessTokenProvider) {
        this.cartApiProvider = cartApiProvider;
        this.cartCacheProvider = cartCacheProvider;
        this.converterProvider = converterProvider;
        this.accessTokenProvider = accessTokenProvider;
    }

    public static CartRepositoryFactory create(Provider<CartApi> cartApiProvider,
                                              Provider<EtagStore> cartCacheProvider,
                                              Provider<Converter<Response<CartDto>, Resource<CartBO>>> converterProvider,
                                              Provider<AccessTokenAccessor> accessTokenProvider) {
        return new CartRepositoryFactory(cartApiProvider, cartCacheProvider, converterProvider, accessTokenProvider);
    }

    /**
     * Argument order matches the LoginStateProvider constructor: API, cache, converter, then token
     * accessor.
     */
    public static LoginStateProvider newInstance(CartApi cartApi, EtagStore etagStore,
                                                Converter<Response<CartDto>, Resource<CartBO>> converter,
                                                AccessTokenAccessor accessTokenAccessor) {
        return new LoginStateProvider(cartApi, etagStore, converter, accessTokenAccessor);
    }

    @Override
    public LoginStateProvider get() {
        // No instance is kept. Each get() builds a fresh LoginStateProvider, so the cart stays
        // shared only if the EtagStore provider returns one shared store.
        return newInstance(this.cartApiProvider.get(), this.cartCacheProvider.get(),
                         this.converterProvider.get(), this.accessTokenProvider.get());
    }
}
