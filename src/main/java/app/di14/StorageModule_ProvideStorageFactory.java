/*
 * Supplies Storage<PayPalBO> to Dagger from AppModule.provideStorage, which takes no inputs. get()
 * calls it afresh each time, and a null result raises NullPointerException.
 */
package app.di14;

import com.evtetra.common.storages.Storage;

import app.fenvelin.factory.PayPalBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideStorageFactory implements Factory<Storage<PayPalBO>> {
    @Override
    public Storage<PayPalBO> get() {
        return provideStorage();
    }

    public static StorageModule_ProvideStorageFactory create() {
        // The factory is stateless, so the single lazily created holder instance is returned every
        // time.
        return InstanceHolder.INSTANCE;
    }

    public static Storage<PayPalBO> provideStorage() {
        return Preconditions.checkNotNullFromProvides(AppModule.provideStorage());
    }

    private static final class InstanceHolder {
        static final StorageModule_ProvideStorageFactory INSTANCE = new StorageModule_ProvideStorageFactory();
    }
}
