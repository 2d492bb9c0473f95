/*
 * Supplies WelteRenVariantRepository instances to the injection graph. create() keeps two
 * providers, and each get() pulls a fresh MboxClient and WelteRenExperienceInteractor from them
 * and passes both to newInstance(), so no repository is cached between calls.
 */
package app.welteren;

import abtest.MboxClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.adobe.prefetch.WelteRenExperienceInteractor;

/**
 * DI factory that builds a new WelteRenVariantRepository on every get().
 */
public final class CmsPresenterFactory implements Factory<WelteRenVariantRepository> {
    private final Provider<MboxClient> componentProvider;
    private final Provider<WelteRenExperienceInteractor> helperProvider;

    /**
     * Private so callers go through create(); the providers are only queried when get() runs.
     */
    private CmsPresenterFactory(Provider<MboxClient> componentProvider, Provider<WelteRenExperienceInteractor> helperProvider) {
        this.componentProvider = componentProvider;
        this.helperProvider = helperProvider;
    }

    public static CmsPresenterFactory create(Provider<MboxClient> componentProvider, Provider<WelteRenExperienceInteractor> helperProvider) {
        return new CmsPresenterFactory(componentProvider, helperProvider);
    }

    /**
     * Builds the repository from dependencies that are already resolved, using the same
     * constructor call that get() uses.
     */
    public static WelteRenVariantRepository newInstance(MboxClient component, WelteRenExperienceInteractor helper) {
        return new WelteRenVariantRepository(component, helper);
    }

    @Override
    public WelteRenVariantRepository get() {
        return newInstance(componentProvider.get(), helperProvider.get());
    }
}
