/*
 * Holds thirteen integer ids as public static fields. Each starts at zero and is set in the static
 * initializer when the class is first initialized. They are not final, so they are not
 * compile-time constants.
 */
package app.res;

public final class StringIds
{

    public static int stringId1 = 0;
    public static int stringId2 = 0;
    public static int stringId3 = 0;
    public static int stringId4 = 0;
    public static int stringId5 = 0;
    public static int stringId6 = 0;
    public static int stringId7 = 0;
    public static int stringId8 = 0;
    public static int stringId9 = 0;
    public static int stringId10 = 0;
    public static int stringId11 = 0;
    public static int stringId12 = 0;
    public static int stringId13 = 0;

    static {
        // Only stringId1 stands apart; stringId2 through stringId13 take consecutive values from
        // 2132082698 to 2132082709.
        stringId1  = 2132082693;
        stringId2  = 2132082698;
        stringId3  = 2132082699;
        stringId4  = 2132082700;
        stringId5  = 2132082701;
        stringId6  = 2132082702;
        stringId7  = 2132082703;
        stringId8  = 2132082704;
        stringId9  = 2132082705;
        stringId10 = 2132082706;
        stringId11 = 2132082707;
        stringId12 = 2132082708;
        stringId13 = 2132082709;
    }
}
