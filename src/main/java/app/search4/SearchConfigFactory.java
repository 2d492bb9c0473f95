/*
 * Dagger factory for SearchNavigationStateResolver; each get builds a new resolver around an
 * AbTestManager from the provider, and create only stores that provider.
 */
package app.search4;

import com.evtetra.common.abtest.AbTestManager;

public final class SearchConfigFactory implements dagger.internal.Factory<SearchNavigationStateResolver> {
    private final dagger.internal.Provider<AbTestManager> abTestManager;

    private SearchConfigFactory(dagger.internal.Provider<AbTestManager> abTestManager) {
        this.abTestManager = abTestManager;
    }

    @Override
    public SearchNavigationStateResolver get() {
        // The AbTestManager is fetched anew on every get rather than held by this factory.
        return newInstance(abTestManager.get());
    }

    public static SearchConfigFactory create(dagger.internal.Provider<AbTestManager> abTestManager) {
        return new SearchConfigFactory(abTestManager);
    }

    public static SearchNavigationStateResolver newInstance(AbTestManager abTestManager) {
        return new SearchNavigationStateResolver(abTestManager);
    }
}
