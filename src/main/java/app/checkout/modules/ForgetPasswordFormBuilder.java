package app.checkout.modules;

import app.converter.ModuleItem;

import java.util.List;

/**
 * Builds the forgot-password form; restore takes the form back from its saved modules.
 */
public class ForgetPasswordFormBuilder {

    public CheckoutResult restore(List<ModuleItem> restoredModules) {
        return new CheckoutResult(restoredModules);
    }
}
