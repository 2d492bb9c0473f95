/*
 * Dagger factory whose get() returns a new UserCreationDialogArgs from newInstance() every time it
 * is called.
 */
package dialogs;

import dagger.internal.Factory;

public final class UserCreationDialogArgsProvider implements Factory<UserCreationDialogArgs> {
    @Override
    public UserCreationDialogArgs get() {
        return newInstance();
    }

    public static UserCreationDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static UserCreationDialogArgs newInstance() {
        return new UserCreationDialogArgs();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, so one shared factory is
     * made.
     */
    private static final class Holder {
        static final UserCreationDialogArgsProvider INSTANCE = new UserCreationDialogArgsProvider();
    }
}
