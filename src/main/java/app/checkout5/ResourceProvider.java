package app.checkout5;

/**
 * A dependency of the auto checkout mapper (app.checkout.factory.AutoCheckoutFactory hands it on).
 * Nothing calls a member of it yet, so it declares none.
 */
public interface ResourceProvider {
}
