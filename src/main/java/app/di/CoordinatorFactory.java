package app.di;

import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.ViewCallback;
import app.navigation.links.PageContentNavigator;
import presentation.Navigator2;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies ViewCallback through the module's provideDialogPresenter.
 */
public final class CoordinatorFactory implements e_2<ViewCallback> {
  private final ActivityModule2 module;

  private final j_2<AppCompatActivity> activityProvider;

  private final j_2<PageContentNavigator> navigatorProvider;

  private final j_2<Navigator2> stateProvider;

  private CoordinatorFactory(ActivityModule2 module, j_2<AppCompatActivity> activityProvider,
      j_2<PageContentNavigator> navigatorProvider, j_2<Navigator2> stateProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
    this.stateProvider = stateProvider;
  }

  public static CoordinatorFactory create(ActivityModule2 module,
      j_2<AppCompatActivity> activityProvider, j_2<PageContentNavigator> navigatorProvider,
      j_2<Navigator2> stateProvider) {
    return new CoordinatorFactory(module, activityProvider, navigatorProvider, stateProvider);
  }

  /**
   * The host, navigator and Navigator2 are passed in that order. Swapping them would not compile,
   * since their types differ.
   */
  public static ViewCallback provideCoordinator(ActivityModule2 module, AppCompatActivity activity,
      PageContentNavigator navigator, Navigator2 state) {
    return i_2.d(module.provideDialogPresenter(activity, navigator, state));
  }

  @Override
  public ViewCallback get() {
    // The module is held directly, and the other three dependencies are resolved fresh on each
    // call.
    return provideCoordinator(module, activityProvider.get(), navigatorProvider.get(), stateProvider.get());
  }
}
