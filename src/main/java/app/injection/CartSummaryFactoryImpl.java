/*
 * Builds the cart summary module list in one of two ways: fresh, through a new OrderItemsBuilder
 * taken from the injected provider, or by handing saved module items to a ModuleRestorer. The two
 * paths share no state, and each create call gets its own builder.
 */
package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.ModulesWithCount;
import app.checkout.modules.OrderItemsBuilder;
import app.converter.ModuleItem;

import com.evtetra.models.bo.checkout.CartBO;

import java.util.List;

import resource.Resource;
import shipping.ShippingOption;

public class CartSummaryFactoryImpl implements CartSummaryFactory {

    private final javax.inject.Provider<OrderItemsBuilder> supplier;
    private final ModuleRestorer<ModulesWithCount> shipmentSupplier;

    public CartSummaryFactoryImpl(javax.inject.Provider<OrderItemsBuilder> supplier,
                                  ModuleRestorer<ModulesWithCount> shipmentSupplier) {
        this.supplier = supplier;
        this.shipmentSupplier = shipmentSupplier;
    }

    @Override
    public ModulesWithCount create(Resource<List<ShippingOption>> shippingOptions, Resource<CartBO> resource) {
        // The options' success flag is passed along with their data, so the builder can tell
        // whether the shipping options loaded; the divider and submit button are added after the
        // line items on every call.
        return supplier.get()
                .addLineItems(shippingOptions.getData(), resource, shippingOptions.isSuccess())
                .addDivider().addSubmitButton().build();
    }

    @Override
    public ModulesWithCount forShipments(List<ModuleItem> moduleItems) {
        return shipmentSupplier.restore(moduleItems);
    }
}
