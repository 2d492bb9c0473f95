package com.evtetra.common.utils;

import yq0.e_2;

/**
 * One shared factory instance, but every get call makes a new CalendarUtils.
 */
public final class CalendarUtils_Factory implements e_2<CalendarUtils> {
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
