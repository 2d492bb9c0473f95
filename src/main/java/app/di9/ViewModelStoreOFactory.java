package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.OrderReviewViewModel;

/**
 * Binds OrderReviewViewModel as a plain ViewModel.
 */
public final class ViewModelStoreOFactory implements yq0.e_2<ViewModel> {
  private final yq0.j_2<OrderReviewViewModel> owner;

  private ViewModelStoreOFactory(yq0.j_2<OrderReviewViewModel> owner) {
    this.owner = owner;
  }

  @Override
  public ViewModel get() {
    // The provider is handed on unresolved; the binding decides when to build the view model.
    return provideInstance(owner);
  }

  public static ViewModelStoreOFactory create(yq0.j_2<OrderReviewViewModel> owner) {
    return new ViewModelStoreOFactory(owner);
  }

  public static ViewModel provideInstance(javax.inject.Provider<OrderReviewViewModel> owner) {
    return yq0.i_2.d(ViewModelBindings.provideOrderReviewViewModel(owner));
  }
}
