package app.checkout9;

import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.model.dto.cart.SavedItemsDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.GroupSetBO;
import com.evtetra.models.bo.checkout.SavedItemsBO;
import com.evtetra.restapi.CartApi;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory that builds a new SavedItemsRepository on every get call from the five providers it
 * holds.
 */
public final class SavedItemsFactory implements e_2<SavedItemsRepository> {
    private final j_2<CartApi> apiProvider;
    private final j_2<Converter<SavedItemsDTO, SavedItemsBO>> savedItemsConverterProvider;
    private final j_2<Storage<CheckoutBO>> checkoutStorageProvider;
    private final j_2<Storage<SavedItemsBO>> savedItemsStorageProvider;
    private final j_2<Converter<GroupSetBO, GroupSet>> groupSetConverterProvider;

    /**
     * Providers are stored unread; nothing is resolved until get is called.
     */
    private SavedItemsFactory(j_2<CartApi> apiProvider, j_2<Converter<SavedItemsDTO, SavedItemsBO>> savedItemsConverterProvider, j_2<Storage<CheckoutBO>> checkoutStorageProvider, j_2<Storage<SavedItemsBO>> savedItemsStorageProvider, j_2<Converter<GroupSetBO, GroupSet>> groupSetConverterProvider) {
        this.apiProvider = apiProvider;
        this.savedItemsConverterProvider = savedItemsConverterProvider;
        this.checkoutStorageProvider = checkoutStorageProvider;
        this.savedItemsStorageProvider = savedItemsStorageProvider;
        this.groupSetConverterProvider = groupSetConverterProvider;
    }

    @Override
    public SavedItemsRepository get() {
        // Each call resolves every provider again, so whether the dependencies are shared depends
        // on those providers.
        return newInstance(apiProvider.get(), savedItemsConverterProvider.get(), checkoutStorageProvider.get(), savedItemsStorageProvider.get(), groupSetConverterProvider.get());
    }

    /**
     * Only way to obtain the factory, since the constructor is private.
     */
    public static SavedItemsFactory create(j_2<CartApi> apiProvider, j_2<Converter<SavedItemsDTO, SavedItemsBO>> savedItemsConverterProvider, j_2<Storage<CheckoutBO>> checkoutStorageProvider, j_2<Storage<SavedItemsBO>> savedItemsStorageProvider, j_2<Converter<GroupSetBO, GroupSet>> groupSetConverterProvider) {
        return new SavedItemsFactory(apiProvider, savedItemsConverterProvider, checkoutStorageProvider, savedItemsStorageProvider, groupSetConverterProvider);
    }

    /**
     * Builds the repository directly from resolved dependencies, without going through providers.
     */
    public static SavedItemsRepository newInstance(CartApi api, Converter<SavedItemsDTO, SavedItemsBO> savedItemsConverter, Storage<CheckoutBO> checkoutStorage, Storage<SavedItemsBO> savedItemsStorage, Converter<GroupSetBO, GroupSet> groupSetConverter) {
        return new SavedItemsRepository(api, savedItemsConverter, checkoutStorage, savedItemsStorage, groupSetConverter);
    }
}
