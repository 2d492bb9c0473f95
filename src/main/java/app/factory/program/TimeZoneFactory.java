/*
 * Stateless Dagger factory for a TimeZone, reached through one lazily created shared instance; get
 * takes no inputs and forwards to provide, which fetches the zone from CyneRenProviders on each
 * call.
 */
package app.factory.program;

import java.util.TimeZone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeZoneFactory implements Factory<TimeZone> {

    public static TimeZoneFactory getInstance() {
        return TimeZoneFactory.InstanceHolder.instance;
    }

    public static TimeZone provide() {
        // The zone comes from CyneRenProviders and passes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CyneRenProviders.getUtcTimeZone());
    }

    @Override
    public TimeZone get() {
        return provide();
    }

    private static final class InstanceHolder {
        static final TimeZoneFactory instance = new TimeZoneFactory();
    }
}
