package app.di8;

import androidx.lifecycle.ViewModel;

import app.productdetail2.PelmeZaViewModel;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies an ViewModel for PelmeZaViewModel, handing the unresolved provider to the module so
 * creation stays deferred.
 */
public final class SavedStateViewModelStoreFactory implements e_2<ViewModel> {
    private final ViewModelModule module;

    private final j_2<PelmeZaViewModel> dataProvider;

    private SavedStateViewModelStoreFactory(ViewModelModule module, j_2<PelmeZaViewModel> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public ViewModel get() {
        // The j_2 field is passed where provide expects javax.inject.Provider, so j_2 must remain usable as that
        // type.
        return provide(module, dataProvider);
    }

    public static SavedStateViewModelStoreFactory create(ViewModelModule module,
            j_2<PelmeZaViewModel> dataProvider) {
        return new SavedStateViewModelStoreFactory(module, dataProvider);
    }

    public static ViewModel provide(ViewModelModule module,
            javax.inject.Provider<PelmeZaViewModel> dataProvider) {
        return yq0.i_2.d(module.provideDetailViewModel(dataProvider));
    }
}
