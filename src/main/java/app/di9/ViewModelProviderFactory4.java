/*
 * Builds a QvcViewModelProvider by handing a ViewModelModule a map from ViewModel classes to
 * providers, plus a Fragment; both are resolved on each get(), the map first. The map values stay
 * providers, so no view model is instantiated here, and the module decides which entry to call and
 * when. The module is held directly and shared by every call, and a null result raises
 * NullPointerException.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class ViewModelProviderFactory4 implements Factory<QvcViewModelProvider> {
  private final ViewModelModule viewModelModule;

  /**
   * Keys are ViewModel subclasses; each value yields a ViewModel only when it is called.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelFactoriesProvider;
  /**
   * Resolved again on each get(), so whatever Fragment the provider returns at that call is used.
   */
  private final Provider<androidx.fragment.app.Fragment> fragmentProvider;

  private ViewModelProviderFactory4(
      ViewModelModule viewModelModule,
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelFactoriesProvider,
      Provider<androidx.fragment.app.Fragment> fragmentProvider) {
    this.viewModelModule = viewModelModule;
    this.viewModelFactoriesProvider = viewModelFactoriesProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public QvcViewModelProvider get() {
    return provideViewModelProvider(viewModelModule, viewModelFactoriesProvider.get(), fragmentProvider.get());
  }

  public static ViewModelProviderFactory4 create(
      ViewModelModule viewModelModule, Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelFactoriesProvider, Provider<androidx.fragment.app.Fragment> fragmentProvider) {
    return new ViewModelProviderFactory4(viewModelModule, viewModelFactoriesProvider, fragmentProvider);
  }

  public static QvcViewModelProvider provideViewModelProvider(
      ViewModelModule instance, Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelFactories, androidx.fragment.app.Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(viewModelFactories, fragment));
  }
}
