/*
 * Supplies a Storage<String> backed by an AdcPreferenceStorage resolved from its provider.
 */
package app.di;

import app.storage2.AdcPreferenceStorage;
import com.evtetra.common.storages.Storage;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class StorageStringFactory implements Factory<Storage<String>> {
    /**
     * Resolved on each get(), so every call hands AppModule2 whatever AdcPreferenceStorage the
     * provider returns at that moment; whether it is shared depends on that provider's binding.
     */
    private final Provider<AdcPreferenceStorage> preferenceStorageProvider;

    private StorageStringFactory(Provider<AdcPreferenceStorage> provider) {
        this.preferenceStorageProvider = provider;
    }

    @Override
    public Storage<String> get() {
        return provideStringStorage(this.preferenceStorageProvider.get());
    }

    /**
     * The single argument is the only dependency, the preference storage provider.
     */
    public static StorageStringFactory create(Provider<AdcPreferenceStorage> provider) {
        return new StorageStringFactory(provider);
    }

    public static Storage<String> provideStringStorage(AdcPreferenceStorage adcPreferenceStorage) {
        // AppModule2 does the adaptation; this factory only resolves the provider and applies
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(AppModule2.provideStringStorage(adcPreferenceStorage));
    }
}
