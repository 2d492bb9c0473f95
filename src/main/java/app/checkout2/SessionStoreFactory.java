/*
 * Supplies SessionStore objects to dependency injection. The ModuleRestorer is resolved once per
 * get call, while the form builder provider is handed over unresolved.
 */
package app.checkout2;

import core.SessionStore;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CheckoutResult;
import app.checkout.modules.ForgetPasswordFormBuilder;

public final class SessionStoreFactory implements dagger.internal.Factory<SessionStore> {
    private final dagger.internal.Provider<ForgetPasswordFormBuilder> sourceProvider;
    private final dagger.internal.Provider<ModuleRestorer<CheckoutResult>> cacheProvider;

    private SessionStoreFactory(dagger.internal.Provider<ForgetPasswordFormBuilder> sourceProvider, dagger.internal.Provider<ModuleRestorer<CheckoutResult>> cacheProvider) {
        this.sourceProvider = sourceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public SessionStore get() {
        // sourceProvider is passed as a provider, so SessionStore decides when, and how often, to
        // obtain a ForgetPasswordFormBuilder. cacheProvider is resolved immediately, and each
        // store gets the restorer returned at this moment.
        return newInstance(sourceProvider, cacheProvider.get());
    }

    public static SessionStoreFactory create(dagger.internal.Provider<ForgetPasswordFormBuilder> sourceProvider, dagger.internal.Provider<ModuleRestorer<CheckoutResult>> cacheProvider) {
        return new SessionStoreFactory(sourceProvider, cacheProvider);
    }

    /**
     * It takes a javax.inject.Provider, and the stored dagger provider is accepted in that
     * position.
     */
    public static SessionStore newInstance(javax.inject.Provider<ForgetPasswordFormBuilder> source, ModuleRestorer<CheckoutResult> cache) {
        return new SessionStore(source, cache);
    }
}
