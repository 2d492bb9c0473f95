package app.version;

/** Gives the user agent string that names the registered libraries and their versions. */
public interface VersionInfo {
  String getUserAgent();
}
