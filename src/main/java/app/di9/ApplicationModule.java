/*
 * Supplies three application-scoped bindings, each built directly from its injected arguments: an
 * OrderSummary backed by SavedItemsRxAdapter, a Response-to-GenericError converter backed by Gson,
 * and a synchronized CheckoutBO storage. The module keeps no state of its own.
 */
package app.di9;

import com.google.gson.Gson;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.storages.AtomicReferenceBasedStorage;
import com.evtetra.common.storages.SynchronizedMemoryToFileStorageDecorator;
import com.evtetra.common.storages.SynchronizedStorage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.checkout9.SavedItemsRepository;
import app.checkout.api.CartRefresher;
import app.checkout.mapper.ErrorBodyConverter;
import app.checkout.repository.OrderSummary;
import app.cart5.SavedItemsRxAdapter;
import app.storage2.CheckoutBOStorage;
import retrofit2.Response;

public class ApplicationModule {
    @ApplicationScope
    OrderSummary createService(final SavedItemsRepository service, final CartRefresher repository) {
        // Both arguments reach the adapter in the order they were received, and the declared
        // return type hides the adapter behind OrderSummary.
        return new SavedItemsRxAdapter(service, repository);
    }

    @ApplicationScope
    Converter<Response, GenericError> createErrorConverter(final Gson gson) {
        return new ErrorBodyConverter(gson);
    }

    @ApplicationScope
    SynchronizedStorage<CheckoutBO> createCheckoutStorage(final CheckoutBOStorage serializer) {
        // Each call makes a new in-memory AtomicReferenceBasedStorage and hands it only to the
        // decorator, which pairs it with the CheckoutBOStorage serializer.
        final AtomicReferenceBasedStorage<CheckoutBO> storage = new AtomicReferenceBasedStorage<>();
        return new SynchronizedMemoryToFileStorageDecorator<>(storage, serializer);
    }
}
