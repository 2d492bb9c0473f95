/*
 * Dagger factory whose get() returns a new CallUsDialogArgs from newInstance() on each call.
 */
package dialogs;

import dagger.internal.Factory;

public final class CallUsDialogArgsProvider implements Factory<CallUsDialogArgs> {
    @Override
    public CallUsDialogArgs get() {
        return newInstance();
    }

    public static CallUsDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static CallUsDialogArgs newInstance() {
        return new CallUsDialogArgs();
    }

    /**
     * Initialized on the first getInstance() call, so the shared factory is built once.
     */
    private static final class Holder {
        static final CallUsDialogArgsProvider INSTANCE = new CallUsDialogArgsProvider();
    }
}
