/*
 * Dagger factory that builds a SavedItemsRepository from five providers. create() only stores the
 * providers and makes no dependency calls. Each get() asks every provider for its current value
 * and passes the values in constructor order to newInstance, so every call builds a new
 * repository. Whether the dependencies are shared between repositories depends on the providers'
 * own scoping. newInstance can also be called directly with ready-made dependencies, bypassing the
 * providers.
 */
package app.checkout9;

import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.model.dto.cart.SavedItemsDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.GroupSetBO;
import com.evtetra.models.bo.checkout.SavedItemsBO;
import com.evtetra.restapi.CartApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedItemsFactory implements Factory<SavedItemsRepository> {
    private final Provider<CartApi> apiProvider;
    private final Provider<Converter<SavedItemsDTO, SavedItemsBO>> savedItemsConverterProvider;
    private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;
    private final Provider<Storage<SavedItemsBO>> savedItemsStorageProvider;
    private final Provider<Converter<GroupSetBO, GroupSet>> groupSetConverterProvider;

    /**
     * The constructor is private, so instances come only from create(), which stores the providers
     * without reading them.
     */
    private SavedItemsFactory(Provider<CartApi> apiProvider, Provider<Converter<SavedItemsDTO, SavedItemsBO>> savedItemsConverterProvider, Provider<Storage<CheckoutBO>> checkoutStorageProvider, Provider<Storage<SavedItemsBO>> savedItemsStorageProvider, Provider<Converter<GroupSetBO, GroupSet>> groupSetConverterProvider) {
        this.apiProvider = apiProvider;
        this.savedItemsConverterProvider = savedItemsConverterProvider;
        this.checkoutStorageProvider = checkoutStorageProvider;
        this.savedItemsStorageProvider = savedItemsStorageProvider;
        this.groupSetConverterProvider = groupSetConverterProvider;
    }

    @Override
    public SavedItemsRepository get() {
        // The providers are read here, at request time, so each repository gets whatever the
        // providers return at that moment rather than values fixed when the factory was created.
        return newInstance(apiProvider.get(), savedItemsConverterProvider.get(), checkoutStorageProvider.get(), savedItemsStorageProvider.get(), groupSetConverterProvider.get());
    }

    public static SavedItemsFactory create(Provider<CartApi> apiProvider, Provider<Converter<SavedItemsDTO, SavedItemsBO>> savedItemsConverterProvider, Provider<Storage<CheckoutBO>> checkoutStorageProvider, Provider<Storage<SavedItemsBO>> savedItemsStorageProvider, Provider<Converter<GroupSetBO, GroupSet>> groupSetConverterProvider) {
        return new SavedItemsFactory(apiProvider, savedItemsConverterProvider, checkoutStorageProvider, savedItemsStorageProvider, groupSetConverterProvider);
    }

    /**
     * Passes the arguments unchanged and in the same order to the SavedItemsRepository
     * constructor.
     */
    public static SavedItemsRepository newInstance(CartApi api, Converter<SavedItemsDTO, SavedItemsBO> savedItemsConverter, Storage<CheckoutBO> checkoutStorage, Storage<SavedItemsBO> savedItemsStorage, Converter<GroupSetBO, GroupSet> groupSetConverter) {
        return new SavedItemsRepository(api, savedItemsConverter, checkoutStorage, savedItemsStorage, groupSetConverter);
    }
}
