package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import app.checkout8.CheckoutPathManager;
import app.featureflags2.DorreRioClientProvider;
import app.nav.NavigationHelper2;
import session.CartSettings;
import session.Navigator2;

/**
 * Builds a new AppPathHandler per get(); each of the six dependencies is resolved from its
 * provider at call time. Because AppPathHandler keeps the last request in a field, a fresh
 * instance per get() avoids sharing that state between callers.
 */
public final class AppPathHandlerFactory implements yq0.e_2<AppPathHandler> {
  private final yq0.j_2<AppCompatActivity> activityProvider;

  private final yq0.j_2<CartSettings> signOutServiceProvider;

  private final yq0.j_2<CheckoutPathManager> signInTrackerProvider;

  private final yq0.j_2<Navigator2> sessionManagerProvider;

  private final yq0.j_2<NavigationHelper2> navigatorProvider;

  private final yq0.j_2<DorreRioClientProvider> featureTogglesProvider;

  private AppPathHandlerFactory(yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<CartSettings> signOutServiceProvider,
      yq0.j_2<CheckoutPathManager> signInTrackerProvider,
      yq0.j_2<Navigator2> sessionManagerProvider, yq0.j_2<NavigationHelper2> navigatorProvider,
      yq0.j_2<DorreRioClientProvider> featureTogglesProvider) {
    this.activityProvider = activityProvider;
    this.signOutServiceProvider = signOutServiceProvider;
    this.signInTrackerProvider = signInTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  @Override
  public AppPathHandler get() {
    // Argument order must match the AppPathHandler constructor exactly; several share no type
    // check beyond their declared classes.
    return newInstance(activityProvider.get(), signOutServiceProvider.get(), signInTrackerProvider.get(), sessionManagerProvider.get(), navigatorProvider.get(), featureTogglesProvider.get());
  }

  public static AppPathHandlerFactory create(yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<CartSettings> signOutServiceProvider,
      yq0.j_2<CheckoutPathManager> signInTrackerProvider,
      yq0.j_2<Navigator2> sessionManagerProvider, yq0.j_2<NavigationHelper2> navigatorProvider,
      yq0.j_2<DorreRioClientProvider> featureTogglesProvider) {
    return new AppPathHandlerFactory(activityProvider, signOutServiceProvider, signInTrackerProvider, sessionManagerProvider, navigatorProvider, featureTogglesProvider);
  }

  /**
   * Static construction path used when all six dependencies are already resolved.
   */
  public static AppPathHandler newInstance(AppCompatActivity activity,
      CartSettings signOutService, CheckoutPathManager signInTracker, Navigator2 sessionManager,
      NavigationHelper2 navigator, DorreRioClientProvider featureToggles) {
    return new AppPathHandler(activity, signOutService, signInTracker, sessionManager, navigator, featureToggles);
  }
}
