/*
 * Binds the CVV and date-of-birth view model as a plain ViewModel by passing its provider, not an
 * instance, to ViewModelBindings; get() leaves resolving that provider to the binding.
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import app.checkout10.CvvAndDobViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideCvvAndDobViewModelFactory implements Factory<ViewModel> {
  private final Provider<CvvAndDobViewModel> storeProvider;

  private ProvideCvvAndDobViewModelFactory(Provider<CvvAndDobViewModel> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static ProvideCvvAndDobViewModelFactory create(Provider<CvvAndDobViewModel> storeProvider) {
    return new ProvideCvvAndDobViewModelFactory(storeProvider);
  }

  /**
   * A javax.inject.Provider is accepted here, and the stored provider satisfies it; a null
   * ViewModel from the binding throws a NullPointerException.
   */
  public static ViewModel provideInstance(
      javax.inject.Provider<CvvAndDobViewModel> store) {
    return Preconditions.checkNotNullFromProvides(ViewModelBindings.cvvAndDobViewModel(store));
  }

  @Override
  public ViewModel get() {
    return provideInstance(storeProvider);
  }
}
