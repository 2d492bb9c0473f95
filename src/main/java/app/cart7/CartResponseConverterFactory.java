/*
 * Dagger factory for CartResponseConverter. It holds one provider for the DTO-to-business-object
 * converter and one for the ConfigProvider. Each get() resolves both and builds a new converter.
 */
package app.cart7;

import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;

import resource.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartResponseConverterFactory implements Factory<CartResponseConverter> {
    private final Provider<Converter<CartDto, CartBO>> converterProvider;
    private final Provider<ConfigProvider> metaProvider;

    private CartResponseConverterFactory(Provider<Converter<CartDto, CartBO>> converterProvider, Provider<ConfigProvider> metaProvider) {
        this.converterProvider = converterProvider;
        this.metaProvider = metaProvider;
    }

    public static CartResponseConverterFactory create(Provider<Converter<CartDto, CartBO>> converterProvider, Provider<ConfigProvider> metaProvider) {
        return new CartResponseConverterFactory(converterProvider, metaProvider);
    }

    /**
     * Parameter order follows the CartResponseConverter constructor: the body converter first,
     * then the ConfigProvider that is later passed to Resource.create.
     */
    public static CartResponseConverter newInstance(Converter<CartDto, CartBO> converter, ConfigProvider configProvider) {
        return new CartResponseConverter(converter, configProvider);
    }

    @Override
    public CartResponseConverter get() {
        return newInstance(this.converterProvider.get(), this.metaProvider.get());
    }
}
