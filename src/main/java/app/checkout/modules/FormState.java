package app.checkout.modules;

/**
 * Whether a checkout form is valid; the checkout module hands out a new form as not yet valid.
 */
public final class FormState {

    private final boolean valid;

    public FormState(boolean valid) {
        this.valid = valid;
    }
}
