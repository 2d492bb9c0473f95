/*
 * Supplies a PlaceholderAttacher built from a view and a presenter, each taken from its own
 * Provider.
 */
package app.strip;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceholderAttacherFactory implements Factory<PlaceholderAttacher> {
  private final Provider<PlaceholderView> viewProvider;

  private final Provider<PlaceholderPresenter> presenterProvider;

  private PlaceholderAttacherFactory(Provider<PlaceholderView> viewProvider,
      Provider<PlaceholderPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Asks both providers again on each call, so each attacher gets whatever view and presenter they
   * return at that time.
   */
  @Override
  public PlaceholderAttacher get() {
    return newInstance(viewProvider.get(), presenterProvider.get());
  }

  public static PlaceholderAttacherFactory create(Provider<PlaceholderView> viewProvider,
      Provider<PlaceholderPresenter> presenterProvider) {
    return new PlaceholderAttacherFactory(viewProvider, presenterProvider);
  }

  /**
   * Takes Object arguments and casts them, so a wrong type fails here with a ClassCastException.
   */
  public static PlaceholderAttacher newInstance(Object view, Object presenter) {
    return new PlaceholderAttacher((PlaceholderView) view, (PlaceholderPresenter) presenter);
  }
}
