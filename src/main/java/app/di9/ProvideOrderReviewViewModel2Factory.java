/*
 * Exposes OrderReviewViewModel2 as a ViewModel by giving ViewModelBindings.orderReviewViewModel2
 * the provider itself rather than an instance. No view model is created in get(); the binding
 * method decides when the provider runs.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.OrderReviewViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideOrderReviewViewModel2Factory
    implements Factory<ViewModel> {
  private final Provider<OrderReviewViewModel2> viewModelProvider;

  private ProvideOrderReviewViewModel2Factory(Provider<OrderReviewViewModel2> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(viewModelProvider);
  }

  public static ProvideOrderReviewViewModel2Factory create(Provider<OrderReviewViewModel2> viewModelProvider) {
    return new ProvideOrderReviewViewModel2Factory(viewModelProvider);
  }

  /**
   * Accepts the provider as javax.inject.Provider, which the stored field satisfies; a null
   * ViewModel is rejected with NullPointerException.
   */
  public static ViewModel provideViewModel(javax.inject.Provider<OrderReviewViewModel2> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(
        ViewModelBindings.orderReviewViewModel2(viewModelProvider));
  }
}
