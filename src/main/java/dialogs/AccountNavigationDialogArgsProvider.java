/*
 * Dagger factory whose get() returns a fresh AccountNavigationDialogArgs from newInstance() on
 * every call.
 */
package dialogs;

import dagger.internal.Factory;

public final class AccountNavigationDialogArgsProvider implements Factory<AccountNavigationDialogArgs> {
    @Override
    public AccountNavigationDialogArgs get() {
        return newInstance();
    }

    public static AccountNavigationDialogArgsProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static AccountNavigationDialogArgs newInstance() {
        return new AccountNavigationDialogArgs();
    }

    /**
     * Initialized by the JVM on the first getInstance() call, so exactly one shared factory
     * exists.
     */
    private static final class Holder {
        static final AccountNavigationDialogArgsProvider INSTANCE = new AccountNavigationDialogArgsProvider();
    }
}
