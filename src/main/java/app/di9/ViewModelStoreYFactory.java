/*
 * Supplies a ViewModel by passing the PhoneCustomerAccountViewModel provider, not an instance, to
 * ViewModelBindings.phoneCustomerAccountViewModel and rejecting a null result.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.PhoneCustomerAccountViewModel;

public final class ViewModelStoreYFactory implements dagger.internal.Factory<ViewModel> {
  private final dagger.internal.Provider<PhoneCustomerAccountViewModel> owner;

  private ViewModelStoreYFactory(dagger.internal.Provider<PhoneCustomerAccountViewModel> owner) {
    this.owner = owner;
  }

  @Override
  public ViewModel get() {
    // The provider is forwarded as is; this factory never calls owner.get(), so whether and when
    // the view model is built is left to ViewModelBindings.
    return provideInstance(owner);
  }

  public static ViewModelStoreYFactory create(dagger.internal.Provider<PhoneCustomerAccountViewModel> owner) {
    return new ViewModelStoreYFactory(owner);
  }

  public static ViewModel provideInstance(javax.inject.Provider<PhoneCustomerAccountViewModel> owner) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelBindings.phoneCustomerAccountViewModel(owner));
  }
}
