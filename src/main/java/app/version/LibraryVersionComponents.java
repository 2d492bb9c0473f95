package app.version;

import android.content.Context;

import nh.r_2;

/** Provides simplified options to create and register library version components */
public class LibraryVersionComponents {

  /** Provides a simplified way for adding a static version to the user agent. */
  public static nh.d_2<?> staticLibrary(String libraryName, String version) {
    // The version is fixed when the component is built.
    return nh.d_2.j(LibraryVersion.create(libraryName, version), LibraryVersion.class);
  }

  /**
   * Provides a simplified way for adding a dynamic version to the user agent that depends on the
   * android context.
   */
  public static nh.d_2<?> contextualLibrary(
      String libraryName, VersionNameProvider<Context> contextVersionProvider) {
    // The version is read from the Context when the container builds the component, so it can
    // differ per app.
    return nh.d_2.k(LibraryVersion.class)
        .b(r_2.j(Context.class))
        .f(
            (container) ->
                LibraryVersion.create(
                    libraryName,
                    contextVersionProvider.getVersion(container.a(Context.class))))
        .d();
  }

  public interface VersionNameProvider<T> {
    String getVersion(T value);
  }
}
