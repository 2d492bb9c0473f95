package activitycomponent;

import app.navigation.links.DelayedNavigator;
import app.navigation.links.DomainUrlValidator;
import app.navigation.links.ExternalLinkNavigator;

import com.evtetra.common.utils.dialogfactory.DialogFactory;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Builds an ExternalLinkNavigator from three providers, reading each one again on every get.
 */
public final class DialogPresenterProvider implements e_2<ExternalLinkNavigator> {
  private final ActivityModule module;

  private final j_2<DelayedNavigator> presenterProvider;

  private final j_2<DialogFactory> dialogFactoryProvider;

  private final j_2<DomainUrlValidator> dialogTextProvider;

  private DialogPresenterProvider(
      ActivityModule module,
      j_2<DelayedNavigator> presenterProvider,
      j_2<DialogFactory> dialogFactoryProvider,
      j_2<DomainUrlValidator> dialogTextProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.dialogTextProvider = dialogTextProvider;
  }

  @Override
  public ExternalLinkNavigator get() {
    // Fresh values are fetched from all three providers on each call.
    return provideDialogPresenter(module, presenterProvider.get(), dialogFactoryProvider.get(), dialogTextProvider.get());
  }

  public static DialogPresenterProvider create(
      ActivityModule module,
      j_2<DelayedNavigator> presenterProvider,
      j_2<DialogFactory> dialogFactoryProvider,
      j_2<DomainUrlValidator> dialogTextProvider) {
    return new DialogPresenterProvider(module, presenterProvider, dialogFactoryProvider, dialogTextProvider);
  }

  /**
   * The module also passes its own context to the navigator, so that context is not supplied here.
   */
  public static ExternalLinkNavigator provideDialogPresenter(
      ActivityModule instance,
      DelayedNavigator presenter,
      DialogFactory dialogFactory,
      DomainUrlValidator dialogText) {
    return i_2.d(instance.provideDialogPresenter(presenter, dialogFactory, dialogText));
  }
}
