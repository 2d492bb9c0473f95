/*
 * Dagger factory that builds the email presenter from a SummarySection provider and an EventBus
 * provider.
 */
package app.presenters;

import org.greenrobot.eventbus.EventBus;
import app.checkout5.SummarySection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordPelmeZaEmailPresenterProvider implements Factory<ForgotPasswordPelmeZaEmailPresenter> {
  private final Provider<SummarySection> validatorProvider;

  private final Provider<EventBus> dispatcherProvider;

  private ForgotPasswordPelmeZaEmailPresenterProvider(Provider<SummarySection> validatorProvider,
      Provider<EventBus> dispatcherProvider) {
    this.validatorProvider = validatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ForgotPasswordPelmeZaEmailPresenter get() {
    return newInstance(validatorProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved here.
   */
  public static ForgotPasswordPelmeZaEmailPresenterProvider create(
      Provider<SummarySection> validatorProvider, Provider<EventBus> dispatcherProvider) {
    return new ForgotPasswordPelmeZaEmailPresenterProvider(validatorProvider, dispatcherProvider);
  }

  /**
   * Builds directly from resolved dependencies.
   */
  public static ForgotPasswordPelmeZaEmailPresenter newInstance(SummarySection emailValidator,
      EventBus dispatcher) {
    return new ForgotPasswordPelmeZaEmailPresenter(emailValidator, dispatcher);
  }
}
