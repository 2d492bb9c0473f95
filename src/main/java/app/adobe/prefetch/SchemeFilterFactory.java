/*
 * Dagger factory for WelteRenPrefetcher. create keeps providers for the experience interactor and
 * a set of mbox names, and get resolves both and constructs the prefetcher through newInstance.
 */
package app.adobe.prefetch;

import java.util.Set;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies WelteRenPrefetcher with the interactor and the set of mbox names to prefetch.
 */
public final class SchemeFilterFactory implements Factory<WelteRenPrefetcher> {
    private final Provider<WelteRenExperienceInteractor> welteRenInteractorProvider;

    private final Provider<Set<String>> mboxesProvider;

    private SchemeFilterFactory(
            Provider<WelteRenExperienceInteractor> welteRenInteractorProvider,
            Provider<Set<String>> mboxesProvider) {
        this.welteRenInteractorProvider = welteRenInteractorProvider;
        this.mboxesProvider = mboxesProvider;
    }

    /**
     * Stores both providers without resolving them.
     */
    public static SchemeFilterFactory create(
            Provider<WelteRenExperienceInteractor> welteRenInteractorProvider,
            Provider<Set<String>> mboxesProvider) {
        return new SchemeFilterFactory(welteRenInteractorProvider, mboxesProvider);
    }

    /**
     * The set is handed over as received. This factory does not copy or check it, so an empty set
     * reaches the prefetcher unchanged.
     */
    public static WelteRenPrefetcher newInstance(
            WelteRenExperienceInteractor welteRenInteractor, Set<String> mboxes) {
        return new WelteRenPrefetcher(welteRenInteractor, mboxes);
    }

    @Override
    public WelteRenPrefetcher get() {
        return newInstance(this.welteRenInteractorProvider.get(), this.mboxesProvider.get());
    }
}
