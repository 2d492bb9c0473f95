/*
 * Builds a NicknameUpdateViewModel from a NicknameService, an EventBus and a storage of
 * CheckoutBO. create stores the providers, and every get() resolves them in the order service,
 * event bus, storage. Each call therefore yields a new view model built from whatever the
 * providers return at that moment. newInstance accepts already-resolved values for callers that
 * have no providers.
 */
package app.melsaria;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.checkout9.NicknameService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutFactory implements Factory<NicknameUpdateViewModel> {
    private final Provider<NicknameService> serviceProvider;

    private final Provider<EventBus> helperProvider;

    /**
     * The storage type is fixed to CheckoutBO, so only a storage of that exact type can be
     * supplied.
     */
    private final Provider<Storage<CheckoutBO>> storageProvider;

    private CheckoutFactory(Provider<NicknameService> serviceProvider,
                            Provider<EventBus> helperProvider,
                            Provider<Storage<CheckoutBO>> storageProvider) {
        this.serviceProvider = serviceProvider;
        this.helperProvider = helperProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public NicknameUpdateViewModel get() {
        return newInstance(serviceProvider.get(), helperProvider.get(), storageProvider.get());
    }

    public static CheckoutFactory create(Provider<NicknameService> serviceProvider,
                                         Provider<EventBus> helperProvider,
                                         Provider<Storage<CheckoutBO>> storageProvider) {
        return new CheckoutFactory(serviceProvider, helperProvider, storageProvider);
    }

    public static NicknameUpdateViewModel newInstance(NicknameService serviceProvider,
                                                      EventBus helperProvider,
                                                      Storage<CheckoutBO> storageProvider) {
        return new NicknameUpdateViewModel(serviceProvider, helperProvider, storageProvider);
    }
}
