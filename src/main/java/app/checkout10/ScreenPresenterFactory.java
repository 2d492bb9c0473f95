package app.checkout10;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * The fragment is resolved at once, but the presenter provider itself is passed on, so the view
 * model is created only when it is asked for.
 */
public final class ScreenPresenterFactory implements e_2<ScreenViewModelProvider> {
  private final j_2<Fragment> fragmentProvider;

  private final j_2<CartActionViewModel> presenterProvider;

  private ScreenPresenterFactory(j_2<Fragment> fragmentProvider,
      j_2<CartActionViewModel> presenterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScreenViewModelProvider get() {
    // Passes the provider rather than calling get on it.
    return newInstance(fragmentProvider.get(), presenterProvider);
  }

  public static ScreenPresenterFactory create(j_2<Fragment> fragmentProvider,
      j_2<CartActionViewModel> presenterProvider) {
    return new ScreenPresenterFactory(fragmentProvider, presenterProvider);
  }

  public static ScreenViewModelProvider newInstance(Fragment fragment,
      Provider<CartActionViewModel> presenter) {
    return new ScreenViewModelProvider(fragment, presenter);
  }
}
