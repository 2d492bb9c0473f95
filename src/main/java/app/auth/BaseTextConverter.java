/*
 * Casts the value to String and returns the AppSettings2 setting for it.
 */
package app.auth;

import app.alarms.AppSettings2;

public abstract class BaseTextConverter {
  public String convert(Object value) {
    return AppSettings2.getSetting((String) value);
  }
}
