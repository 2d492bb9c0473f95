/*
 * Supplies TimeZoneOffsetProvider objects: create() returns one shared factory held in a holder
 * class that loads on first use, while get() builds a new provider on every call.
 */
package app.checkout5;

import dagger.internal.Factory;

public final class FooterSectionFactory implements Factory<TimeZoneOffsetProvider> {
  @Override
  public TimeZoneOffsetProvider get() {
    return newInstance();
  }

  public static FooterSectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeZoneOffsetProvider newInstance() {
    return new TimeZoneOffsetProvider();
  }

  private static final class InstanceHolder {
    static final FooterSectionFactory INSTANCE = new FooterSectionFactory();
  }
}
