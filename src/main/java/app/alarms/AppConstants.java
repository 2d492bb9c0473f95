/*
 * Builds the API URL constants from ApiEndpoints.apiHost, fixes the Japanese locale used for
 * currency formatting, and declares shared static flags. The protected settings map is the store
 * that AppSettings2 reads and replaces.
 */
package app.alarms;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AppConstants {
    /**
     * Computed during class initialization; because apiHost is not final, this takes whatever
     * apiHost holds at that moment.
     */
    public static final String apiBaseUrl = ApiEndpoints.apiHost + "/api";
    public static final String cyneRenUrl = apiBaseUrl + "/sales/programming/v1/cyneren/jp/";
    public static final String onAirProductsUrl = apiBaseUrl + "/sales/execution/v1/jp/programs/on-air-products/channel/";
    @Deprecated
    public static final String legacyApiUrl = "" + apiBaseUrl;
    public static final Locale locale = Locale.JAPAN;
    public static String dateFormatPattern = "MM/dd/yyyy";
    public static boolean featureEnabled = false;

    public static boolean debugLogging = false;

    /**
     * Starts empty until AppSettings2.setSettings swaps in the caller's map.
     */
    protected static Map<String, String> settings = new HashMap<>(0);
}
