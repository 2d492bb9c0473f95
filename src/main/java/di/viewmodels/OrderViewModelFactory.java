package di.viewmodels;

import androidx.lifecycle.s0_2;

import app.checkout.factory2.QuestionAnswerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that asks ViewModelModule for the s0_2 built from a QuestionAnswerViewModel
 * provider.
 */
public final class OrderViewModelFactory implements Factory<s0_2> {
  private final ViewModelModule factory;

  private final Provider<QuestionAnswerViewModel> provider;

  private OrderViewModelFactory(final ViewModelModule factory,
      final Provider<QuestionAnswerViewModel> provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public s0_2 get() {
    // The Provider is passed rather than an instance, so the module controls when the view model
    // is created.
    return provide(factory, provider);
  }

  public static OrderViewModelFactory create(final ViewModelModule factory,
      final Provider<QuestionAnswerViewModel> provider) {
    return new OrderViewModelFactory(factory, provider);
  }

  public static s0_2 provide(final ViewModelModule factory,
      final javax.inject.Provider<QuestionAnswerViewModel> provider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(factory.provideQuestionAnswerViewModel(provider));
  }
}
