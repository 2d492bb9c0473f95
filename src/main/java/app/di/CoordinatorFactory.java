/*
 * Supplies a ViewCallback by asking an ActivityModule2 instance's provideDialogPresenter to
 * combine the current AppCompatActivity, a PageContentNavigator and a Navigator2. The module is
 * held directly, while the other three come from providers resolved on each get() call.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.ViewCallback;
import app.navigation.links.PageContentNavigator;
import navigation.Navigator2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorFactory implements Factory<ViewCallback> {
  /**
   * The module is held because provideDialogPresenter is an instance method, unlike the static
   * module methods that most factories here call.
   */
  private final ActivityModule2 module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PageContentNavigator> navigatorProvider;

  private final Provider<Navigator2> stateProvider;

  private CoordinatorFactory(ActivityModule2 module, Provider<AppCompatActivity> activityProvider,
      Provider<PageContentNavigator> navigatorProvider, Provider<Navigator2> stateProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
    this.stateProvider = stateProvider;
  }

  public static CoordinatorFactory create(ActivityModule2 module,
      Provider<AppCompatActivity> activityProvider, Provider<PageContentNavigator> navigatorProvider,
      Provider<Navigator2> stateProvider) {
    return new CoordinatorFactory(module, activityProvider, navigatorProvider, stateProvider);
  }

  public static ViewCallback provideCoordinator(ActivityModule2 module, AppCompatActivity activity,
      PageContentNavigator navigator, Navigator2 state) {
    // The arguments go in the module method's order: activity, navigator, then state. A null
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDialogPresenter(activity, navigator, state));
  }

  @Override
  public ViewCallback get() {
    return provideCoordinator(module, activityProvider.get(), navigatorProvider.get(), stateProvider.get());
  }
}
