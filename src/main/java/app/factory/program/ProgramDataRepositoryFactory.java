/*
 * Stateless Dagger factory for DateRangeCalculator, reached through one lazily created shared
 * instance; get needs no inputs and forwards to the static provide, which asks the
 * CyneRenProviders singleton on every call, so any caching belongs to that source or the graph.
 */
package app.factory.program;

import app.calendar.DateRangeCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramDataRepositoryFactory implements Factory<DateRangeCalculator> {

    public static ProgramDataRepositoryFactory getInstance() {
        return ProgramDataRepositoryFactory.InstanceHolder.instance;
    }

    public static DateRangeCalculator provide() {
        // The calculator comes from CyneRenProviders and passes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CyneRenProviders.INSTANCE.provideCalendarRepository());
    }

    @Override
    public DateRangeCalculator get() {
        return provide();
    }

    private static final class InstanceHolder {
        static final ProgramDataRepositoryFactory instance = new ProgramDataRepositoryFactory();
    }
}
