/*
 * Supplies RecentlyOnAirValidator instances for dagger. Each get() delegates to create() and
 * yields a new validator, while the factory itself is shared.
 */
package app.homepage.validation;

import dagger.internal.Factory;

public final class RecentlyOnAirValidatorFactory implements Factory<RecentlyOnAirValidator> {
    /**
     * The shared factory is built when this holder is first initialized through getInstance().
     */
    private static final class InstanceHolder {
        static final RecentlyOnAirValidatorFactory instance = new RecentlyOnAirValidatorFactory();
    }

    public static RecentlyOnAirValidatorFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static RecentlyOnAirValidator create() {
        return new RecentlyOnAirValidator();
    }

    @Override
    public RecentlyOnAirValidator get() {
        return create();
    }
}
