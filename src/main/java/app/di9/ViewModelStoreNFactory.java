/*
 * Supplies a ViewModel by passing the PayPalViewModel provider, not an instance, to
 * ViewModelBindings.payPalViewModel and rejecting a null result.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.paypal2.PayPalViewModel;

public final class ViewModelStoreNFactory implements dagger.internal.Factory<ViewModel> {
  private final dagger.internal.Provider<PayPalViewModel> owner;

  private ViewModelStoreNFactory(dagger.internal.Provider<PayPalViewModel> owner) {
    this.owner = owner;
  }

  @Override
  public ViewModel get() {
    // The provider is forwarded as is; this factory never calls owner.get(), so building the view
    // model is left to ViewModelBindings.
    return provideInstance(owner);
  }

  public static ViewModelStoreNFactory create(dagger.internal.Provider<PayPalViewModel> owner) {
    return new ViewModelStoreNFactory(owner);
  }

  public static ViewModel provideInstance(javax.inject.Provider<PayPalViewModel> owner) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelBindings.payPalViewModel(owner));
  }
}
