package activitycomponent;

import app.navigation.links.DelayedNavigator;
import app.navigation.links.PageContentNavigator;
import app.navigation.links.UrlTypeClassifier;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Builds a DelayedNavigator from the interactor and handler providers.
 */
public final class ActivityPresenterProvider implements e_2<DelayedNavigator> {
  private final ActivityModule module;

  private final j_2<PageContentNavigator> interactorProvider;

  private final j_2<UrlTypeClassifier> handlerProvider;

  private ActivityPresenterProvider(
      ActivityModule module,
      j_2<PageContentNavigator> interactorProvider,
      j_2<UrlTypeClassifier> handlerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public DelayedNavigator get() {
    // Each call creates a new navigator with a new Handler, unless the provider is scoped.
    return providePresenter(module, interactorProvider.get(), handlerProvider.get());
  }

  public static ActivityPresenterProvider create(ActivityModule module,
      j_2<PageContentNavigator> interactorProvider,
      j_2<UrlTypeClassifier> handlerProvider) {
    return new ActivityPresenterProvider(module, interactorProvider, handlerProvider);
  }

  /**
   * The result passes through i_2.d before it is returned.
   */
  public static DelayedNavigator providePresenter(ActivityModule instance,
      PageContentNavigator interactor, UrlTypeClassifier handler) {
    return i_2.d(instance.providePresenter(interactor, handler));
  }
}
