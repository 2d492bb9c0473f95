package app.adobe.prefetch;

import abtest.MboxClient;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new WelteRenVariantFlags on every get(); all three dependencies are pulled from
 * their providers at that moment, so scoping is decided by the providers, not here.
 */
public final class ContentPresenterFactory implements e_2<WelteRenVariantFlags> {
    private final j_2<WelteRenExperienceInteractor> welteRenInteractorProvider;

    private final j_2<MboxClient> mboxClientProvider;

    private final j_2<SchedulerProvider> schedulerProvider;

    private ContentPresenterFactory(
            j_2<WelteRenExperienceInteractor> welteRenInteractorProvider,
            j_2<MboxClient> mboxClientProvider, j_2<SchedulerProvider> schedulerProvider) {
        this.welteRenInteractorProvider = welteRenInteractorProvider;
        this.mboxClientProvider = mboxClientProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ContentPresenterFactory create(
            j_2<WelteRenExperienceInteractor> welteRenInteractorProvider,
            j_2<MboxClient> mboxClientProvider, j_2<SchedulerProvider> schedulerProvider) {
        return new ContentPresenterFactory(welteRenInteractorProvider, mboxClientProvider, schedulerProvider);
    }

    /**
     * Static entry point so callers with ready dependencies can build the flags without wrapping
     * them in providers.
     */
    public static WelteRenVariantFlags newInstance(
            WelteRenExperienceInteractor welteRenInteractor, MboxClient mboxClient, SchedulerProvider schedulerProvider) {
        return new WelteRenVariantFlags(welteRenInteractor, mboxClient, schedulerProvider);
    }

    @Override
    public WelteRenVariantFlags get() {
        // Resolves providers in constructor argument order; each call yields a fresh instance.
        return newInstance(this.welteRenInteractorProvider.get(), this.mboxClientProvider.get(), this.schedulerProvider.get());
    }
}
