package app.checkout7;

import android.content.Context;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import ir0.SoldeLioClient;

import org.greenrobot.eventbus.EventBus;
import m10.BuildConfigProvider;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new CheckoutService on every get(), resolving all five providers each time. Note that
 * the field names clockProvider and serviceProvider hold an EventBus and a SoldeLioClient.
 */
public final class CheckoutFactory implements e_2<CheckoutService> {
    private final j_2<Context> contextProvider;
    private final j_2<BuildConfigProvider> configProvider;
    private final j_2<EventBus> clockProvider;
    private final j_2<SoldeLioClient> serviceProvider;
    private final j_2<Storage<CheckoutBO>> storageProvider;

    private CheckoutFactory(j_2<SoldeLioClient> serviceProvider, j_2<Context> contextProvider, j_2<EventBus> clockProvider, j_2<Storage<CheckoutBO>> storageProvider, j_2<BuildConfigProvider> configProvider) {
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }

    /**
     * Parameter order differs from the field declaration order. Keep callers aligned to this
     * signature, which matches the CheckoutService constructor argument order.
     */
    public static CheckoutFactory create(j_2<SoldeLioClient> serviceProvider, j_2<Context> contextProvider, j_2<EventBus> clockProvider, j_2<Storage<CheckoutBO>> storageProvider, j_2<BuildConfigProvider> configProvider) {
        return new CheckoutFactory(serviceProvider, contextProvider, clockProvider, storageProvider, configProvider);
    }

    public static CheckoutService newInstance(SoldeLioClient service, Context context, EventBus clock, Storage<CheckoutBO> storage, BuildConfigProvider config) {
        return new CheckoutService(service, context, clock, storage, config);
    }

    @Override
    public CheckoutService get() {
        // Providers are resolved in constructor-argument order, so any side effects of get()
        // happen in that order.
        return newInstance(this.serviceProvider.get(), this.contextProvider.get(), this.clockProvider.get(), this.storageProvider.get(), this.configProvider.get());
    }
}
