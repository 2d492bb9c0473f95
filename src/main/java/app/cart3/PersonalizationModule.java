/*
 * Declares an empty final class with no fields or methods.
 */
package app.cart3;

public final class PersonalizationModule {

}
