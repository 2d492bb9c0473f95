/*
 * Dagger factory that builds a new AccountApiBuilder on every get call. The factory itself is one
 * shared instance, created on first use through the nested holder class.
 */
package app.alarms;

import app.homepage.AccountApiBuilder;

import dagger.internal.Factory;

public final class InstanceProvider implements Factory<AccountApiBuilder> {

    public static InstanceProvider getInstance() {
        return InstanceHolder.instance;
    }

    public static AccountApiBuilder newInstance() {
        return new AccountApiBuilder();
    }

    @Override
    public AccountApiBuilder get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        static final InstanceProvider instance = new InstanceProvider();
    }
}
