/*
 * Dagger factory with no dependencies that supplies the ProductDetailsRepository returned by
 * AppServices.Companion.getCoreServices(). get() delegates to the static provideSession(), so both
 * paths give the same value, and instance() returns one shared factory.
 */
package app.pdp.di;

import app.product5.ProductDetailsRepository;

public final class SessionProvider implements dagger.internal.Factory<ProductDetailsRepository> {
    @Override
    public ProductDetailsRepository get() {
        return provideSession();
    }

    public static SessionProvider instance() {
        return SessionProvider.InstanceHolder.INSTANCE;
    }

    public static ProductDetailsRepository provideSession() {
        // The result of AppServices is passed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppServices.Companion.getCoreServices());
    }

    /**
     * The holder class defers creating INSTANCE until instance() first runs, and JVM class
     * initialization runs that creation once.
     */
    private static final class InstanceHolder {
        static final SessionProvider INSTANCE = new SessionProvider();
    }
}
