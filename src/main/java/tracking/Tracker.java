package tracking;

import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;
import java.util.Map;

/**
 * The tracker the cart module builders are handed (CartModulesBuilder via CartScreenFactory);
 * they call none of its members. The time machine module tracks its chosen date and then its
 * action: the date goes along as context data of the next action sent to the analytics SDK.
 */
public class Tracker {

    private final Map<String, String> contextData = new HashMap<>();

    public Tracker() {
    }

    public void trackDate(String date) {
        contextData.put("date", date);
    }

    public void trackAction(String action) {
        Map<String, String> data = new HashMap<>(contextData);
        contextData.clear();
        MobileCore.trackAction(action, data);
    }
}
