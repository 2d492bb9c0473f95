/*
 * Maps stock-type names to resource ids without regard to case, and lists the six names in display
 * order. Unknown or blank names map to a default id.
 */
package app.checkout9;

import app.resources4.ResourceIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.checkout.shipping.CarrierCatalog;
import shipping.InventoryStatusDescriptor;

public abstract class GiftOptionTypeMapper implements CarrierCatalog, InventoryStatusDescriptor {
    /**
     * Keys are stored in lower case, so a lookup matches whatever case the caller uses.
     */
    Map<String, Integer> giftOptionTypes = new HashMap<String, Integer>() {{
        put("InStock".toLowerCase(), ResourceIds.inStockType);
        put("BulkItem".toLowerCase(), ResourceIds.bulkItemType);
        put("AdvancedOrder".toLowerCase(), ResourceIds.advancedOrderType);
        put("Waitlist".toLowerCase(), ResourceIds.waitlistType);
        put("IxnoTor".toLowerCase(), ResourceIds.ixnoTorType);
        put("DropShip".toLowerCase(), ResourceIds.dropShipType);
    }};

    @Override
    public int resolveType(String type) {
        // For example, "INSTOCK" becomes "instock" and yields inStockType, while "Unknown" or a
        // blank string yields defaultType.
        if (ReferenceCheckerHelper.hasNonBlankText(type)) {
            String key = type.toLowerCase();

            if (giftOptionTypes.containsKey(key)) {
                return giftOptionTypes.get(key);
            }

            return ResourceIds.defaultType;
        }

        return ResourceIds.defaultType;
    }

    /**
     * The shipping groups a cart is shown in are its stock types, in this order.
     */
    @Override
    public List<String> getNames() {
        return Arrays.asList("InStock", "BulkItem", "AdvancedOrder", "Waitlist", "IxnoTor", "DropShip");
    }

    @Override
    public int getStatusCode(String productType) {
        // Status codes are the same ids that resolveType returns.
        return resolveType(productType);
    }
}
