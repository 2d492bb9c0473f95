package app.checkout10;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.v0_2;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import javax.inject.Provider;

/**
 * Supplies the injected view model through a provider scoped to the given fragment.
 */
public class ScreenViewModelProvider implements QvcViewModelProvider {

  private final o_2 fragment;
  private final Provider<ScreenDependencies> viewModelProvider;

  public ScreenViewModelProvider(@ScreenScope o_2 fragment,
      Provider<ScreenDependencies> viewModelProvider) {
    this.fragment = fragment;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
    // Any requested class is answered with the injected view model
    return v0_2.c(fragment, new u0_2.c_2() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) viewModelProvider.get();
      }
    }).b(modelClass);
  }
}
