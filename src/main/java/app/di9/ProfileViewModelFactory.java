/*
 * Exposes the create-password view model as a plain ViewModel by handing its provider to
 * ViewModelBindings; this factory never resolves that provider, so no view model is built just by
 * calling get().
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import app.checkout10.CreatePasswordViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileViewModelFactory implements Factory<ViewModel> {
  private final Provider<CreatePasswordViewModel> storeProvider;

  private ProfileViewModelFactory(Provider<CreatePasswordViewModel> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static ProfileViewModelFactory create(
      Provider<CreatePasswordViewModel> storeProvider) {
    return new ProfileViewModelFactory(storeProvider);
  }

  /**
   * The parameter is a javax.inject.Provider, which the stored provider satisfies; a null result
   * from the binding throws a NullPointerException.
   */
  public static ViewModel provideInstance(
      javax.inject.Provider<CreatePasswordViewModel> store) {
    return Preconditions.checkNotNullFromProvides(ViewModelBindings.createPasswordViewModel(store));
  }

  @Override
  public ViewModel get() {
    return provideInstance(storeProvider);
  }
}
