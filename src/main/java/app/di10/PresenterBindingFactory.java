package app.di10;

import app.pages.CommunityPagePresenter;
import com.evtetra.cms.StateListener;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies a StateListener adapted from CommunityPagePresenter by the static
 * ScreenKey.adaptContent. It holds no module instance.
 */
public final class PresenterBindingFactory implements e_2<StateListener> {
  private final j_2<CommunityPagePresenter> argumentProvider;

  private PresenterBindingFactory(j_2<CommunityPagePresenter> argumentProvider) {
    this.argumentProvider = argumentProvider;
  }

  public static PresenterBindingFactory create(j_2<CommunityPagePresenter> argumentProvider) {
    return new PresenterBindingFactory(argumentProvider);
  }

  /**
   * The adapted value passes through i_2.d before it is returned.
   */
  public static StateListener provide(CommunityPagePresenter communityPagePresenter) {
    return i_2.d(ScreenKey.adaptContent(communityPagePresenter));
  }

  /**
   * Asks the provider for the presenter on every call.
   */
  @Override
  public StateListener get() {
    return provide(argumentProvider.get());
  }
}
