package app.di8

import androidx.lifecycle.ViewModel
import app.di6.OptionSelectionViewModel
import javax.inject.Provider
import app.productdetail2.PelmeZaViewModel
import dagger.Module
import dagger.Provides

@Module
class ViewModelModule {

    /**
     * Both methods provide an unqualified ViewModel, so they cannot be bound in the same
     * component.
     */
    @Provides
    fun provideOffersViewModel(provider: Provider<OptionSelectionViewModel>): ViewModel {
        return provider.get()
    }

    @Provides
    fun provideDetailViewModel(provider: Provider<PelmeZaViewModel>): ViewModel {
        return provider.get()
    }


}
