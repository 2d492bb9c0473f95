/*
 * Dagger factory that supplies a Moshi instance from NetworkModule.createAnalytics, throwing
 * NullPointerException if that returns null. It has no dependencies, so create() hands out one
 * shared factory.
 */
package di.providers3;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<Moshi> {

    private static final class AnalyticsHolder {
        /**
         * Built on the first create() call; JVM class initialization runs this once.
         */
        private static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

        static AnalyticsFactory getInstance() {
            return INSTANCE;
        }
    }

    public static AnalyticsFactory create() {
        return AnalyticsHolder.getInstance();
    }

    public static Moshi provideAnalytics() {
        return Preconditions.checkNotNull(NetworkModule.INSTANCE.createAnalytics());
    }

    @Override // Provider
    public Moshi get() {
        return provideAnalytics();
    }
}
