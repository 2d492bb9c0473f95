/*
 * Declares an empty final class with no members or bindings.
 */
package app.cart3;

public final class CartModule {}
