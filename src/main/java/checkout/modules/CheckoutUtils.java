/*
 * Declares an empty final class with no fields or methods.
 */
package checkout.modules;

public final class CheckoutUtils {

}
