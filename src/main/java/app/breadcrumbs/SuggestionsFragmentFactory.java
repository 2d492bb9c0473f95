/*
 * Dagger factory that builds a new SuggestionsFragment, with its default Handler, on every get()
 * or create() call; the factory itself is one shared instance, created lazily.
 */
package app.breadcrumbs;

public final class SuggestionsFragmentFactory implements dagger.internal.Factory<SuggestionsFragment> {
  @Override
  public SuggestionsFragment get() {
    return create();
  }

  public static SuggestionsFragmentFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionsFragment create() {
    return new SuggestionsFragment(
    );
  }

  private static final class InstanceHolder {
    static final SuggestionsFragmentFactory INSTANCE = new SuggestionsFragmentFactory();
  }
}
