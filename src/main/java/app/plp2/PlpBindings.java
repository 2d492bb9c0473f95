/*
 * Declares an empty final class with no members or behaviour.
 */
package app.plp2;

public final class PlpBindings {}
