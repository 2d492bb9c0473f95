package app;

/**
 * The app's string resources that its screens name through this class.
 */
public final class Strings {

    private Strings() {
    }

    public static final int community_standards_link_text = R.string.community_standards_link_text;
    public static final int community_standards_title = R.string.community_standards_title;
    public static final int lead_time_minute_suffix = R.string.lead_time_minute_suffix;
    public static final int lead_time_minutes_suffix = R.string.lead_time_minutes_suffix;
    public static final int lead_time_one_hour = R.string.lead_time_one_hour;
    public static final int product_description = R.string.product_description;
    public static final int product_information = R.string.product_information;
}
