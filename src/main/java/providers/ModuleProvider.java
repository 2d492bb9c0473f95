package providers;

/**
 * A dependency of the checkout presenter (app.checkout.modules.CheckoutPresenterFactory hands it
 * on). Nothing calls a member of it yet, so it declares none.
 */
public interface ModuleProvider {
}
