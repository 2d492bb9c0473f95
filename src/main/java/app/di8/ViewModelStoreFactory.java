package app.di8;

import androidx.lifecycle.ViewModel;

import app.di6.OptionSelectionViewModel;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies an ViewModel for OptionSelectionViewModel; unlike the other factories, the provider itself
 * is passed on rather than a resolved instance.
 */
public final class ViewModelStoreFactory implements e_2<ViewModel> {
    private final ViewModelModule module;

    private final j_2<OptionSelectionViewModel> dataProvider;

    private ViewModelStoreFactory(ViewModelModule module, j_2<OptionSelectionViewModel> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public ViewModel get() {
        // Passing the provider defers creating the view model until the module asks for it,
        // instead of building one on every get().
        return provide(module, dataProvider);
    }

    public static ViewModelStoreFactory create(ViewModelModule module,
            j_2<OptionSelectionViewModel> dataProvider) {
        return new ViewModelStoreFactory(module, dataProvider);
    }

    public static ViewModel provide(ViewModelModule module,
            javax.inject.Provider<OptionSelectionViewModel> dataProvider) {
        return yq0.i_2.d(module.provideOffersViewModel(dataProvider));
    }
}
