/*
 * Exposes dimension resource ids as static int fields. The upper block holds integer literals
 * fixed at the values written here. The lower block takes each value from a field of the app's R
 * class when this class is initialized, instead of holding a literal. None of the fields is final,
 * so none is a compile-time constant and none can be used as a switch case label.
 */
package app.resources9;

public final class DimenIds {

    /**
     * These literals stay as written even if the resources they were taken from change; the named
     * fields below read their values from R instead.
     */
    public static int dimen06a3 = 2131166883;
    public static int dimen06d7 = 2131166935;
    public static int dimen0089 = 2131165321;
    public static int dimen008f = 2131165327;
    public static int dimen0090 = 2131165328;
    public static int dimen00b2 = 2131165362;
    public static int dimen00b6 = 2131165366;
    public static int dimen00bb = 2131165371;
    public static int dimen00ed = 2131165421;
    public static int dimen00f0 = 2131165424;
    public static int dimen00f1 = 2131165425;
    public static int dimen00f3 = 2131165427;
    public static int dimen00fb = 2131165435;
    public static int dimen010a = 2131165450;
    public static int dimen01c2 = 2131165634;
    public static int dimen01d6 = 2131165654;
    public static int dimen0225 = 2131165733;
    public static int dimen0227 = 2131165735;
    public static int dimen03c1 = 2131166145;
    public static int dimen03d2 = 2131166162;
    public static int dimen0407 = 2131166215;
    public static int dimen0408 = 2131166216;
    public static int dimen051f = 2131166495;
    public static int dimen05d5 = 2131166677;
    public static int dimen05f3 = 2131166707;
    public static int dimen0623 = 2131166755;
    public static int dimen0625 = 2131166757;
    public static int dimen0691 = 2131166865;


    /**
     * Read by name by the start path; each points at the resource of that name.
     */
    public static int dividerHeight = com.evtetra.R.dimen.dividerHeight;
    /**
     * Each of these reads an R field with exactly its own name, so renaming a field here does not
     * rename the resource.
     */
    public static int recycler_top_padding = com.evtetra.R.dimen.recycler_top_padding;
    public static int spacing_16 = com.evtetra.R.dimen.spacing_16;
    public static int rowHeight = com.evtetra.R.dimen.rowHeight;
    public static int chipSpacingHorizontal = com.evtetra.R.dimen.chipSpacingHorizontal;
    public static int chipGroupPadding = com.evtetra.R.dimen.chipGroupPadding;
    public static int calendarCellWidth = com.evtetra.R.dimen.calendarCellWidth;
    public static int calendarCellHeight = com.evtetra.R.dimen.calendarCellHeight;
    public static int videoWidth = com.evtetra.R.dimen.videoWidth;
    public static int videoHeight = com.evtetra.R.dimen.videoHeight;
    /**
     * dialog_padding and dialogPadding read two different R fields, so they can hold different
     * values; changing one resource leaves the other field unchanged.
     */
    public static int dialog_padding = com.evtetra.R.dimen.dialog_padding;
    public static int dialogPadding = com.evtetra.R.dimen.dialogPadding;
    public static int dialogInputMargin = com.evtetra.R.dimen.dialogInputMargin;
    /**
     * The three divider fields each read their own R field, and dividerHeight above reads a
     * fourth, separate one.
     */
    public static int dividerConditionalDimen = com.evtetra.R.dimen.dividerConditionalDimen;
    public static int dividerDimen = com.evtetra.R.dimen.dividerDimen;
    public static int dividerSize = com.evtetra.R.dimen.dividerSize;
    public static int widgetCompactMaxHeight = com.evtetra.R.dimen.widgetCompactMaxHeight;
}
