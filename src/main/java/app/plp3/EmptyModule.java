/*
 * Declares a final class with no members of its own, so it holds no state.
 */
package app.plp3;

public final class EmptyModule {
}
