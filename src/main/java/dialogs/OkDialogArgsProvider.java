/*
 * Dagger factory whose get() returns a new OkDialogArgs from newInstance() on each call.
 */
package dialogs;

import dagger.internal.Factory;

public final class OkDialogArgsProvider implements Factory<OkDialogArgs> {
    @Override
    public OkDialogArgs get() {
        return newInstance();
    }

    public static OkDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static OkDialogArgs newInstance() {
        return new OkDialogArgs();
    }

    /**
     * Initialized on first getInstance() use, creating the one shared factory.
     */
    private static final class Holder {
        static final OkDialogArgsProvider INSTANCE = new OkDialogArgsProvider();
    }
}
