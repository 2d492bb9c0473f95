/*
 * A final class with no members, carrying no state or behavior.
 */
package app.plp5;

public final class PlpPlaceholder  {
}
