/*
 * Dagger factory for CommonSignInPresenter: get takes the EventBus from its provider on each call
 * and passes it to newInstance, which calls the constructor. create is the only public way to make
 * the factory.
 */
package signin;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonSignInPresenterProvider implements Factory<CommonSignInPresenter> {
  private final Provider<EventBus> routerProvider;

  private CommonSignInPresenterProvider(Provider<EventBus> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CommonSignInPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static CommonSignInPresenterProvider create(Provider<EventBus> routerProvider) {
    return new CommonSignInPresenterProvider(routerProvider);
  }

  public static CommonSignInPresenter newInstance(EventBus router) {
    return new CommonSignInPresenter(router);
  }
}
