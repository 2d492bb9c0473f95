/*
 * Gives access to the shared settings map inherited from AppConstants and holds app-wide static
 * state: request counters, error flags, the last requested web service, and preference keys.
 * setSettings replaces the whole map and then broadcasts a SettingsChangedEvent on the EventHub,
 * so subscribers reread values. getSetting and isSettingTrue always read whichever map is current.
 * AppUtils.readStream writes hasError and lastError here, and CurrencyFormatter calls isJapan.
 */
package app.alarms;

import com.evtetra.rateourapp.RateOurAppSettings;

import bus.EventHub;
import events.SettingsChangedEvent;
import java.util.Map;

public class AppSettings2 extends AppConstants {
    public static Map<String, String> getSettings() {
        return settings;
    }

    @Deprecated
    public synchronized static String getSetting(String key) {
        return settings.get(key);
    }

    public synchronized static boolean isSettingTrue(String key) {
        String value = getSetting(key);
        // Only the exact lowercase string "true" counts; a missing key, a null value, "TRUE" or
        // "1" all give false.
        return (value != null && value.equals("true"));
    }

    public static final Character thousandsSeparator = ',';
    public static final Character decimalSeparator = '.';

    public static boolean sessionFlag = false;

    public static int requestCount = 0;
    public static int retryCount = 0;

    public static boolean hasError = false;
    public static String lastError = "";

    public static String pendingUrl = "";
    public static String nextPageLabel = "Next 25 Items";

    public static String preburnedCaptionsSelectedKey = "PREBURNED_CAPTIONS_SELECTED";

    public static final String SOUND_ENABLED_KEY = "SOUND_ENABLED";

    public static String lastWebServiceRequested = "";

    public static String selectedChannelKey = "SELECTED_CHANNEL";
    public static String channelChangedKey = "CHANNEL_CHANGED";
    public static String selectedChannel = "";

    public static RateOurAppSettings rateOurAppManager = new RateOurAppSettings();

    public static boolean isJapan(String countryCode) {
        if (countryCode != null) {
            // Case-sensitive match: "JP" gives true, while "jp" and null give false.
            return countryCode.equals("JP") ? true : false;
        } else {
            return false;
        }
    }

    /** Same check as {@link #isJapan(String)}, under the name most callers use. */
    public static boolean isCountry(String countryCode) {
        return isJapan(countryCode);
    }

    /** Same check as {@link #isJapan(String)}. */
    public static boolean isMarket(String countryCode) {
        return isJapan(countryCode);
    }

    public static void setSettings(Map<String, String> newSettings) {
        // Stores the caller's map object itself rather than a copy, so later changes the caller
        // makes to that map show through getSetting.
        settings = newSettings;

        // Broadcast follows the assignment, so the new map is in place before any subscriber
        // receives the event.
        EventHub.getInstance().broadcast(new SettingsChangedEvent());
    }
}
