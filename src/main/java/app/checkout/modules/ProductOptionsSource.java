package app.checkout.modules;

/**
 * The source app.injection.ScreenModelFactory hands, as an unresolved provider, to the
 * ProductOptions it builds. Nothing calls a member of it yet, so it declares none.
 */
public interface ProductOptionsSource {
}
