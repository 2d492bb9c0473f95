/*
 * Holds int resource identifiers as public, non-final statics, so any code can reassign them. The
 * first ten fields are fixed literal values. The last seven copy style ids from
 * com.evtetra.R.style.
 */
package app.resources9;

public final class ResourceIdsSecondary {
    public static int res7f160003 = 2132148227;
    public static int res7f16000d = 2132148237;
    public static int res7f16013c = 2132148540;
    public static int res7f160141 = 2132148545;
    public static int res7f160150 = 2132148560;
    public static int res7f1601f5 = 2132148725;
    public static int res7f16022d = 2132148781;
    public static int res7f160235 = 2132148789;
    public static int res7f160351 = 2132149073;
    public static int res7f160355 = 2132149077;
    /**
     * These values are copied from R.style when the class initializes, so reassigning a field here
     * leaves R.style unchanged.
     */
    public static int dialogTheme = com.evtetra.R.style.WhiteBackgroundDialogTheme;
    public static int NoOutlineDialog = com.evtetra.R.style.NoOutlineDialog;
    public static int full_screen_dialog_style = com.evtetra.R.style.full_screen_dialog_style;
    public static int infoDialogStyle = com.evtetra.R.style.infoDialogStyle;
    public static int reportTextAppearance = com.evtetra.R.style.reportTextAppearance;
    public static int reportedTextAppearance = com.evtetra.R.style.reportedTextAppearance;
    public static int webViewDialogTheme = com.evtetra.R.style.webViewDialogTheme;
}
