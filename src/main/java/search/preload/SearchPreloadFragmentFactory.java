/*
 * Dagger factory that builds a new SearchPreloadFragment on each get() or create() call; the
 * factory itself is one shared instance, created lazily.
 */
package search.preload;

public final class SearchPreloadFragmentFactory implements dagger.internal.Factory<SearchPreloadFragment> {
  @Override
  public SearchPreloadFragment get() {
    return create();
  }

  public static SearchPreloadFragmentFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchPreloadFragment create() {
    return new SearchPreloadFragment(
    );
  }

  private static final class InstanceHolder {
    static final SearchPreloadFragmentFactory INSTANCE = new SearchPreloadFragmentFactory();
  }
}
