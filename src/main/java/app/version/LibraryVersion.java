package app.version;

/** A library's name and version, as it appears in the user agent. */
abstract class LibraryVersion {
  static LibraryVersion create(String name, String version) {
    return new LibraryVersionValue(name, version);
  }

  public abstract String getLibraryName();

  public abstract String getVersion();
}
