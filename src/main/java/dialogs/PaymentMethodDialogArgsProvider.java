/*
 * Dagger factory whose get() returns a new PaymentMethodDialogArgs from newInstance() every time
 * it is called.
 */
package dialogs;

import dagger.internal.Factory;

public final class PaymentMethodDialogArgsProvider implements Factory<PaymentMethodDialogArgs> {
    @Override
    public PaymentMethodDialogArgs get() {
        return newInstance();
    }

    public static PaymentMethodDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static PaymentMethodDialogArgs newInstance() {
        return new PaymentMethodDialogArgs();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, so one shared factory is
     * made.
     */
    private static final class Holder {
        static final PaymentMethodDialogArgsProvider INSTANCE = new PaymentMethodDialogArgsProvider();
    }
}
