/*
 * Builds the ViewCallback by fetching an ExternalLinkNavigator and a UrlResolver from their
 * providers and passing both to ActivityModule.provideProgressView.
 */
package activitycomponent;

import app.callbacks.ViewCallback;
import app.navigation.links.ExternalLinkNavigator;
import app.navigation.links.UrlResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProgressViewProvider implements Factory<ViewCallback> {
  private final ActivityModule module;

  /**
   * When it resolves through ActivityModule, the navigator it gives is itself built from a
   * DelayedNavigator, a DialogFactory and a DomainUrlValidator.
   */
  private final Provider<ExternalLinkNavigator> dialogPresenterProvider;

  private final Provider<UrlResolver> progressControllerProvider;

  private ProgressViewProvider(
      ActivityModule module,
      Provider<ExternalLinkNavigator> dialogPresenterProvider,
      Provider<UrlResolver> progressControllerProvider) {
    this.module = module;
    this.dialogPresenterProvider = dialogPresenterProvider;
    this.progressControllerProvider = progressControllerProvider;
  }

  @Override
  public ViewCallback get() {
    // Each call resolves both providers and yields a new RedirectingNavigator, so two calls never
    // return the same callback object.
    return provideProgressView(module, dialogPresenterProvider.get(), progressControllerProvider.get());
  }

  public static ProgressViewProvider create(ActivityModule module,
      Provider<ExternalLinkNavigator> dialogPresenterProvider,
      Provider<UrlResolver> progressControllerProvider) {
    return new ProgressViewProvider(module, dialogPresenterProvider, progressControllerProvider);
  }

  /**
   * The returned ViewCallback is a RedirectingNavigator that wraps both arguments; it passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static ViewCallback provideProgressView(ActivityModule instance,
      ExternalLinkNavigator dialogPresenter, UrlResolver progressController) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgressView(dialogPresenter, progressController));
  }
}
