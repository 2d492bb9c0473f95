/*
 * Dagger factory whose get() returns a new PasswordResetDialogArgs from newInstance() every time
 * it is called.
 */
package dialogs;

import dagger.internal.Factory;

public final class PasswordResetDialogArgsProvider implements Factory<PasswordResetDialogArgs> {
    @Override
    public PasswordResetDialogArgs get() {
        return newInstance();
    }

    public static PasswordResetDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static PasswordResetDialogArgs newInstance() {
        return new PasswordResetDialogArgs();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, so one shared factory is
     * made.
     */
    private static final class Holder {
        static final PasswordResetDialogArgsProvider INSTANCE = new PasswordResetDialogArgsProvider();
    }
}
