/*
 * Dagger factory for a DateFormat whose zone comes from an injected TimeZone provider: get fetches
 * the zone on each call and hands it to the static provide, so every call returns whatever format
 * CyneRenProviders builds for that zone.
 */
package app.factory.program;

import java.text.DateFormat;
import java.util.TimeZone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DateFormatFactory implements Factory<DateFormat> {
    private final Provider<TimeZone> zoneSource;

    private DateFormatFactory(Provider<TimeZone> zoneSource) {
        this.zoneSource = zoneSource;
    }

    public static DateFormatFactory create(Provider<TimeZone> zoneSource) {
        return new DateFormatFactory(zoneSource);
    }

    public static DateFormat provide(TimeZone zone) {
        // The format is made by CyneRenProviders for the given zone and passed through
        // Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CyneRenProviders.createDateFormat(zone));
    }

    @Override
    public DateFormat get() {
        return provide(zoneSource.get());
    }
}
