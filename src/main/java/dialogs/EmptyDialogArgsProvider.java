/*
 * Dagger factory whose get() returns a new EmptyDialogArgs from newInstance() on each call.
 */
package dialogs;

import dagger.internal.Factory;

public final class EmptyDialogArgsProvider implements Factory<EmptyDialogArgs> {
    @Override
    public EmptyDialogArgs get() {
        return newInstance();
    }

    public static EmptyDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static EmptyDialogArgs newInstance() {
        return new EmptyDialogArgs();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, creating the shared factory
     * once.
     */
    private static final class Holder {
        static final EmptyDialogArgsProvider INSTANCE = new EmptyDialogArgsProvider();
    }
}
