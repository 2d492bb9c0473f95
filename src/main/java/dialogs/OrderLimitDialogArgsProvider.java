/*
 * Dagger factory whose get() returns a new OrderLimitDialogArgs from newInstance() on each call.
 */
package dialogs;

import dagger.internal.Factory;

public final class OrderLimitDialogArgsProvider implements Factory<OrderLimitDialogArgs> {
    @Override
    public OrderLimitDialogArgs get() {
        return newInstance();
    }

    public static OrderLimitDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static OrderLimitDialogArgs newInstance() {
        return new OrderLimitDialogArgs();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, creating the single shared
     * factory.
     */
    private static final class Holder {
        static final OrderLimitDialogArgsProvider INSTANCE = new OrderLimitDialogArgsProvider();
    }
}
