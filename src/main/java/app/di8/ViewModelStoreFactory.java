/*
 * Supplies a ViewModel by giving the held ViewModelModule a provider of OptionSelectionViewModel
 * through provideOffersViewModel. This factory never calls that provider itself.
 */
package app.di8;

import androidx.lifecycle.ViewModel;

import app.di6.OptionSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies an ViewModel for OptionSelectionViewModel; unlike the other factories, the provider itself
 * is passed on rather than a resolved instance.
 */
public final class ViewModelStoreFactory implements Factory<ViewModel> {
    private final ViewModelModule module;

    private final Provider<OptionSelectionViewModel> dataProvider;

    private ViewModelStoreFactory(ViewModelModule module, Provider<OptionSelectionViewModel> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public ViewModel get() {
        // Passing the provider, not dataProvider.get(), leaves construction of the
        // OptionSelectionViewModel to provideOffersViewModel. The dagger.internal.Provider field
        // must be accepted where javax.inject.Provider is expected.
        return provide(module, dataProvider);
    }

    public static ViewModelStoreFactory create(ViewModelModule module,
            Provider<OptionSelectionViewModel> dataProvider) {
        return new ViewModelStoreFactory(module, dataProvider);
    }

    public static ViewModel provide(ViewModelModule module,
            javax.inject.Provider<OptionSelectionViewModel> dataProvider) {
        // A null from provideOffersViewModel fails here with a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOffersViewModel(dataProvider));
    }
}
