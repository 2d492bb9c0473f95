/*
 * Supplies CartRefreshEventBus instances for dependency injection; get and newEventBus each build
 * a new bus, while getInstance returns one shared factory.
 */
package app.dialogs2;

import dagger.internal.Factory;

public final class CartRefreshEventBusFactory implements Factory<CartRefreshEventBus> {
    @Override
    public CartRefreshEventBus get() {
        return newEventBus();
    }

    public static CartRefreshEventBusFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static CartRefreshEventBus newEventBus() {
        return new CartRefreshEventBus();
    }

    /**
     * Created once, lazily, when getInstance first loads this class.
     */
    private static final class InstanceHolder {
        static final CartRefreshEventBusFactory instance = new CartRefreshEventBusFactory();
    }
}
