/*
 * Declares an empty final class with no members or behavior.
 */
package app.plp;

public final class PlpHeaderDefaults {
}
