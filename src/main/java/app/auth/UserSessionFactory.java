/*
 * Dagger factory that builds an ArgsDialogFactory from four providers, one each for
 * DialogArgumentsHelper, DialogBuilderFactory, AppCompatActivity and DialogResultSubject. On every
 * call, get pulls one value from each provider, so each call builds a new ArgsDialogFactory.
 */
package app.auth;

import androidx.appcompat.app.AppCompatActivity;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserSessionFactory implements Factory<ArgsDialogFactory> {
  /**
   * Yields the DialogArgumentsHelper that is passed first to create; the other three providers
   * follow the constructor order.
   */
  private final Provider<DialogArgumentsHelper> authProvider;
  private final Provider<DialogBuilderFactory> networkProvider;
  private final Provider<AppCompatActivity> dialogProvider;
  private final Provider<DialogResultSubject> eventBusProvider;

  private UserSessionFactory(Provider<DialogArgumentsHelper> authProvider, Provider<DialogBuilderFactory> networkProvider, Provider<AppCompatActivity> dialogProvider, Provider<DialogResultSubject> eventBusProvider) {
    this.authProvider = authProvider;
    this.networkProvider = networkProvider;
    this.dialogProvider = dialogProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static UserSessionFactory of(Provider<DialogArgumentsHelper> authProvider, Provider<DialogBuilderFactory> networkProvider, Provider<AppCompatActivity> dialogProvider, Provider<DialogResultSubject> eventBusProvider) {
    return new UserSessionFactory(authProvider, networkProvider, dialogProvider, eventBusProvider);
  }

  /**
   * Used by get and by callers that already hold the four values; the arguments reach
   * ArgsDialogFactory in the order given.
   */
  public static ArgsDialogFactory create(DialogArgumentsHelper argumentsHelper, DialogBuilderFactory qvcDialogBuilderFactory, AppCompatActivity activity, DialogResultSubject deliverable) {
    return new ArgsDialogFactory(argumentsHelper, qvcDialogBuilderFactory, activity, deliverable);
  }

  @Override
  public ArgsDialogFactory get() {
    // Each provider is read once per get, in constructor order.
    return create(authProvider.get(), networkProvider.get(), dialogProvider.get(), eventBusProvider.get());
  }
}
