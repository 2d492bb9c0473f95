/*
 * Builds a ScreenViewModelProvider from a Fragment and a provider of CartActionViewModel. Unlike
 * the other factories, get resolves only the fragment and passes the view model provider itself.
 * The view model is therefore created later, whenever the returned object asks for it.
 */
package app.checkout10;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScreenPresenterFactory implements Factory<ScreenViewModelProvider> {
  private final dagger.internal.Provider<Fragment> fragmentProvider;

  /**
   * Declared as the Dagger internal Provider, but newInstance accepts it as the javax.inject
   * Provider, which that type extends.
   */
  private final dagger.internal.Provider<CartActionViewModel> presenterProvider;

  private ScreenPresenterFactory(dagger.internal.Provider<Fragment> fragmentProvider,
      dagger.internal.Provider<CartActionViewModel> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScreenViewModelProvider get() {
    return newInstance(fragmentProvider.get(), presenterProvider);
  }

  public static ScreenPresenterFactory create(dagger.internal.Provider<Fragment> fragmentProvider,
      dagger.internal.Provider<CartActionViewModel> presenterProvider) {
    return new ScreenPresenterFactory(fragmentProvider, presenterProvider);
  }

  public static ScreenViewModelProvider newInstance(Fragment fragment,
      Provider<CartActionViewModel> presenter) {
    return new ScreenViewModelProvider(fragment, presenter);
  }
}
