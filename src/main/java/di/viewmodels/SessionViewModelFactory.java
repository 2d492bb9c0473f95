/*
 * get hands the unresolved provider to the module, which decides when and how often to build an
 * AnswerSubmitViewModel. The private constructor means create builds the factory. If the module
 * returns null, checkNotNullFromProvides in provide throws an exception instead of passing it on.
 */
package di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.checkout.factory2.AnswerSubmitViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that asks ViewModelModule for the ViewModel built from an AnswerSubmitViewModel
 * provider.
 */
public final class SessionViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule factory;

  private final Provider<AnswerSubmitViewModel> provider;

  private SessionViewModelFactory(final ViewModelModule factory, final Provider<AnswerSubmitViewModel> provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The dagger Provider field serves as provide's javax.inject.Provider argument.
    return provide(factory, provider);
  }

  public static SessionViewModelFactory create(final ViewModelModule factory,
      final Provider<AnswerSubmitViewModel> provider) {
    return new SessionViewModelFactory(factory, provider);
  }

  public static ViewModel provide(final ViewModelModule factory,
      final javax.inject.Provider<AnswerSubmitViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(factory.provideAnswerSubmitViewModel(provider));
  }
}
