/*
 * Factory that supplies wall-time clocks from ClockModule; the single factory instance is created
 * on first getInstance(), and each get() returns a new clock.
 */
package app.clock;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class WallClockProvider implements Factory<Clock> {
  public static WallClockProvider getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public Clock get() {
    return provideWallClock();
  }

  public static Clock provideWallClock() {
    // A null from the module throws here instead of spreading.
    return Preconditions.checkNotNull(ClockModule.wallClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class Holder {
    private static final WallClockProvider INSTANCE = new WallClockProvider();
  }
}
