/*
 * Builds DeliveryDateRange2 objects by pairing three injected dependencies with a SavedStateHandle
 * passed in at call time. create stores the three Providers, and createViewModel later reads each
 * of them and passes the values, together with the state, to newInstance.
 */
package app.checkout.di2;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.logs.LogExporter;
import belvevia.GranifyFlag;
import javax.inject.Provider;

public final class CheckoutViewModelProvider {

    private final Provider<LogExporter> interactorProvider;
    private final Provider<Storage<CheckoutBO>> storageProvider;
    private final Provider<GranifyFlag> repositoryProvider;

    private CheckoutViewModelProvider(Provider<LogExporter> interactorProvider, Provider<Storage<CheckoutBO>> storageProvider, Provider<GranifyFlag> repositoryProvider) {
        this.interactorProvider = interactorProvider;
        this.storageProvider = storageProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CheckoutViewModelProvider create(Provider<LogExporter> interactorProvider, Provider<Storage<CheckoutBO>> storageProvider, Provider<GranifyFlag> repositoryProvider) {
        return new CheckoutViewModelProvider(interactorProvider, storageProvider, repositoryProvider);
    }

    /**
     * Needs no provider instance, so callers that already hold resolved dependencies can construct
     * the object directly.
     */
    public static DeliveryDateRange2 newInstance(LogExporter interactor, Storage<CheckoutBO> storage, GranifyFlag repository, SavedStateHandle state) {
        return new DeliveryDateRange2(interactor, storage, repository, state);
    }

    /**
     * Calls get() on each Provider for every view model it builds, so whether those dependencies
     * are shared between view models depends on how each Provider behaves.
     */
    public DeliveryDateRange2 createViewModel(SavedStateHandle state) {
        return newInstance(interactorProvider.get(), storageProvider.get(), repositoryProvider.get(), state);
    }
}
