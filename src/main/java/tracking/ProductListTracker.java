package tracking;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.resources9.MainApplication;

/**
 * Tracks what the user does on a product list of a channel: a product clicked, a channel chosen.
 * Each event goes to the user session tracker as a view with its page, channel and list.
 */
public class ProductListTracker {

    @Inject
    public ProductListTracker() {
    }

    public void trackProductClick(String pageName, String channel, String productNumber,
                                  String productName, String listId) {
        Map<String, String> data = baseData("product click", pageName, channel, listId);
        data.put("product_id", productNumber);
        data.put("product_name", productName);
        MainApplication.getUserSession().trackView(data);
    }

    public void trackChannelSelected(String pageName, String channel, String listId) {
        MainApplication.getUserSession().trackView(baseData("channel selected", pageName, channel, listId));
    }

    private static Map<String, String> baseData(String event, String pageName, String channel, String listId) {
        Map<String, String> data = new HashMap<>();
        data.put("event_name", event);
        data.put("page_type", pageName.trim());
        data.put("channel", channel);
        data.put("list_id", listId);
        return data;
    }
}
