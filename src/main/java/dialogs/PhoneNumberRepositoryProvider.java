/*
 * Dagger factory whose get() returns a new PhoneNumberRepository from newInstance() every time it
 * is called.
 */
package dialogs;

import dagger.internal.Factory;

public final class PhoneNumberRepositoryProvider implements Factory<PhoneNumberRepository> {
    @Override
    public PhoneNumberRepository get() {
        return newInstance();
    }

    public static PhoneNumberRepositoryProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static PhoneNumberRepository newInstance() {
        return new PhoneNumberRepository();
    }

    /**
     * The JVM initializes this holder on the first getInstance() call, so one shared factory is
     * made.
     */
    private static final class Holder {
        static final PhoneNumberRepositoryProvider INSTANCE = new PhoneNumberRepositoryProvider();
    }
}
