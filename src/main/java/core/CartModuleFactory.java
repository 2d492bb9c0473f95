package core;

import com.evtetra.models.bo.checkout.CartBO;

import java.util.List;
import java.util.Set;

import app.converter.ModuleItem;

/**
 * Builds the cart's display modules (shipping group headers and line item rows) with their ids.
 * ModuleOptions lets the caller add modules around each header and row as they are laid out.
 */
public interface CartModuleFactory {

    /** Options that add nothing around the headers and rows. */
    ModuleOptions DEFAULT = new ModuleOptions() {
    };

    ModuleResult build(CartBO cart, ModuleOptions options);

    /**
     * Hooks called while the modules are laid out; each may add modules to the list at that
     * point. All of them add nothing unless overridden.
     */
    interface ModuleOptions {

        default void beforeShippingHeader(List<ModuleItem> modules, ModuleItem header, String shippingName) {
        }

        default void afterShippingHeader(List<ModuleItem> modules, ModuleItem header, String shippingName) {
        }

        default void beforeLineItem(List<ModuleItem> modules, ModuleItem lineItem, String shippingName) {
        }

        default void afterLineItem(List<ModuleItem> modules, ModuleItem lineItem, String shippingName, Set<Integer> ids) {
        }
    }

    /** The modules built, in display order, and the ids of the line item rows among them. */
    final class ModuleResult {
        public final List<ModuleItem> modules;
        public final Set<Integer> ids;

        public ModuleResult(List<ModuleItem> modules, Set<Integer> ids) {
            this.modules = modules;
            this.ids = ids;
        }
    }
}
