/*
 * Converts a ScreenViewModelProvider into the QvcViewModelProvider interface through
 * ScreenProvisions, resolving the source provider each time get() runs.
 */
package app.di;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.checkout10.ScreenViewModelProvider;

public final class ViewModelProviderFactory2 implements Factory<QvcViewModelProvider> {
  private final Provider<ScreenViewModelProvider> viewModelProvider;

  private ViewModelProviderFactory2(Provider<ScreenViewModelProvider> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QvcViewModelProvider get() {
    // No conversion result is kept, so every call goes through ScreenProvisions again.
    return provideViewModelProvider(viewModelProvider.get());
  }

  public static ViewModelProviderFactory2 create(
      Provider<ScreenViewModelProvider> viewModelProvider) {
    return new ViewModelProviderFactory2(viewModelProvider);
  }

  /**
   * The parameter named "the" is the ScreenViewModelProvider to convert; being static, this lets a
   * caller that already holds one skip the factory.
   */
  public static QvcViewModelProvider provideViewModelProvider(ScreenViewModelProvider the) {
    // checkNotNullFromProvides fails injection when the conversion returns nothing.
    return Preconditions.checkNotNullFromProvides(ScreenProvisions.asViewModelProvider(the));
  }
}
