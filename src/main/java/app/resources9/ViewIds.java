/*
 * Holds view ids as static int fields: two literals, then fields read from the R id group, each
 * named after its R field. The last two fields read the font group instead.
 */
package app.resources9;

public final class ViewIds {

    /**
     * These literals keep the values written here and do not follow the R class.
     */
    public static int view0006 = 2131296262;
    public static int view0008 = 2131296264;


    /**
     * Read by name by the start path; each points at the resource of that name.
     */
    public static int header = com.evtetra.R.id.header;
    /**
     * Every field from header through upcomingTime reads an R id of exactly its own name.
     */
    public static int poster = com.evtetra.R.id.poster;
    public static int upcomingTable = com.evtetra.R.id.upcomingTable;
    public static int upcomingLabel = com.evtetra.R.id.upcomingLabel;
    public static int descriptionText = com.evtetra.R.id.descriptionText;
    public static int removeReminderButton = com.evtetra.R.id.removeReminderButton;
    public static int setReminderButton = com.evtetra.R.id.setReminderButton;
    public static int titleText = com.evtetra.R.id.titleText;
    public static int subtitleText = com.evtetra.R.id.subtitleText;
    public static int liveRow = com.evtetra.R.id.liveRow;
    public static int setReminderRow = com.evtetra.R.id.setReminderRow;
    public static int removeReminderRow = com.evtetra.R.id.removeReminderRow;
    public static int scrollView = com.evtetra.R.id.scrollView;
    public static int upcomingDate = com.evtetra.R.id.upcomingDate;
    public static int upcomingTime = com.evtetra.R.id.upcomingTime;
    /**
     * detailFont and priceFont read the same font resource, price_details_text, so they always
     * hold equal values and are not view ids.
     */
    public static int detailFont = com.evtetra.R.font.price_details_text;
    public static int priceFont = com.evtetra.R.font.price_details_text;
}
