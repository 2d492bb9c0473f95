/*
 * Dagger factory that builds a DeliveryOptionListConverter from two injected dependencies: a
 * ConfigProvider and a converter from DeliveryOptionDTO to DeliveryOptionBO. create() stores both
 * providers. Each get() resolves them and passes them to newInstance, which gives a new converter
 * per call.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.DeliveryOptionBO;
import resource.ConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductGridModuleBinding implements Factory<DeliveryOptionListConverter>
{
    private final Provider<ConfigProvider> configProvider;
    private final Provider<Converter<DeliveryOptionDTO, DeliveryOptionBO>> deliveryOptionConverterProvider;

    private ProductGridModuleBinding(Provider<ConfigProvider> configProvider, Provider<Converter<DeliveryOptionDTO, DeliveryOptionBO>> deliveryOptionConverterProvider) {
        this.configProvider = configProvider;
        this.deliveryOptionConverterProvider = deliveryOptionConverterProvider;
    }

    public static ProductGridModuleBinding create(Provider<ConfigProvider> configProvider, Provider<Converter<DeliveryOptionDTO, DeliveryOptionBO>> deliveryOptionConverterProvider) {
        return new ProductGridModuleBinding(configProvider, deliveryOptionConverterProvider);
    }

    /**
     * Arguments follow the DeliveryOptionListConverter constructor order: config first, then the
     * per-option converter.
     */
    public static DeliveryOptionListConverter newInstance(ConfigProvider configProvider, Converter<DeliveryOptionDTO, DeliveryOptionBO> deliveryOptionConverter)
    {
        return new DeliveryOptionListConverter(configProvider, deliveryOptionConverter);
    }

    @Override
    public DeliveryOptionListConverter get() {
        // Both providers are resolved on every call; neither result is cached here.
        return newInstance(configProvider.get(), deliveryOptionConverterProvider.get());
    }
}
