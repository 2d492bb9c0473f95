/*
 * Dagger factory whose get() returns a new ErrorCodeDialogArgs from newInstance() every time it is
 * called.
 */
package dialogs;

import dagger.internal.Factory;

public final class ErrorCodeDialogArgsProvider implements Factory<ErrorCodeDialogArgs> {
    @Override
    public ErrorCodeDialogArgs get() {
        return newInstance();
    }

    public static ErrorCodeDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static ErrorCodeDialogArgs newInstance() {
        return new ErrorCodeDialogArgs();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, so one shared factory is
     * made.
     */
    private static final class Holder {
        static final ErrorCodeDialogArgsProvider INSTANCE = new ErrorCodeDialogArgsProvider();
    }
}
