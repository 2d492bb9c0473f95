/*
 * Holds eight integer ids as mutable public static fields. Each is assigned in the static
 * initializer when the class is first initialized, replacing its zero default.
 */
package app.res;

public final class ColorIds {

    public static int colorId1 = 0;
    public static int colorId2 = 0;
    public static int colorId3 = 0;
    public static int colorId4 = 0;
    public static int colorId5 = 0;
    public static int colorId6 = 0;
    public static int colorId7 = 0;
    public static int colorId8 = 0;

    static {
        colorId1 = 2131099653;
        colorId2 = 2131099654;
        colorId3 = 2131099667;
        colorId4 = 2131099668;
        colorId5 = 2131099669;
        colorId6 = 2131099670;
        colorId7 = 2131099671;
        colorId8 = 2131099672;
    }
}
