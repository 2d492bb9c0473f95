/*
 * Dagger factory whose get() returns a new MiscDialogArgs from newInstance() on each call.
 */
package dialogs;

import dagger.internal.Factory;

public final class MiscDialogArgsProvider implements Factory<MiscDialogArgs> {
    @Override
    public MiscDialogArgs get() {
        return newInstance();
    }

    public static MiscDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static MiscDialogArgs newInstance() {
        return new MiscDialogArgs();
    }

    /**
     * Initialized on the first getInstance() call, so the shared factory is created once.
     */
    private static final class Holder {
        static final MiscDialogArgsProvider INSTANCE = new MiscDialogArgsProvider();
    }
}
