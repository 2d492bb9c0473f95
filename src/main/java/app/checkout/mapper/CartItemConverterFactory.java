/*
 * Dagger factory that builds a new CartItemConverter on each get(). It resolves the group-set
 * converter from its provider at that moment, not when the factory is created.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GroupSetBO;

public final class CartItemConverterFactory implements dagger.internal.Factory<CartItemConverter> {
    private final dagger.internal.Provider<Converter<GroupSetBO, GroupSet>> groupSetConverterProvider;

    private CartItemConverterFactory(
            dagger.internal.Provider<Converter<GroupSetBO, GroupSet>> groupSetConverterProvider) {
        this.groupSetConverterProvider = groupSetConverterProvider;
    }

    /**
     * The only way to build the factory, because the constructor is private.
     */
    public static CartItemConverterFactory create(
            dagger.internal.Provider<Converter<GroupSetBO, GroupSet>> groupSetConverterProvider) {
        return new CartItemConverterFactory(groupSetConverterProvider);
    }

    /**
     * Direct construction path that needs no provider, for callers that already hold the
     * converter.
     */
    public static CartItemConverter newInstance(Converter<GroupSetBO, GroupSet> groupSetConverter) {
        return new CartItemConverter(groupSetConverter);
    }

    @Override public CartItemConverter get() {
        return newInstance(groupSetConverterProvider.get());
    }
}
