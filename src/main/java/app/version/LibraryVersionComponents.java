package app.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** Provides simplified options to create and register library version components */
public class LibraryVersionComponents {

  /** Provides a simplified way for adding a static version to the user agent. */
  public static Component<?> staticLibrary(String libraryName, String version) {
    // The version is fixed when the component is built.
    return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
  }

  /**
   * Provides a simplified way for adding a dynamic version to the user agent that depends on the
   * android context.
   */
  public static Component<?> contextualLibrary(
      String libraryName, VersionNameProvider<Context> contextVersionProvider) {
    // The version is read from the Context when the container builds the component, so it can
    // differ per app.
    return Component.intoSetBuilder(LibraryVersion.class)
        .add(Dependency.required(Context.class))
        .factory(
            (container) ->
                LibraryVersion.create(
                    libraryName,
                    contextVersionProvider.getVersion(container.get(Context.class))))
        .build();
  }

  public interface VersionNameProvider<T> {
    String getVersion(T value);
  }
}
