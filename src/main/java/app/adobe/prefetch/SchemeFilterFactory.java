package app.adobe.prefetch;

import java.util.Set;
import yq0.e_2;
import yq0.j_2;

/**
 * Supplies WelteRenPrefetcher with the interactor and the set of mbox names to prefetch.
 */
public final class SchemeFilterFactory implements e_2<WelteRenPrefetcher> {
    private final j_2<WelteRenExperienceInteractor> welteRenInteractorProvider;

    private final j_2<Set<String>> mboxesProvider;

    private SchemeFilterFactory(
            j_2<WelteRenExperienceInteractor> welteRenInteractorProvider,
            j_2<Set<String>> mboxesProvider) {
        this.welteRenInteractorProvider = welteRenInteractorProvider;
        this.mboxesProvider = mboxesProvider;
    }

    public static SchemeFilterFactory create(
            j_2<WelteRenExperienceInteractor> welteRenInteractorProvider,
            j_2<Set<String>> mboxesProvider) {
        return new SchemeFilterFactory(welteRenInteractorProvider, mboxesProvider);
    }

    /**
     * The mbox set is passed through as given; this factory neither copies nor checks it.
     */
    public static WelteRenPrefetcher newInstance(
            WelteRenExperienceInteractor welteRenInteractor, Set<String> mboxes) {
        return new WelteRenPrefetcher(welteRenInteractor, mboxes);
    }

    @Override
    public WelteRenPrefetcher get() {
        // A new prefetcher per get(); the mbox set is taken from its provider each time.
        return newInstance(this.welteRenInteractorProvider.get(), this.mboxesProvider.get());
    }
}
