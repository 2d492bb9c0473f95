package tracking;

import com.adobe.marketing.mobile.MobileCore;

import dialogs.FieldInfo;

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

    /**
     * The information of a form field was asked for (its info icon was tapped); the info's title
     * resource goes with the action.
     */
    public void track(FieldInfo info) {
        Map<String, String> contextData = new HashMap<>();
        contextData.put("fieldInfo", String.valueOf(info.title));
        MobileCore.trackAction("field info", contextData);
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
