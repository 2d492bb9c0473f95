/*
 * Declares two ways to get a ModulesWithCount: build it from shipping options and a cart resource,
 * or restore it from saved module items.
 */
package app.injection;

import app.checkout.modules.ModulesWithCount;
import app.converter.ModuleItem;

import com.evtetra.models.bo.checkout.CartBO;

import java.util.List;

import resource.Resource;
import shipping.ShippingOption;

public interface CartSummaryFactory {

    ModulesWithCount create(Resource<List<ShippingOption>> shippingOptions, Resource<CartBO> resource);

    ModulesWithCount forShipments(List<ModuleItem> moduleItems);
}
