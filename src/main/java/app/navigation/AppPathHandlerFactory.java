/*
 * Supplies AppPathHandler instances to Dagger's generated graph. The factory keeps one provider
 * per constructor argument, and each get() reads a value from all six providers and hands them to
 * newInstance. The constructor is private, so create is the only way to build the factory.
 * newInstance lets code that already holds the six dependencies build a handler without any
 * providers.
 */
package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import app.checkout8.CheckoutPathManager;
import app.featureflags2.DorreRioClientProvider;
import app.nav.NavigationHelper2;
import app.cart.CartSettings;
import navigation.Navigator2;

public final class AppPathHandlerFactory implements dagger.internal.Factory<AppPathHandler> {
  /**
   * Read again on every get(), so each handler gets whatever activity the provider returns at that
   * moment.
   */
  private final dagger.internal.Provider<AppCompatActivity> activityProvider;

  private final dagger.internal.Provider<CartSettings> signOutServiceProvider;

  private final dagger.internal.Provider<CheckoutPathManager> signInTrackerProvider;

  private final dagger.internal.Provider<Navigator2> sessionManagerProvider;

  private final dagger.internal.Provider<NavigationHelper2> navigatorProvider;

  private final dagger.internal.Provider<DorreRioClientProvider> featureTogglesProvider;

  private AppPathHandlerFactory(dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<CartSettings> signOutServiceProvider,
      dagger.internal.Provider<CheckoutPathManager> signInTrackerProvider,
      dagger.internal.Provider<Navigator2> sessionManagerProvider, dagger.internal.Provider<NavigationHelper2> navigatorProvider,
      dagger.internal.Provider<DorreRioClientProvider> featureTogglesProvider) {
    this.activityProvider = activityProvider;
    this.signOutServiceProvider = signOutServiceProvider;
    this.signInTrackerProvider = signInTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  /**
   * Each call builds a new AppPathHandler, so the request stored by one handler's execute is never
   * seen by another handler from this factory.
   */
  @Override
  public AppPathHandler get() {
    return newInstance(activityProvider.get(), signOutServiceProvider.get(), signInTrackerProvider.get(), sessionManagerProvider.get(), navigatorProvider.get(), featureTogglesProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public static AppPathHandlerFactory create(dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<CartSettings> signOutServiceProvider,
      dagger.internal.Provider<CheckoutPathManager> signInTrackerProvider,
      dagger.internal.Provider<Navigator2> sessionManagerProvider, dagger.internal.Provider<NavigationHelper2> navigatorProvider,
      dagger.internal.Provider<DorreRioClientProvider> featureTogglesProvider) {
    return new AppPathHandlerFactory(activityProvider, signOutServiceProvider, signInTrackerProvider, sessionManagerProvider, navigatorProvider, featureTogglesProvider);
  }

  /**
   * Passes the arguments to the constructor in the same order. Every parameter has a distinct
   * type, so reordering them here would fail to compile rather than wire the wrong object.
   */
  public static AppPathHandler newInstance(AppCompatActivity activity,
      CartSettings signOutService, CheckoutPathManager signInTracker, Navigator2 sessionManager,
      NavigationHelper2 navigator, DorreRioClientProvider featureToggles) {
    return new AppPathHandler(activity, signOutService, signInTracker, sessionManager, navigator, featureToggles);
  }
}
