/*
 * Factory that supplies boot-elapsed clocks from ClockModule; one shared factory sits in a lazily
 * loaded holder, and each get() returns a new clock.
 */
package app.clock;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ElapsedClockProvider implements Factory<Clock> {
  public static ElapsedClockProvider getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public Clock get() {
    return provideElapsedClock();
  }

  public static Clock provideElapsedClock() {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(ClockModule.elapsedClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class Holder {
    private static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();
  }
}
