/*
 * get passes the stored provider, not an instance, so the module controls when a
 * QuestionSubmitViewModel is created and how many are created. The private constructor leaves
 * create as the way to build the factory. provide stops with an exception if the module returns
 * null.
 */
package di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.checkout.factory2.QuestionSubmitViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that asks ViewModelModule for the ViewModel built from a QuestionSubmitViewModel
 * provider.
 */
public final class ConfigViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule factory;

  private final Provider<QuestionSubmitViewModel> provider;

  private ConfigViewModelFactory(final ViewModelModule factory, final Provider<QuestionSubmitViewModel> provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The field is a dagger Provider but fits provide's javax.inject.Provider parameter.
    return provide(factory, provider);
  }

  public static ConfigViewModelFactory create(final ViewModelModule factory,
      final Provider<QuestionSubmitViewModel> provider) {
    return new ConfigViewModelFactory(factory, provider);
  }

  public static ViewModel provide(final ViewModelModule factory,
      final javax.inject.Provider<QuestionSubmitViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(factory.provideQuestionSubmitViewModel(provider));
  }
}
