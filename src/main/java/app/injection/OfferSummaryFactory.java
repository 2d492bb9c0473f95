/*
 * Declares building the edit-shipping-address data source from one shipping address, or restoring
 * it from saved module items.
 */
package app.injection;

import app.checkout.modules.EditShippingAddressDataSource;
import app.converter.ModuleItem;
import app.shipping.ShippingAddress;

import java.util.List;

public interface OfferSummaryFactory {
    EditShippingAddressDataSource createForCart(ShippingAddress shippingAddress);

    EditShippingAddressDataSource createForShipments(List<ModuleItem> moduleItems);
}
