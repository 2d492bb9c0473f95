/*
 * An empty final class with no fields or methods, so it carries no behavior.
 */
package checkout.modules;

public final class CheckoutModuleHelper {
}
