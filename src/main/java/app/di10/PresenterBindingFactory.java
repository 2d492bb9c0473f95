/*
 * Exposes a CommunityPagePresenter as a StateListener for Dagger by passing it through the static
 * ScreenKey.adaptContent. No module instance is held; the factory keeps only a provider for the
 * presenter.
 */
package app.di10;

import app.pages.CommunityPagePresenter;
import com.evtetra.cms.StateListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterBindingFactory implements Factory<StateListener> {
  private final Provider<CommunityPagePresenter> argumentProvider;

  private PresenterBindingFactory(Provider<CommunityPagePresenter> argumentProvider) {
    this.argumentProvider = argumentProvider;
  }

  public static PresenterBindingFactory create(Provider<CommunityPagePresenter> argumentProvider) {
    return new PresenterBindingFactory(argumentProvider);
  }

  /**
   * The adapted value passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static StateListener provide(CommunityPagePresenter communityPagePresenter) {
    return Preconditions.checkNotNullFromProvides(ScreenKey.adaptContent(communityPagePresenter));
  }

  /**
   * The presenter is fetched from argumentProvider on every call, so the listener binding shares
   * whatever scoping that provider has.
   */
  @Override
  public StateListener get() {
    return provide(argumentProvider.get());
  }
}
