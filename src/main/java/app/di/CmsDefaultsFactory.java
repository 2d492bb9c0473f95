package app.di;

import app.alerts.TrackingGate;
import inject.InstanceFactory;
import inject.ProvisionChecks;

/**
 * Stateless factory for the TrackingGate taken from ArticlePageAnalyticsProvider.instance.
 */
public final class CmsDefaultsFactory implements InstanceFactory<TrackingGate> {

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
        // Reads the static instance at call time, so that instance has to be set before get() is
        // first called.
        return ProvisionChecks.checkProvided(ArticlePageAnalyticsProvider.instance.trackingGate());
    }
}
