/*
 * Dagger factory for WelteRenVariantFlags. The component calls create once with three providers
 * and then calls get whenever it needs the flags. get resolves the interactor, the mbox client and
 * the scheduler provider, in that order, and hands them to newInstance. Code that already holds
 * all three instances can call newInstance directly instead.
 */
package app.adobe.prefetch;

import abtest.MboxClient;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new WelteRenVariantFlags on every get(); all three dependencies are pulled from
 * their providers at that moment, so scoping is decided by the providers, not here.
 */
public final class ContentPresenterFactory implements Factory<WelteRenVariantFlags> {
    private final Provider<WelteRenExperienceInteractor> welteRenInteractorProvider;

    private final Provider<MboxClient> mboxClientProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private ContentPresenterFactory(
            Provider<WelteRenExperienceInteractor> welteRenInteractorProvider,
            Provider<MboxClient> mboxClientProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.welteRenInteractorProvider = welteRenInteractorProvider;
        this.mboxClientProvider = mboxClientProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Only stores the providers. None of them is resolved until get is called.
     */
    public static ContentPresenterFactory create(
            Provider<WelteRenExperienceInteractor> welteRenInteractorProvider,
            Provider<MboxClient> mboxClientProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new ContentPresenterFactory(welteRenInteractorProvider, mboxClientProvider, schedulerProvider);
    }

    /**
     * Calls the constructor directly with no provider lookup. The arguments keep the order the
     * WelteRenVariantFlags constructor takes.
     */
    public static WelteRenVariantFlags newInstance(
            WelteRenExperienceInteractor welteRenInteractor, MboxClient mboxClient, SchedulerProvider schedulerProvider) {
        return new WelteRenVariantFlags(welteRenInteractor, mboxClient, schedulerProvider);
    }

    @Override
    public WelteRenVariantFlags get() {
        return newInstance(this.welteRenInteractorProvider.get(), this.mboxClientProvider.get(), this.schedulerProvider.get());
    }
}
