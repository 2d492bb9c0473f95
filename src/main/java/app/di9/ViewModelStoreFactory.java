/*
 * Supplies a ViewModel by handing the MarketingPreferencesViewModel provider itself, not an
 * instance, to ViewModelBindings.marketingPreferencesViewModel, which decides how the view model
 * is obtained. A null result throws.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.factories.MarketingPreferencesViewModel;

public final class ViewModelStoreFactory implements dagger.internal.Factory<ViewModel> {
  private final dagger.internal.Provider<MarketingPreferencesViewModel> owner;

  private ViewModelStoreFactory(dagger.internal.Provider<MarketingPreferencesViewModel> owner) {
    this.owner = owner;
  }

  @Override
  public ViewModel get() {
    // owner.get() is never called here. The dagger provider is accepted where provideInstance
    // expects a javax.inject.Provider.
    return provideInstance(owner);
  }

  public static ViewModelStoreFactory create(dagger.internal.Provider<MarketingPreferencesViewModel> owner) {
    return new ViewModelStoreFactory(owner);
  }

  public static ViewModel provideInstance(javax.inject.Provider<MarketingPreferencesViewModel> owner) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelBindings.marketingPreferencesViewModel(owner));
  }
}
