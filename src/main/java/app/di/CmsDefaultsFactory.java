/*
 * Supplies the TrackingGate returned by ArticlePageAnalyticsProvider.Companion.getTrackEnabled(),
 * null-checked, through one shared factory instance.
 */
package app.di;

import app.alerts.TrackingGate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmsDefaultsFactory implements Factory<TrackingGate> {

    /**
     * Lazy holder: the JVM initializes this class, and with it the single INSTANCE, on the first
     * create() call.
     */
    private static final class InstanceHolder {
        static final CmsDefaultsFactory INSTANCE = new CmsDefaultsFactory();
    }

    @Override
    public TrackingGate get() {
        return provideDefaults();
    }

    public static CmsDefaultsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TrackingGate provideDefaults() {
        return Preconditions.checkNotNullFromProvides(ArticlePageAnalyticsProvider.Companion.getTrackEnabled());
    }
}
