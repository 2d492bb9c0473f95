/*
 * Declares getting a default add-shipping-address data source or restoring one from saved module
 * items.
 */
package app.injection;

import app.checkout.modules.AddShippingAddressDataSource;
import app.converter.ModuleItem;

import java.util.List;

public interface ShipmentSupplier {
    AddShippingAddressDataSource getDefault();

    AddShippingAddressDataSource forShipments(List<ModuleItem> moduleItems);
}
