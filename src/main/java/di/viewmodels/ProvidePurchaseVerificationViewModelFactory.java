/*
 * get forwards the provider itself rather than a PurchaseVerificationViewModel, so the module
 * chooses when, and how often, to build one. create builds this factory because the constructor is
 * private. provide wraps the module call in checkNotNullFromProvides, so a null result fails with
 * an exception rather than reaching the caller.
 */
package di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.melsaria.PurchaseVerificationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that asks ViewModelModule for the ViewModel built from a PurchaseVerificationViewModel
 * provider.
 */
public final class ProvidePurchaseVerificationViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule factory;

  private final Provider<PurchaseVerificationViewModel> provider;

  private ProvidePurchaseVerificationViewModelFactory(final ViewModelModule factory,
      final Provider<PurchaseVerificationViewModel> provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The dagger Provider field is handed over where provide declares a javax.inject.Provider.
    return provide(factory, provider);
  }

  public static ProvidePurchaseVerificationViewModelFactory create(final ViewModelModule factory,
      final Provider<PurchaseVerificationViewModel> provider) {
    return new ProvidePurchaseVerificationViewModelFactory(factory, provider);
  }

  public static ViewModel provide(final ViewModelModule factory,
      final javax.inject.Provider<PurchaseVerificationViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(factory.providePurchaseVerificationViewModel(provider));
  }
}
