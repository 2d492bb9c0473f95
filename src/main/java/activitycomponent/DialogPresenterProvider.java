/*
 * Builds an ExternalLinkNavigator from a DelayedNavigator, a DialogFactory and a
 * DomainUrlValidator, each fetched from its own provider, by calling
 * ActivityModule.provideDialogPresenter.
 */
package activitycomponent;

import app.navigation.links.DelayedNavigator;
import app.navigation.links.DomainUrlValidator;
import app.navigation.links.ExternalLinkNavigator;

import com.evtetra.common.utils.dialogfactory.DialogFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DialogPresenterProvider implements Factory<ExternalLinkNavigator> {
  private final ActivityModule module;

  private final Provider<DelayedNavigator> presenterProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<DomainUrlValidator> dialogTextProvider;

  private DialogPresenterProvider(
      ActivityModule module,
      Provider<DelayedNavigator> presenterProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DomainUrlValidator> dialogTextProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.dialogTextProvider = dialogTextProvider;
  }

  @Override
  public ExternalLinkNavigator get() {
    // Resolves the three providers in argument order on each call. The module then creates a new
    // ExternalLinkNavigator, which also receives the module's stored context.
    return provideDialogPresenter(module, presenterProvider.get(), dialogFactoryProvider.get(), dialogTextProvider.get());
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static DialogPresenterProvider create(
      ActivityModule module,
      Provider<DelayedNavigator> presenterProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DomainUrlValidator> dialogTextProvider) {
    return new DialogPresenterProvider(module, presenterProvider, dialogFactoryProvider, dialogTextProvider);
  }

  /**
   * Static form that builds the navigator without a provider instance.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ExternalLinkNavigator provideDialogPresenter(
      ActivityModule instance,
      DelayedNavigator presenter,
      DialogFactory dialogFactory,
      DomainUrlValidator dialogText) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogPresenter(presenter, dialogFactory, dialogText));
  }
}
