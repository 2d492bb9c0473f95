package app.di8;

import androidx.lifecycle.s0_2;

import app.di6.OptionSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies an s0_2 for OptionSelectionViewModel; unlike the other factories, the provider itself
 * is passed on rather than a resolved instance.
 */
public final class ViewModelStoreFactory implements Factory<s0_2> {
    private final ViewModelModule module;

    private final Provider<OptionSelectionViewModel> dataProvider;

    private ViewModelStoreFactory(ViewModelModule module, Provider<OptionSelectionViewModel> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public s0_2 get() {
        // Passing the provider defers creating the view model until the module asks for it,
        // instead of building one on every get().
        return provide(module, dataProvider);
    }

    public static ViewModelStoreFactory create(ViewModelModule module,
            Provider<OptionSelectionViewModel> dataProvider) {
        return new ViewModelStoreFactory(module, dataProvider);
    }

    public static s0_2 provide(ViewModelModule module,
            javax.inject.Provider<OptionSelectionViewModel> dataProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOffersViewModel(dataProvider));
    }
}
