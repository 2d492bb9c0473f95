/*
 * Builds a DelayedNavigator by fetching a PageContentNavigator and a UrlTypeClassifier from their
 * providers and handing them to ActivityModule.providePresenter.
 */
package activitycomponent;

import app.navigation.links.DelayedNavigator;
import app.navigation.links.PageContentNavigator;
import app.navigation.links.UrlTypeClassifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityPresenterProvider implements Factory<DelayedNavigator> {
  private final ActivityModule module;

  private final Provider<PageContentNavigator> interactorProvider;

  private final Provider<UrlTypeClassifier> handlerProvider;

  private ActivityPresenterProvider(
      ActivityModule module,
      Provider<PageContentNavigator> interactorProvider,
      Provider<UrlTypeClassifier> handlerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public DelayedNavigator get() {
    // Both dependencies are fetched again on each call, and the module creates a new navigator
    // each time. The Handler inside that navigator is bound to the Looper of the thread that calls
    // get.
    return providePresenter(module, interactorProvider.get(), handlerProvider.get());
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static ActivityPresenterProvider create(ActivityModule module,
      Provider<PageContentNavigator> interactorProvider,
      Provider<UrlTypeClassifier> handlerProvider) {
    return new ActivityPresenterProvider(module, interactorProvider, handlerProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DelayedNavigator providePresenter(ActivityModule instance,
      PageContentNavigator interactor, UrlTypeClassifier handler) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor, handler));
  }
}
