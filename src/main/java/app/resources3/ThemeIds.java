/*
 * Gathers public static int values named for styles, dimensions and an action button label, which
 * other code reads directly. The fields are not final, so any code can reassign them at runtime,
 * and readers then see the current value.
 */
package app.resources3;

public final class ThemeIds {
    public static int styleBodyLarge = 2132084256;

    public static int styleBodySmall = 2132084258;

    public static int styleCaption = 2132084409;

    public static int styleHeadline = 2132084410;

    public static int styleSubtitle = 2132084411;

    public static int styleButtonText = 2132084412;

    public static int styleLabelMedium = 2132084413;

    public static int styleTitleBar = 2132084743;

    public static int styleTitleInset = 2132084744;

    /**
     * The dimension-named fields start here; they are grouped by name only and are plain ints like
     * the style fields.
     */
    public static int dimenPagePadding = 2132082862;

    public static int dimenCardRadius = 2132083311;

    public static int dimenIconSize = 2132083312;

    public static int dimenSpacingSmall = 2132083313;

    public static int dimenSpacingMedium = 2132083314;

    public static int dimenSpacingLarge = 2132083316;

    public static int dimenToolbarHeight = 2132083317;

    public static int dimenButtonHeight = 2132083319;

    public static int dimenInputHeight = 2132083320;

    public static int dimenDividerWidth = 2132083321;

    public static int dimenStrokeWidth = 2132083322;

    public static int dimenElevationLow = 2132083323;

    public static int dimenElevationHigh = 2132083332;

    public static int dimenMarginStart = 2132083334;

    public static int dimenMarginEnd = 2132083335;

    public static int dimenMarginTop = 2132083336;

    public static int dimenMarginBottom = 2132083337;

    public static int dimenTextSmall = 2132083339;

    public static int dimenTextMedium = 2132083340;

    public static int dimenTextLarge = 2132083342;

    public static int dimenTextHuge = 2132083343;

    public static int dimenLineSpacing = 2132083344;

    public static int dimenGutter = 2132083345;

    public static int dimenColumnWidth = 2132083346;

    public static int dimenPeek = 2132084254;

    public static int dimenOffset = 2132084255;
    /**
     * Unlike the literal fields above, this one takes its value from com.evtetra.R.string, so it
     * follows whatever that entry holds.
     */
    public static int actionButtonText = com.evtetra.R.string.actionButtonText;
}
