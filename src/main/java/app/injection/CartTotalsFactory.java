/*
 * Declares building CheckoutModules2 from a cart resource, or restoring it from saved module
 * items.
 */
package app.injection;

import app.checkout.modules.CheckoutModules2;
import app.converter.ModuleItem;

import com.evtetra.models.bo.checkout.CartBO;

import java.util.List;

import resource.Resource;

public interface CartTotalsFactory {
    CheckoutModules2 create(Resource<CartBO> resource);

    CheckoutModules2 forShipments(List<ModuleItem> moduleLists);
}
