package app.di9;

import androidx.lifecycle.ViewModel;

import app.factories.MarketingPreferencesViewModel;

/**
 * Binds MarketingPreferencesViewModel as a plain ViewModel.
 */
public final class ViewModelStoreFactory implements yq0.e_2<ViewModel> {
  private final yq0.j_2<MarketingPreferencesViewModel> owner;

  private ViewModelStoreFactory(yq0.j_2<MarketingPreferencesViewModel> owner) {
    this.owner = owner;
  }

  @Override
  public ViewModel get() {
    // The provider itself is handed on and is not resolved here, so creating the view model is
    // left to the binding.
    return provideInstance(owner);
  }

  public static ViewModelStoreFactory create(yq0.j_2<MarketingPreferencesViewModel> owner) {
    return new ViewModelStoreFactory(owner);
  }

  public static ViewModel provideInstance(javax.inject.Provider<MarketingPreferencesViewModel> owner) {
    return yq0.i_2.d(ViewModelBindings.provideMarketingPreferencesViewModel(owner));
  }
}
