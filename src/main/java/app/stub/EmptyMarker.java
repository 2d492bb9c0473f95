/*
 * Declares a final class with no fields, methods or state.
 */
package app.stub;

public final class EmptyMarker {}
