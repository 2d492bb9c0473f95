/*
 * Dagger factory whose get() returns a new AllocatedQuantityDialogArgs from newInstance() each
 * time it is called.
 */
package dialogs;

import dagger.internal.Factory;

public final class AllocatedQuantityDialogArgsProvider implements Factory<AllocatedQuantityDialogArgs> {
    @Override
    public AllocatedQuantityDialogArgs get() {
        return newInstance();
    }

    public static AllocatedQuantityDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static AllocatedQuantityDialogArgs newInstance() {
        return new AllocatedQuantityDialogArgs();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, creating the single shared
     * factory lazily.
     */
    private static final class Holder {
        static final AllocatedQuantityDialogArgsProvider INSTANCE = new AllocatedQuantityDialogArgsProvider();
    }
}
