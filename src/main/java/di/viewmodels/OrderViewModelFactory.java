/*
 * get gives the module the provider itself, leaving the timing and number of
 * QuestionAnswerViewModel instances to the module. With the constructor private, create builds the
 * factory. provide throws rather than return null when the module yields null.
 */
package di.viewmodels;

import androidx.lifecycle.ViewModel;

import app.checkout.factory2.QuestionAnswerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that asks ViewModelModule for the ViewModel built from a QuestionAnswerViewModel
 * provider.
 */
public final class OrderViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule factory;

  private final Provider<QuestionAnswerViewModel> provider;

  private OrderViewModelFactory(final ViewModelModule factory,
      final Provider<QuestionAnswerViewModel> provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The dagger Provider field fills provide's javax.inject.Provider parameter directly.
    return provide(factory, provider);
  }

  public static OrderViewModelFactory create(final ViewModelModule factory,
      final Provider<QuestionAnswerViewModel> provider) {
    return new OrderViewModelFactory(factory, provider);
  }

  public static ViewModel provide(final ViewModelModule factory,
      final javax.inject.Provider<QuestionAnswerViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(factory.provideQuestionAnswerViewModel(provider));
  }
}
