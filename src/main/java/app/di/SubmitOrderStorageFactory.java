/*
 * Dagger factory for a Storage of Resource<SubmitOrderBO> built by
 * AppModule2.provideSubmitOrderStorage from a PreferenceOrderStorage that get resolves on each
 * call, with the static provideStorage rejecting a null result with NullPointerException.
 */
package app.di;

import app.checkout.cache.PreferenceOrderStorage;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import resource.Resource;

public final class SubmitOrderStorageFactory implements Factory<Storage<Resource<SubmitOrderBO>>> {

    private final Provider<PreferenceOrderStorage> provider;

    private SubmitOrderStorageFactory(Provider<PreferenceOrderStorage> provider) {
        this.provider = provider;
    }

    @Override
    public Storage<Resource<SubmitOrderBO>> get() {
        return provideStorage(provider.get());
    }

    public static SubmitOrderStorageFactory create(Provider<PreferenceOrderStorage> provider) {
        return new SubmitOrderStorageFactory(provider);
    }

    /**
     * Can be called directly with a resolved PreferenceOrderStorage; the return is never null.
     */
    public static Storage<Resource<SubmitOrderBO>> provideStorage(PreferenceOrderStorage provider) {
        return Preconditions.checkNotNullFromProvides(AppModule2.provideSubmitOrderStorage(provider));
    }

}
