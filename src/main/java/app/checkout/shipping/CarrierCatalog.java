package app.checkout.shipping;

import java.util.List;

/**
 * The shipping groups a cart is shown in: their names in display order, and the resource id of
 * each stock type.
 */
public interface CarrierCatalog {

    int resolveType(String type);

    List<String> getNames();

    default List<String> getShippingNames() {
        return getNames();
    }

    default List<String> getCarrierNames() {
        return getNames();
    }
}
