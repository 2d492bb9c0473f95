/*
 * Dagger factory whose get() hands out a new AccountApiBuilder from newInstance() on every call.
 */
package dialogs;

import app.homepage.AccountApiBuilder;

import dagger.internal.Factory;

public final class AccountApiBuilderProvider implements Factory<AccountApiBuilder> {
    @Override
    public AccountApiBuilder get() {
        return newInstance();
    }

    public static AccountApiBuilderProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static AccountApiBuilder newInstance() {
        return new AccountApiBuilder();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, so the shared factory is
     * created once.
     */
    private static final class Holder {
        static final AccountApiBuilderProvider INSTANCE = new AccountApiBuilderProvider();
    }
}
