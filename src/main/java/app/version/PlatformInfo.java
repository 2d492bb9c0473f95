package app.version;

import kotlin.KotlinVersion;

public final class PlatformInfo {

  public static String getVersionString() {
    // the class may be missing at runtime
    try {
      // Returns null instead of failing when the class cannot be loaded.
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
