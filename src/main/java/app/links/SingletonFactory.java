/*
 * Builds a DeliveryDateRange2 with no dependencies; the factory is a lazily created singleton,
 * while each get() returns a new range.
 */
package app.links;

public final class SingletonFactory implements dagger.internal.Factory<DeliveryDateRange2> {
    /**
     * The JVM initializes INSTANCE on the first getInstance() call, once, without explicit
     * locking.
     */
    private static final class Holder {
        static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    @Override
    public DeliveryDateRange2 get() {
        return create();
    }

    public static SingletonFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static DeliveryDateRange2 create() {
        return new DeliveryDateRange2();
    }

}
