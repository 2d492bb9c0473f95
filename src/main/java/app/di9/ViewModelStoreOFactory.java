/*
 * Supplies a ViewModel by passing the OrderReviewViewModel provider, not an instance, to
 * ViewModelBindings.orderReviewViewModel and rejecting a null result.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.OrderReviewViewModel;

public final class ViewModelStoreOFactory implements dagger.internal.Factory<ViewModel> {
  private final dagger.internal.Provider<OrderReviewViewModel> owner;

  private ViewModelStoreOFactory(dagger.internal.Provider<OrderReviewViewModel> owner) {
    this.owner = owner;
  }

  @Override
  public ViewModel get() {
    // The provider is forwarded as is; this factory never calls owner.get(), so building the view
    // model is left to ViewModelBindings.
    return provideInstance(owner);
  }

  public static ViewModelStoreOFactory create(dagger.internal.Provider<OrderReviewViewModel> owner) {
    return new ViewModelStoreOFactory(owner);
  }

  public static ViewModel provideInstance(javax.inject.Provider<OrderReviewViewModel> owner) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelBindings.orderReviewViewModel(owner));
  }
}
