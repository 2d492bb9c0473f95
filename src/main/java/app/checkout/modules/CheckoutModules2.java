/*
 * Carries the finished cart module list together with the ids that mark which modules it owns. One
 * constructor takes ready values from CartModulesBuilder.build. The other rebuilds the ids, the
 * saved-items module and the submit button id by scanning an existing list by each module's
 * moduleId string. containsId checks membership against the id set and the three single ids.
 */
package app.checkout.modules;

import java.util.List;
import java.util.Set;

import androidx.collection.ArraySet;
import app.converter.ModuleItem;
import app.checkout.CheckoutInStockItem;
import app.checkout.CheckoutProgressState;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.PaypalButtonModel;

public class CheckoutModules2 {

    public final List<ModuleItem> modules;
    public final Set<Integer> moduleIds;
    private final CheckoutProgressState savedItemsModule;
    public final int submitButtonId;
    public final int fallbackId;
    public final int otherId;
    public final boolean enabled;

    public CheckoutModules2(List<ModuleItem> modules, CheckoutProgressState savedItemsModule, Set<Integer> moduleIds, int submitButtonId, int fallbackId, int otherId, boolean enabled) {
        this.modules = modules;
        this.savedItemsModule = savedItemsModule;
        this.moduleIds = moduleIds;
        this.submitButtonId = submitButtonId;
        this.fallbackId = fallbackId;
        this.otherId = otherId;
        this.enabled = enabled;
    }

    public CheckoutProgressState getSavedItemsModule() {
        return savedItemsModule;
    }

    /**
     * In an object built from a list, fallbackId and otherId are 0, so containsId(0) is true
     * there.
     */
    public boolean containsId(int id) {
        return moduleIds.contains(id) ||
                submitButtonId == id ||
                fallbackId == id ||
                otherId == id;
    }

    /**
     * Needs a saved-items module; when none was given or found, savedItemsModule is null and this
     * call throws NullPointerException.
     */
    public void refreshSavedItems() {
        savedItemsModule.markPending();
    }

    // Rebuilds the state from an existing module list.
    public CheckoutModules2(List<ModuleItem> modules) {
        this.modules = modules;
        this.moduleIds = new ArraySet<>();
        CheckoutProgressState savedItemsModule = null;
        int submitButtonId = 0;
        // A module whose moduleId is null makes this switch throw NullPointerException, and a
        // known id on a module of another class makes the cast throw ClassCastException. Unknown
        // ids are skipped. With several submit buttons, the last one's id wins.
        for (ModuleItem module: modules) {
            switch (module.moduleId) {
                case "CHECKOUT_PAYPAL_BUTTON_MODULE_IDENTIFIER":
                    this.moduleIds.add(((PaypalButtonModel) module).position7);
                    break;
                case "CHECKOUT_SHOPPING_CART_IN_STOCK_ITEM_MODULE_IDENTIFIER":
                    this.moduleIds.add(((CheckoutInStockItem) module).quantity);
                    break;
                case "CHECKOUT_SHOPPING_SAVED_ITEMS_ITEM_MODULE_IDENTIFIER":
                    savedItemsModule = (CheckoutProgressState) module;
                    break;
                case "CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER":
                    submitButtonId = ((CheckoutSubmitButtonItem) module).buttonId;
            }
        }
        this.savedItemsModule = savedItemsModule;
        this.submitButtonId = submitButtonId;
        this.fallbackId = 0;
        this.otherId = 0;
        this.enabled = false;
    }
}
