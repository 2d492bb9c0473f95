/*
 * Supplies PlaceholderPresenter instances built from the StickyManager that contextProvider
 * returns.
 */
package app.strip;

import sticky.StickyManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceholderPresenterFactory implements Factory<PlaceholderPresenter> {
  private final Provider<StickyManager> contextProvider;

  private PlaceholderPresenterFactory(Provider<StickyManager> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Asks the provider on each call and builds a new presenter every time.
   */
  @Override
  public PlaceholderPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static PlaceholderPresenterFactory create(Provider<StickyManager> contextProvider) {
    return new PlaceholderPresenterFactory(contextProvider);
  }

  public static PlaceholderPresenter newInstance(StickyManager context) {
    return new PlaceholderPresenter(context);
  }
}
