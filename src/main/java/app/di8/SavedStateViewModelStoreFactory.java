package app.di8;

import androidx.lifecycle.ViewModel;

import app.productdetail2.PelmeZaViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies an ViewModel for PelmeZaViewModel, handing the unresolved provider to the module so
 * creation stays deferred.
 */
public final class SavedStateViewModelStoreFactory implements Factory<ViewModel> {
    private final ViewModelModule module;

    private final Provider<PelmeZaViewModel> dataProvider;

    private SavedStateViewModelStoreFactory(ViewModelModule module, Provider<PelmeZaViewModel> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public ViewModel get() {
        // The Provider field is passed where provide expects javax.inject.Provider, so Provider must remain usable as that
        // type.
        return provide(module, dataProvider);
    }

    public static SavedStateViewModelStoreFactory create(ViewModelModule module,
            Provider<PelmeZaViewModel> dataProvider) {
        return new SavedStateViewModelStoreFactory(module, dataProvider);
    }

    public static ViewModel provide(ViewModelModule module,
            javax.inject.Provider<PelmeZaViewModel> dataProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDetailViewModel(dataProvider));
    }
}
