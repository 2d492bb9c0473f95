/*
 * Maps a class object to the Route it resolves to.
 */
package app.routing;

public interface ClassResolver {
    Route resolve(Class<?> clazz);
}
