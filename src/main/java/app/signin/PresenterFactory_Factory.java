package app.signin;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a SignInPresenter.Factory around a presenter taken from the given provider on each get
 * call.
 */
public final class PresenterFactory_Factory implements e_2<SignInPresenter.Factory> {
  private final j_2<SignInPresenter> presenterProvider;

  private PresenterFactory_Factory(j_2<SignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static PresenterFactory_Factory create(j_2<SignInPresenter> presenterProvider) {
    return new PresenterFactory_Factory(presenterProvider);
  }

  /**
   * Wraps the given presenter as it stands and does not build a new one.
   */
  public static SignInPresenter.Factory newInstance(SignInPresenter presenter) {
    return new SignInPresenter.Factory(presenter);
  }

  @Override
  public SignInPresenter.Factory get() {
    return newInstance(presenterProvider.get());
  }
}
