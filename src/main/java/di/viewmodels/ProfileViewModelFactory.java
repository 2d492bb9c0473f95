/*
 * The provider is passed through unresolved, so the module decides when, and how often, a
 * WriteReviewViewModel is created. create is the only entry point since the constructor is
 * private. A null from the module makes provide fail with an exception instead of returning it.
 */
package di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.melsaria.WriteReviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that asks ViewModelModule for the ViewModel built from a WriteReviewViewModel
 * provider.
 */
public final class ProfileViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule factory;

  private final Provider<WriteReviewViewModel> provider;

  private ProfileViewModelFactory(final ViewModelModule factory, final Provider<WriteReviewViewModel> provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The stored dagger Provider is accepted as provide's javax.inject.Provider argument.
    return provide(factory, provider);
  }

  public static ProfileViewModelFactory create(final ViewModelModule factory,
      final Provider<WriteReviewViewModel> provider) {
    return new ProfileViewModelFactory(factory, provider);
  }

  public static ViewModel provide(final ViewModelModule factory,
      final javax.inject.Provider<WriteReviewViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(factory.provideWriteReviewViewModel(provider));
  }
}
