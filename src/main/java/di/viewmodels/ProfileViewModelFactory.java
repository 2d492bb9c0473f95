package di.viewmodels;

import androidx.lifecycle.s0_2;

import app.melsaria.WriteReviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that asks ViewModelModule for the s0_2 built from a WriteReviewViewModel
 * provider.
 */
public final class ProfileViewModelFactory implements Factory<s0_2> {
  private final ViewModelModule factory;

  private final Provider<WriteReviewViewModel> provider;

  private ProfileViewModelFactory(final ViewModelModule factory, final Provider<WriteReviewViewModel> provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public s0_2 get() {
    // The Provider is passed rather than an instance, so the module controls when the view model
    // is created.
    return provide(factory, provider);
  }

  public static ProfileViewModelFactory create(final ViewModelModule factory,
      final Provider<WriteReviewViewModel> provider) {
    return new ProfileViewModelFactory(factory, provider);
  }

  public static s0_2 provide(final ViewModelModule factory,
      final javax.inject.Provider<WriteReviewViewModel> provider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(factory.provideWriteReviewViewModel(provider));
  }
}
