/*
 * Holds base host strings as mutable statics. AppConstants reads apiHost once, when that class
 * initializes, so changing apiHost later does not change the URLs already built there.
 */
package app.alarms;

public class ApiEndpoints {
    public static String apiHost = "https://api.shop.example";
    public static String wwwHost = "https://www.shop.example";
    public static String unknownHost = "???";
    public static String siteHost = "https://shop.example";
    public static String apiHostBackup = "https://api.shop.example";
    public static String tokenizationHost = "https://jp-tokenization.retail.example";
    public static String communityHost = "https://api.retail.example";
}
