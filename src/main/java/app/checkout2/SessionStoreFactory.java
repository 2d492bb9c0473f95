package app.checkout2;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CheckoutResult;
import app.checkout.modules.ForgetPasswordFormBuilder;

/**
 * Provider that builds a new SessionStore on each get call.
 */
public final class SessionStoreFactory implements yq0.e_2<SessionStore> {
    private final yq0.j_2<ForgetPasswordFormBuilder> sourceProvider;
    private final yq0.j_2<ModuleRestorer<CheckoutResult>> cacheProvider;

    private SessionStoreFactory(yq0.j_2<ForgetPasswordFormBuilder> sourceProvider, yq0.j_2<ModuleRestorer<CheckoutResult>> cacheProvider) {
        this.sourceProvider = sourceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public SessionStore get() {
        // The source provider itself is passed in rather than its value, so that value is resolved
        // later, not when the store is built.
        return newInstance(sourceProvider, cacheProvider.get());
    }

    public static SessionStoreFactory create(yq0.j_2<ForgetPasswordFormBuilder> sourceProvider, yq0.j_2<ModuleRestorer<CheckoutResult>> cacheProvider) {
        return new SessionStoreFactory(sourceProvider, cacheProvider);
    }

    public static SessionStore newInstance(javax.inject.Provider<ForgetPasswordFormBuilder> source, ModuleRestorer<CheckoutResult> cache) {
        return new SessionStore(source, cache);
    }
}
