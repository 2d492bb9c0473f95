/*
 * Supplies the default TrackingGate, which CmsPresenterProviders.provideDefaults sets to the
 * TrackingGate.ALWAYS constant, through one shared factory instance.
 */
package app.di;

import app.alerts.TrackingGate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultFactory implements Factory<TrackingGate> {

    /**
     * Created once by JVM class initialization on the first create() call; later calls return the
     * same object.
     */
    private static final class InstanceHolder {
        static final DefaultFactory INSTANCE = new DefaultFactory();
    }

    @Override
    public TrackingGate get() {
        return provideDefaults();
    }

    public static DefaultFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TrackingGate provideDefaults() {
        // checkNotNullFromProvides guards against a null default before it is handed out.
        return Preconditions.checkNotNullFromProvides(CmsPresenterProviders.provideDefaults());
    }
}
