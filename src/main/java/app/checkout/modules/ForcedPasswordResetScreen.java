package app.checkout.modules;

import app.converter.ModuleItem;
import checkout.modules.CheckoutSubmitButtonItem;
import password.PasswordField;

import java.util.List;

/**
 * The modules of the forced password reset screen; the password field and the submit button are
 * looked up in the list on each call.
 */
public class ForcedPasswordResetScreen {

    private final List<ModuleItem> modules;

    public ForcedPasswordResetScreen(List<ModuleItem> modules) {
        this.modules = modules;
    }

    public List<ModuleItem> getModules() {
        return modules;
    }

    public PasswordField getPasswordField() {
        return first(PasswordField.class);
    }

    public CheckoutSubmitButtonItem getSubmitButton() {
        return first(CheckoutSubmitButtonItem.class);
    }

    private <T extends ModuleItem> T first(Class<T> type) {
        for (ModuleItem module : modules) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }
}
