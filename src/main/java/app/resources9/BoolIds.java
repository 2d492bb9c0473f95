/*
 * Holds boolean resource ids; eula_required copies the matching R field.
 */
package app.resources9;

public final class BoolIds {

    public static int bool0007 = 2131034119;
    public static int bool0008 = 2131034120;

    public static int eula_required = com.evtetra.R.bool.eula_required;
}
