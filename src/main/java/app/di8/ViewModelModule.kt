package app.di8

import androidx.lifecycle.ViewModel
import app.di6.OptionSelectionViewModel
import javax.inject.Provider
import app.productdetail2.PelmeZaViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
class ViewModelModule {

    /**
     * Both methods contribute a ViewModel to the view-model map, keyed by its class, so they
     * can be bound in the same component.
     */
    @Provides
    @IntoMap
    @ClassKey(OptionSelectionViewModel::class)
    fun provideOffersViewModel(provider: Provider<OptionSelectionViewModel>): ViewModel {
        return provider.get()
    }

    @Provides
    @IntoMap
    @ClassKey(PelmeZaViewModel::class)
    fun provideDetailViewModel(provider: Provider<PelmeZaViewModel>): ViewModel {
        return provider.get()
    }


}
