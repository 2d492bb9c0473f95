/*
 * Builds a user agent string from library versions. Versions from the component set are formatted
 * once at construction; those in LibraryVersionRegistry are formatted on each getUserAgent call
 * and appended after a space.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** Builds the user agent from the registered library versions. */
public class UserAgentInfo implements VersionInfo {
  private final String userAgent;
  private final LibraryVersionRegistry libraryInfo;

  UserAgentInfo(Set<LibraryVersion> libraries, LibraryVersionRegistry libraryInfo) {
    userAgent = formatLibraryVersions(libraries);
    this.libraryInfo = libraryInfo;
  }

  /**
   * Depends on the set of all LibraryVersion components and pairs it with the registry singleton.
   */
  public static Component<VersionInfo> component() {
    return Component.builder(VersionInfo.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory(container -> new UserAgentInfo(container.setOf(LibraryVersion.class), LibraryVersionRegistry.getInstance()))
        .build();
  }

  /**
   * Joins entries as name/version with single spaces, in the set's iteration order; a/1 and b/2
   * give "a/1 b/2", and an empty set gives "".
   */
  private static String formatLibraryVersions(Set<LibraryVersion> libraries) {
    StringBuilder sb = new StringBuilder();
    Iterator<LibraryVersion> it = libraries.iterator();
    while (it.hasNext()) {
      LibraryVersion library = it.next();
      sb.append(library.getLibraryName());
      sb.append('/');
      sb.append(library.getVersion());
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public String getUserAgent() {
    // With an empty component set but registry entries present, the result starts with a space,
    // e.g. " x/1".
    if (libraryInfo.getLibraries().isEmpty()) {
      return userAgent;
    } else {
      String libraryVersionsAgent = formatLibraryVersions(libraryInfo.getLibraries());
      return userAgent + " " + libraryVersionsAgent;
    }
  }
}
