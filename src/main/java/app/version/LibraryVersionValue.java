/*
 * Immutable LibraryVersion that holds a required library name and version; equality is decided by
 * those two values.
 */
package app.version;

final class LibraryVersionValue extends LibraryVersion {
  LibraryVersionValue(String libraryName, String version) {
    super();
    // A null name or version throws NullPointerException naming the missing field.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  private final String libraryName;

  private final String version;

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any LibraryVersion, not only this class, that has the same name and version.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.getLibraryName())
          && this.version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the name, then the version, with the 1000003 multiplier; it uses the same fields as
    // equals, so equal values hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= this.version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // For example, name "core" and version "1.0" give LibraryVersion{libraryName=core,
    // version=1.0}.
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }
}
