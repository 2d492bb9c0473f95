package activitycomponent;

import app.callbacks.ViewCallback;
import app.navigation.links.ExternalLinkNavigator;
import app.navigation.links.UrlResolver;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Builds the ViewCallback, a RedirectingNavigator, from the link navigator and URL resolver.
 */
public final class ProgressViewProvider implements e_2<ViewCallback> {
  private final ActivityModule module;

  private final j_2<ExternalLinkNavigator> dialogPresenterProvider;

  private final j_2<UrlResolver> progressControllerProvider;

  private ProgressViewProvider(
      ActivityModule module,
      j_2<ExternalLinkNavigator> dialogPresenterProvider,
      j_2<UrlResolver> progressControllerProvider) {
    this.module = module;
    this.dialogPresenterProvider = dialogPresenterProvider;
    this.progressControllerProvider = progressControllerProvider;
  }

  @Override
  public ViewCallback get() {
    // Both dependencies are fetched fresh on each get.
    return provideProgressView(module, dialogPresenterProvider.get(), progressControllerProvider.get());
  }

  public static ProgressViewProvider create(ActivityModule module,
      j_2<ExternalLinkNavigator> dialogPresenterProvider,
      j_2<UrlResolver> progressControllerProvider) {
    return new ProgressViewProvider(module, dialogPresenterProvider, progressControllerProvider);
  }

  /**
   * The returned ViewCallback is a RedirectingNavigator that wraps both arguments; it passes
   * through i_2.d.
   */
  public static ViewCallback provideProgressView(ActivityModule instance,
      ExternalLinkNavigator dialogPresenter, UrlResolver progressController) {
    return i_2.d(instance.provideProgressView(dialogPresenter, progressController));
  }
}
