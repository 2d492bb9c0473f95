/*
 * Hands out view models scoped to the injected fragment, creating them through the injected
 * CartActionViewModel provider when the fragment's store holds none for the requested class.
 */
package app.checkout10;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import javax.inject.Provider;

public class ScreenViewModelProvider implements QvcViewModelProvider {

  private final Fragment fragment;
  private final Provider<CartActionViewModel> viewModelProvider;

  public ScreenViewModelProvider(@ScreenScope Fragment fragment,
      Provider<CartActionViewModel> viewModelProvider) {
    this.fragment = fragment;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
    // Any requested class is answered with the injected view model
    return ViewModelProviders.of(fragment, new ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        // Unchecked cast: callers must request CartActionViewModel or a supertype, or a
        // ClassCastException is thrown where the result is used.
        return (T) viewModelProvider.get();
      }
    }).get(modelClass);
  }
}
