/*
 * Final class with no members, carrying no state or behavior.
 */
package app.model.product;

public final class ProductHolder {
}
