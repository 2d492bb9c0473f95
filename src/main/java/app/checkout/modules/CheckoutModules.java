/*
 * Wraps a list of screen modules and gives typed access to the two modules an add-promo-code
 * screen cannot work without. Both lookups scan the list in order, return the first match, and
 * throw IllegalArgumentException when none is found. A caller therefore gets either a module or an
 * exception, never null.
 */
package app.checkout.modules;

import app.converter.ModuleItem;

import checkout.modules.CommonDescriptionWithHeaderModule;
import checkout.modules.ModelType;
import checkout.modules2.AddPromoCodeModule;

import java.util.List;

public class CheckoutModules {
    private List<ModuleItem> modules;

    public CheckoutModules(List<ModuleItem> modules) {
        this.modules = modules;
    }

    public List<ModuleItem> getModules() {
        return modules;
    }

    public CommonDescriptionWithHeaderModule getErrorBanner() {
        for (ModuleItem module : modules) {
            if (module instanceof CommonDescriptionWithHeaderModule) {
                CommonDescriptionWithHeaderModule commonDescriptionWithHeaderModule = (CommonDescriptionWithHeaderModule) module;
                // The match is by an identifier equal to the enum constant's ordinal, so it
                // depends on the declaration order of ModelType. A banner module with any other
                // identifier is passed over.
                if (commonDescriptionWithHeaderModule.getUniqueIdentifier() == ModelType.OMS_ADD_PROMO_CODE_ERROR_BANNER_MODEL.ordinal()) {
                    return commonDescriptionWithHeaderModule;
                }
            }
        }
        // An empty list also ends here.
        throw new IllegalArgumentException("Add Promo Code screen must contain error banner module");
    }

    /**
     * Returns the first AddPromoCodeModule and throws when the list has none.
     */
    public AddPromoCodeModule getAddPromoCodeModule() {
        for (ModuleItem module : modules) {
            if (module instanceof AddPromoCodeModule) {
                return (AddPromoCodeModule) module;
            }
        }
        throw new IllegalArgumentException("Add Promo Code screen must contain AddPromoCode module");
    }
}
