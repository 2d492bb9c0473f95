package app.routing;

/**
 * The route a class maps to, as ClassResolver.resolve returns it. No caller reads anything from a
 * route yet, so it declares nothing.
 */
public interface Route {
}
