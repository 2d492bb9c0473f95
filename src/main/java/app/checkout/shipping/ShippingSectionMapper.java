package app.checkout.shipping;

import app.checkout.contract.ItemMapper;
import app.converter.ModuleItem;

import checkout.modules.CommonHeaderSectionModel;

/**
 * The header of one shipping group of the cart (app.checkout9.CartSectionBuilder): the group's
 * stock type as its section, its number among the groups of that type (-1: not numbered) and its
 * name.
 */
public class ShippingSectionMapper implements ItemMapper<ModuleItem, ShippingRequest> {
    private final CarrierCatalog carrierCatalog;

    public ShippingSectionMapper(CarrierCatalog carrierCatalog) {
        this.carrierCatalog = carrierCatalog;
    }

    @Override
    public ModuleItem map(ShippingRequest request) {
        return new CommonHeaderSectionModel(carrierCatalog.resolveType(request.shippingOption.shippingName), request.optionIndex,
                request.shippingOption.shippingName);
    }
}
