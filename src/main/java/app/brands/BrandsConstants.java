/*
 * Empty final holder class with no members declared.
 */
package app.brands;

public final class BrandsConstants {
}
