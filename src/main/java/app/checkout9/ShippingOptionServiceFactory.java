/*
 * Supplies ShippingOptionService instances to the Dagger graph. create captures six providers: the
 * API, the CheckoutBO storage, the response converter, the option converter, the error converter
 * and a ConfigProvider. Each get call resolves all six and passes them to newInstance, which
 * forwards them to the ShippingOptionService constructor. Nothing is cached, so each call yields a
 * separate service.
 */
package app.checkout9;

import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.restapi.ShippingOptionApi;

import java.util.List;

import retrofit2.Response;

import resource.ConfigProvider;
import resource.Resource;

import shipping.ShippingOption;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link Factory} for {@link ShippingOptionService}.
 */
public final class ShippingOptionServiceFactory implements Factory<ShippingOptionService> {
    /**
     * Held as providers and requested only inside get, so creating this factory requests none of
     * the dependencies.
     */
    private final Provider<ShippingOptionApi> shippingOptionApiProvider;
    private final Provider<Storage<CheckoutBO>> storageProvider;
    /**
     * Turns the raw HTTP response holding DTOs into a Resource of domain shipping options; the
     * service applies it only to successful responses.
     */
    private final Provider<Converter<Response<List<ShippingOptionCommonDTO>>, Resource<List<ShippingOption>>>> responseConverterProvider;
    private final Provider<Converter<List<ShippingOption>, List<ShippingOptionCommonDTO>>> shippingOptionConverterProvider;
    /**
     * Becomes the service's error converter, which it applies to server errors.
     */
    private final Provider<Converter<Response, GenericError>> errorConverterProvider;
    /**
     * Source of the ConfigProvider that the service passes to Resource.create for a 404 reply.
     */
    private final Provider<ConfigProvider> dependencyProvider;

    /**
     * Private, so create is the only way to obtain a factory.
     */
    private ShippingOptionServiceFactory(Provider<ShippingOptionApi> shippingOptionApiProvider,
                                          Provider<Storage<CheckoutBO>> storageProvider,
                                          Provider<Converter<Response<List<ShippingOptionCommonDTO>>, Resource<List<ShippingOption>>>> responseConverterProvider,
                                          Provider<Converter<List<ShippingOption>, List<ShippingOptionCommonDTO>>> shippingOptionConverterProvider,
                                          Provider<Converter<Response, GenericError>> errorConverterProvider,
                                          Provider<ConfigProvider> dependencyProvider) {
        this.shippingOptionApiProvider = shippingOptionApiProvider;
        this.storageProvider = storageProvider;
        this.responseConverterProvider = responseConverterProvider;
        this.shippingOptionConverterProvider = shippingOptionConverterProvider;
        this.errorConverterProvider = errorConverterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ShippingOptionServiceFactory create(
            Provider<ShippingOptionApi> shippingOptionApiProvider,
            Provider<Storage<CheckoutBO>> storageProvider,
            Provider<Converter<Response<List<ShippingOptionCommonDTO>>, Resource<List<ShippingOption>>>> responseConverterProvider,
            Provider<Converter<List<ShippingOption>, List<ShippingOptionCommonDTO>>> shippingOptionConverterProvider,
            Provider<Converter<Response, GenericError>> errorConverterProvider,
            Provider<ConfigProvider> dependencyProvider) {
        return new ShippingOptionServiceFactory(
                shippingOptionApiProvider,
                storageProvider,
                responseConverterProvider,
                shippingOptionConverterProvider,
                errorConverterProvider,
                dependencyProvider);
    }

    /**
     * Parameters follow the ShippingOptionService constructor, which takes the option converter
     * before the error converter. The two have different generic types, so a swapped pair would
     * not compile.
     */
    public static ShippingOptionService newInstance(
            ShippingOptionApi shippingOptionApi,
            Storage<CheckoutBO> storage,
            Converter<Response<List<ShippingOptionCommonDTO>>, Resource<List<ShippingOption>>> responseConverter,
            Converter<List<ShippingOption>, List<ShippingOptionCommonDTO>> shippingOptionConverter,
            Converter<Response, GenericError> errorConverter,
            ConfigProvider dependency) {
        return new ShippingOptionService(
                shippingOptionApi,
                storage,
                responseConverter,
                shippingOptionConverter,
                errorConverter,
                dependency);
    }

    @Override
    public ShippingOptionService get() {
        // Providers are called left to right in constructor order. Each call may return a new or a
        // shared object, depending on its binding.
        return newInstance(
                shippingOptionApiProvider.get(),
                storageProvider.get(),
                responseConverterProvider.get(),
                shippingOptionConverterProvider.get(),
                errorConverterProvider.get(),
                dependencyProvider.get());
    }
}
