/*
 * Despite the class name, the fields hold ids of several resource kinds: string literals first,
 * then fields read from the color, string and drawable groups of the app's R class. The literal
 * block mixes two numeric ranges and is not listed in order. Field names follow no single pattern:
 * some match the R name, some are camelCase forms of a snake_case name, and some single-letter
 * names read descriptive color names. Each id belongs with a lookup for its own resource kind, so
 * check the group on the right-hand side before passing a field to a getter. No field is final, so
 * none is a compile-time constant.
 */
package app.resources9;

public final class StringIds {

    /**
     * The values drop to a lower range from string0019 on, so the list is sorted neither by name
     * nor by value.
     */
    public static int string03e9 = 2131100649;
    public static int string03ea = 2131100650;
    public static int string03eb = 2131100651;
    public static int string03ef = 2131100655;
    public static int string03f5 = 2131100661;
    public static int string03f7 = 2131100663;
    public static int string03f8 = 2131100664;
    public static int string03f9 = 2131100665;
    public static int string040a = 2131100682;
    public static int string040e = 2131100686;
    public static int string0411 = 2131100689;
    public static int string0412 = 2131100690;
    public static int string042e = 2131100718;
    public static int string044d = 2131100749;
    public static int string044f = 2131100751;
    public static int string0466 = 2131100774;
    public static int string0019 = 2131099673;
    public static int string003f = 2131099711;
    public static int string0040 = 2131099712;
    public static int string0048 = 2131099720;
    public static int string005a = 2131099738;
    public static int string005b = 2131099739;
    public static int string005c = 2131099740;
    public static int string005d = 2131099741;
    public static int string0066 = 2131099750;
    public static int string006e = 2131099758;
    public static int string00d6 = 2131099862;
    public static int string00da = 2131099866;
    public static int string00de = 2131099870;
    public static int string00ef = 2131099887;
    public static int string00f3 = 2131099891;
    public static int string02b1 = 2131100337;
    public static int string035f = 2131100511;
    public static int string03b6 = 2131100598;
    public static int string03d5 = 2131100629;
    public static int string03d7 = 2131100631;
    public static int string03e2 = 2131100642;
    public static int string03e3 = 2131100643;
    public static int string03e4 = 2131100644;
    public static int string03e5 = 2131100645;
    public static int string03e6 = 2131100646;
    public static int string03e7 = 2131100647;

    /**
     * Text and background colors of the product badges.
     */
    public static int stringCapP = com.evtetra.R.color.badge_text;
    /**
     * These single-letter names read descriptive badge color names, e.g. stringW reads
     * badge_sold_out_background; check the R name before reusing one.
     */
    public static int stringW = com.evtetra.R.color.badge_sold_out_background;
    public static int stringY = com.evtetra.R.color.badge_special_value;
    public static int stringU = com.evtetra.R.color.badge_big_discovery_background;
    public static int stringV = com.evtetra.R.color.badge_low_stock_background;
    public static int stringZ = com.evtetra.R.color.badge_weekly_background;
    public static int stringX = com.evtetra.R.color.badge_today_plus_background;

    /**
     * Read by name by the start path; each points at the resource of that name.
     */
    public static int stringCapJ = com.evtetra.R.color.stringCapJ;
    /**
     * Through videoBackground, each field reads a color whose R name equals the field name;
     * badgeText here and stringCapP above read two different R fields.
     */
    public static int stringB = com.evtetra.R.color.stringB;
    public static int rowHighlight = com.evtetra.R.color.rowHighlight;
    public static int divider = com.evtetra.R.color.divider;
    public static int rowBackground = com.evtetra.R.color.rowBackground;
    public static int badgeAtsCodeNBackground = com.evtetra.R.color.badgeAtsCodeNBackground;
    public static int badgeText = com.evtetra.R.color.badgeText;
    public static int badgeTsvBackground = com.evtetra.R.color.badgeTsvBackground;
    public static int badgeBigBackground = com.evtetra.R.color.badgeBigBackground;
    public static int badgeWsvBackground = com.evtetra.R.color.badgeWsvBackground;
    public static int badgeSpecialPriceBackground = com.evtetra.R.color.badgeSpecialPriceBackground;
    public static int badgeAtsCodeLBackground = com.evtetra.R.color.badgeAtsCodeLBackground;
    public static int headerBackground = com.evtetra.R.color.headerBackground;
    public static int textColor = com.evtetra.R.color.textColor;
    public static int videoBackground = com.evtetra.R.color.videoBackground;
    /**
     * The first fields here that read the string group; each matches its R name.
     */
    public static int fixedShowTitle = com.evtetra.R.string.fixedShowTitle;
    public static int allShows = com.evtetra.R.string.allShows;
    public static int orderConfirmationTitle = com.evtetra.R.string.orderConfirmationTitle;
    public static int orderConfirmationSubtitle = com.evtetra.R.string.orderConfirmationSubtitle;
    public static int shippingChargeFormat = com.evtetra.R.string.shippingChargeFormat;
    /**
     * The four push-prompt fields read snake_case string names, e.g. pushPromptTitle reads
     * push_prompt_title.
     */
    public static int pushPromptTitle = com.evtetra.R.string.push_prompt_title;
    public static int pushPromptMessage = com.evtetra.R.string.push_prompt_message;
    public static int pushPromptAccept = com.evtetra.R.string.push_prompt_accept;
    public static int pushPromptDecline = com.evtetra.R.string.push_prompt_decline;
    /**
     * The price color field names differ from their R names; regularPriceColor, for example, reads
     * price_regular.
     */
    public static int regularPriceColor = com.evtetra.R.color.price_regular;
    public static int salePriceColor = com.evtetra.R.color.price_sale;
    public static int secondaryTextColor = com.evtetra.R.color.price_secondary_text;
    /**
     * stringS reads a color named strike_through_line, not a string.
     */
    public static int stringS = com.evtetra.R.color.strike_through_line;
    /**
     * P and background read the drawable group, so they need a drawable lookup, not a string one.
     */
    public static int P = com.evtetra.R.drawable.P;
    public static int background = com.evtetra.R.drawable.background;
    /**
     * These three read color resources whose names match the field names.
     */
    public static int backgroundDecoratorString = com.evtetra.R.color.backgroundDecoratorString;
    public static int badgeColorPrimary = com.evtetra.R.color.badgeColorPrimary;
    public static int badgeColorSecondary = com.evtetra.R.color.badgeColorSecondary;
    /**
     * itemBackground is also a drawable id, unlike the color fields just above.
     */
    public static int itemBackground = com.evtetra.R.drawable.itemBackground;
}
