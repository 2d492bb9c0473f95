package app.checkout.ui;

/**
 * The checkout view that ScreenComponentWithForm (app.di) injects: its screen-scoped objects are
 * filled in by the component's inject. No caller reads any member of it yet.
 */
public class CheckoutFormView {
}
