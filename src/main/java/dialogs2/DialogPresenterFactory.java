/*
 * Dagger factory that builds a new DialogPresenter from a ServiceDialogBuilder,
 * PasswordResetDialogArgs, DialogBuilderFactory and AppCompatActivity. create stores the four
 * providers; get resolves each one and passes the values to the static provide, which only calls
 * the constructor.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dialogbuilder.DialogBuilderFactory;

import dialogs.PasswordResetDialogArgs;

public final class DialogPresenterFactory implements Factory<DialogPresenter> {
  private final Provider<ServiceDialogBuilder> dialogDataProvider;

  private final Provider<PasswordResetDialogArgs> handlerProvider;

  private final Provider<DialogBuilderFactory> listenerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private DialogPresenterFactory(Provider<ServiceDialogBuilder> dialogDataProvider,
      Provider<PasswordResetDialogArgs> handlerProvider,
      Provider<DialogBuilderFactory> listenerProvider, Provider<AppCompatActivity> activityProvider) {
    this.dialogDataProvider = dialogDataProvider;
    this.handlerProvider = handlerProvider;
    this.listenerProvider = listenerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogPresenter get() {
    // All four providers are resolved on every call, in argument order, so each DialogPresenter
    // gets the values they return at that moment; nothing is cached here.
    return provide(dialogDataProvider.get(), handlerProvider.get(), listenerProvider.get(), activityProvider.get());
  }

  public static DialogPresenterFactory create(Provider<ServiceDialogBuilder> dialogDataProvider,
      Provider<PasswordResetDialogArgs> handlerProvider,
      Provider<DialogBuilderFactory> listenerProvider, Provider<AppCompatActivity> activityProvider) {
    return new DialogPresenterFactory(dialogDataProvider, handlerProvider, listenerProvider, activityProvider);
  }

  /**
   * Lets a DialogPresenter be built from values already in hand, with no provider involved.
   */
  public static DialogPresenter provide(ServiceDialogBuilder dialogData,
      PasswordResetDialogArgs handler, DialogBuilderFactory listener, AppCompatActivity activity) {
    return new DialogPresenter(dialogData, handler, listener, activity);
  }
}
