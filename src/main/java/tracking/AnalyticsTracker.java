package tracking;

import com.adobe.marketing.mobile.MobileCore;

import events.SaveForLaterEvents;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics of a cart row's actions (app.cart.emptycart.CartInStockItem): a line moved to the
 * saved-for-later list is tracked as an action with the line's product data.
 */
public class AnalyticsTracker {

    public void track(SaveForLaterEvents event) {
        Map<String, String> contextData = new HashMap<>();
        contextData.put("position", String.valueOf(event.position));
        contextData.put("productNumber", event.productNumber);
        contextData.put("productDescription", event.productDescription);
        contextData.put("quantity", String.valueOf(event.quantity));
        contextData.put("shoppingCategory", event.shoppingCategory);
        MobileCore.trackAction("saveForLater", contextData);
    }
}
