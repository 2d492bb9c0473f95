/*
 * Holds a process-wide set of LibraryVersion entries behind a lazily created singleton;
 * getLibraries hands out a read-only view of that set.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Responsible for storing instances of {@code LibraryVersion} */
public class LibraryVersionRegistry {

  private static volatile LibraryVersionRegistry instance = null;
  private final Set<LibraryVersion> libraries = new HashSet<>();

  LibraryVersionRegistry() {}

  public static LibraryVersionRegistry getInstance() {
    // The second check inside the lock makes two racing first calls create only one registry.
    if (instance == null) {
      synchronized (LibraryVersionRegistry.class) {
        if (instance == null) {
          instance = new LibraryVersionRegistry();
        }
      }
    }
    return instance;
  }

  Set<LibraryVersion> getLibraries() {
    synchronized (libraries) {
      return Collections.unmodifiableSet(libraries);
    }
  }
}
