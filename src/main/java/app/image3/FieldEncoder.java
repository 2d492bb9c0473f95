/*
 * An empty final class with no fields, methods or declared constructors.
 */
package app.image3;

public final class FieldEncoder {
}
