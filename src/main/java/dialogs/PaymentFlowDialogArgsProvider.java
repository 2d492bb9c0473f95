/*
 * Dagger factory whose get() returns a new PaymentFlowDialogArgs from newInstance() every time it
 * is called.
 */
package dialogs;

import dagger.internal.Factory;

public final class PaymentFlowDialogArgsProvider implements Factory<PaymentFlowDialogArgs> {
    @Override
    public PaymentFlowDialogArgs get() {
        return newInstance();
    }

    public static PaymentFlowDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static PaymentFlowDialogArgs newInstance() {
        return new PaymentFlowDialogArgs();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, so one shared factory is
     * made.
     */
    private static final class Holder {
        static final PaymentFlowDialogArgsProvider INSTANCE = new PaymentFlowDialogArgsProvider();
    }
}
