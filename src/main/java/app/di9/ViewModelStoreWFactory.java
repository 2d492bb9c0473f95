/*
 * Supplies a ViewModel by passing the ExpressCheckoutViewModel provider, not an instance, to
 * ViewModelBindings.expressCheckoutViewModel and rejecting a null result.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.paypal2.ExpressCheckoutViewModel;

public final class ViewModelStoreWFactory implements dagger.internal.Factory<ViewModel> {
  private final dagger.internal.Provider<ExpressCheckoutViewModel> owner;

  private ViewModelStoreWFactory(dagger.internal.Provider<ExpressCheckoutViewModel> owner) {
    this.owner = owner;
  }

  @Override
  public ViewModel get() {
    // The provider is forwarded as is; this factory never calls owner.get(), so building the view
    // model is left to ViewModelBindings.
    return provideInstance(owner);
  }

  public static ViewModelStoreWFactory create(dagger.internal.Provider<ExpressCheckoutViewModel> owner) {
    return new ViewModelStoreWFactory(owner);
  }

  public static ViewModel provideInstance(javax.inject.Provider<ExpressCheckoutViewModel> owner) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelBindings.expressCheckoutViewModel(owner));
  }
}
