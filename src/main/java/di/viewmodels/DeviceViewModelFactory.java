/*
 * Rather than resolving a NicknameUpdateViewModel, get hands over the provider, so the module
 * decides when and how often one is built. Because the constructor is private, create builds the
 * factory. Through checkNotNullFromProvides, a null from the module fails with an exception.
 */
package di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.melsaria.NicknameUpdateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that asks ViewModelModule for the ViewModel built from a NicknameUpdateViewModel
 * provider.
 */
public final class DeviceViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule factory;

  private final Provider<NicknameUpdateViewModel> provider;

  private DeviceViewModelFactory(final ViewModelModule factory,
      final Provider<NicknameUpdateViewModel> provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The dagger Provider field is passed as the javax.inject.Provider that provide declares.
    return provide(factory, provider);
  }

  public static DeviceViewModelFactory create(final ViewModelModule factory,
      final Provider<NicknameUpdateViewModel> provider) {
    return new DeviceViewModelFactory(factory, provider);
  }

  public static ViewModel provide(final ViewModelModule factory,
      final javax.inject.Provider<NicknameUpdateViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(factory.provideNicknameUpdateViewModel(provider));
  }
}
