package tracking;

import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;
import java.util.Map;

/**
 * The tracker the cart module builders are handed (CartModulesBuilder via CartScreenFactory);
 * they call none of its members. The time machine module tracks the chosen date and then the
 * action taken: the date goes with the next tracked action.
 */
public class Tracker {

    private String date;

    public Tracker() {
    }

    public void trackDate(String date) {
        this.date = date;
    }

    public void trackAction(String action) {
        Map<String, String> contextData = new HashMap<>();
        if (date != null) {
            contextData.put("date", date);
            date = null;
        }
        MobileCore.trackAction(action, contextData);
    }
}
