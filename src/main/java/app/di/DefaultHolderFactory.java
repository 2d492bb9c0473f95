package app.di;

import app.alerts.TrackingGate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory returning the TrackingGate from DecoratorModule.provideDefaultNavigator; a
 * single lazily created instance.
 */
public final class DefaultHolderFactory implements Factory<TrackingGate> {

    private static final class InstanceHolder {
        static final DefaultHolderFactory INSTANCE = new DefaultHolderFactory();
    }

    @Override
    public TrackingGate get() {
        return provideDefaults();
    }

    public static DefaultHolderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TrackingGate provideDefaults() {
        // Despite the navigator name, the delegate's value is used as the TrackingGate default and
        // goes through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(DecoratorModule.provideDefaultNavigator());
    }
}
