/*
 * Holds integer resource IDs in public static fields that are not final, some written as literal
 * numbers and two copied from R.integer.
 */
package app.resources9;

public final class ResourceIdsSecondary2 {
    public static int resIdLa = 2131492869;
    public static int resIdLb = 2131492965;
    public static int resIdLc = 2131492966;
    public static int resIdLd = 2131492990;
    public static int resIdLe = 2131492997;
    /**
     * Copied once when the class initializes, so assigning this field later leaves the R.integer
     * value unchanged.
     */
    public static int productColumns = com.evtetra.R.integer.productColumns;
    public static int productListColumns = com.evtetra.R.integer.productListColumns;
}
