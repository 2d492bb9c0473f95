package app.databinding2;

/**
 * Raised when a checkout response carries no x-auth-token header.
 */
public class ModuleBindingBase extends IllegalStateException {

    public ModuleBindingBase() {
        super("The response has no x-auth-token header");
    }
}
