/*
 * Dagger factory for CalendarUtils: create hands out one shared factory held by a lazily loaded
 * holder class, while get and newInstance build a fresh CalendarUtils on each call.
 */
package com.evtetra.common.utils;

import dagger.internal.Factory;

public final class CalendarUtils_Factory implements Factory<CalendarUtils> {
  @Override
  public CalendarUtils get() {
    return newInstance();
  }

  public static CalendarUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarUtils newInstance() {
    return new CalendarUtils();
  }

  private static final class InstanceHolder {
    static final CalendarUtils_Factory INSTANCE = new CalendarUtils_Factory();
  }
}
