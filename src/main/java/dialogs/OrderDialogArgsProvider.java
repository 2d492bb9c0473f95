/*
 * Dagger factory whose get() returns a new OrderDialogArgs from newInstance() on each call.
 */
package dialogs;

import dagger.internal.Factory;

public final class OrderDialogArgsProvider implements Factory<OrderDialogArgs> {
    @Override
    public OrderDialogArgs get() {
        return newInstance();
    }

    public static OrderDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static OrderDialogArgs newInstance() {
        return new OrderDialogArgs();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, creating the shared factory
     * once.
     */
    private static final class Holder {
        static final OrderDialogArgsProvider INSTANCE = new OrderDialogArgsProvider();
    }
}
