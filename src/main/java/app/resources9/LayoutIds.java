/*
 * Holds five literal layout ids and two fields initialized from R.
 */
package app.resources9;

public final class LayoutIds {

    public static int layout000d = 2130903053;
    public static int layout000e = 2130903054;
    public static int layout000f = 2130903055;
    public static int layout0010 = 2130903056;
    public static int layout0011 = 2130903057;

    /**
     * Both read the R array group, not the layout group.
     */
    public static int appLinkDomains = com.evtetra.R.array.app_link_domains;
    public static int layoutA = com.evtetra.R.array.layoutA;
}
