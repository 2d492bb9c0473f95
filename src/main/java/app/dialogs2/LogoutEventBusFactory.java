/*
 * Supplies LogoutEventBus instances for dependency injection; get and newEventBus build a new bus
 * per call, and getInstance returns one lazily created factory.
 */
package app.dialogs2;

import dagger.internal.Factory;

public final class LogoutEventBusFactory implements Factory<LogoutEventBus> {

    public static LogoutEventBusFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static LogoutEventBus newEventBus() {
        return new LogoutEventBus();
    }

    @Override
    public LogoutEventBus get() {
        return newEventBus();
    }

    private static final class InstanceHolder {
        static final LogoutEventBusFactory instance = new LogoutEventBusFactory();
    }
}
