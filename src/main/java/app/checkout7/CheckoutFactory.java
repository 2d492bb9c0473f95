/*
 * Builds a CheckoutService for dependency injection. create keeps the five providers. get resolves
 * them and hands the values to newInstance, which calls the CheckoutService constructor.
 */
package app.checkout7;

import android.content.Context;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import ir0.SoldeLioClient;

import org.greenrobot.eventbus.EventBus;
import config.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new CheckoutService on every get(), resolving all five providers each time. Note that
 * the field names clockProvider and serviceProvider hold an EventBus and a SoldeLioClient.
 */
public final class CheckoutFactory implements Factory<CheckoutService> {
    private final Provider<Context> contextProvider;
    private final Provider<BuildConfigProvider> configProvider;
    private final Provider<EventBus> clockProvider;
    private final Provider<SoldeLioClient> serviceProvider;
    private final Provider<Storage<CheckoutBO>> storageProvider;

    /**
     * The parameter order is client, context, event bus, storage, config. create, newInstance and
     * get all use this order, which is not the order the fields are declared in.
     */
    private CheckoutFactory(Provider<SoldeLioClient> serviceProvider, Provider<Context> contextProvider, Provider<EventBus> clockProvider, Provider<Storage<CheckoutBO>> storageProvider, Provider<BuildConfigProvider> configProvider) {
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }

    public static CheckoutFactory create(Provider<SoldeLioClient> serviceProvider, Provider<Context> contextProvider, Provider<EventBus> clockProvider, Provider<Storage<CheckoutBO>> storageProvider, Provider<BuildConfigProvider> configProvider) {
        return new CheckoutFactory(serviceProvider, contextProvider, clockProvider, storageProvider, configProvider);
    }

    /**
     * Lets callers build a CheckoutService from values they already hold, without going through
     * providers.
     */
    public static CheckoutService newInstance(SoldeLioClient service, Context context, EventBus clock, Storage<CheckoutBO> storage, BuildConfigProvider config) {
        return new CheckoutService(service, context, clock, storage, config);
    }

    @Override
    public CheckoutService get() {
        // Each provider is resolved once per call, in argument order. Nothing is stored between
        // calls, so every result gets whatever its providers return at that moment.
        return newInstance(this.serviceProvider.get(), this.contextProvider.get(), this.clockProvider.get(), this.storageProvider.get(), this.configProvider.get());
    }
}
