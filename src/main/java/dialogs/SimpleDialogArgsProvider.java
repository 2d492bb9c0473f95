/*
 * Dagger factory whose get() returns a new SimpleDialogArgs from newInstance() on each call.
 */
package dialogs;

import dagger.internal.Factory;

public final class SimpleDialogArgsProvider implements Factory<SimpleDialogArgs> {
    @Override
    public SimpleDialogArgs get() {
        return newInstance();
    }

    public static SimpleDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static SimpleDialogArgs newInstance() {
        return new SimpleDialogArgs();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, creating the shared factory
     * once.
     */
    private static final class Holder {
        static final SimpleDialogArgsProvider INSTANCE = new SimpleDialogArgsProvider();
    }
}
