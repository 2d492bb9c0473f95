package app.checkout.mapper;

/**
 * The dependency-free helper NoDependencyFactory builds. No caller reads a member of it yet, so
 * it declares none.
 */
public class NoDependencyHelper {
}
