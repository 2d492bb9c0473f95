package app.di;

import app.alerts.TrackingGate;
import inject.InstanceFactory;
import inject.ProvisionChecks;

/**
 * Stateless factory returning the TrackingGate from DecoratorModule.provideDefaultNavigator; a
 * single lazily created instance.
 */
public final class DefaultHolderFactory implements InstanceFactory<TrackingGate> {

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
        // goes through checkProvided.
        return ProvisionChecks.checkProvided(DecoratorModule.provideDefaultNavigator());
    }
}
