package app.version;

import mv0.m_2;

public final class PlatformInfo {

  public static String getVersionString() {
    // the class may be missing at runtime
    try {
      // Returns null instead of failing when the class cannot be loaded.
      return m_2.J.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
