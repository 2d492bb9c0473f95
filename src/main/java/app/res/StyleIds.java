/*
 * Holds seventeen integer ids as public static fields. Each starts at zero and is assigned in the
 * static initializer at class initialization. Because they are not final, they cannot be switch
 * case labels and any code may reassign them.
 */
package app.res;

public final class StyleIds {

    public static int styleId1 = 0;
    public static int styleId2 = 0;
    public static int styleId3 = 0;
    public static int styleId4 = 0;
    public static int styleId5 = 0;
    public static int styleId6 = 0;
    public static int styleId7 = 0;
    public static int styleId8 = 0;
    public static int styleId9 = 0;
    public static int styleId10 = 0;
    public static int styleId11 = 0;
    public static int styleId12 = 0;
    public static int styleId13 = 0;
    public static int styleId14 = 0;
    public static int styleId15 = 0;
    public static int styleId16 = 0;
    public static int styleId17 = 0;

    static {
        // The values rise with the field number, with small gaps, from 2131623936 at styleId1.
        styleId1 = 2131623936;
        styleId2 = 2131623938;
        styleId3 = 2131623939;
        styleId4 = 2131623941;
        styleId5 = 2131623947;
        styleId6 = 2131623948;
        styleId7 = 2131623949;
        styleId8 = 2131623950;
        styleId9 = 2131623951;
        styleId10 = 2131623952;
        styleId11 = 2131623953;
        styleId12 = 2131623954;
        styleId13 = 2131623955;
        styleId14 = 2131623957;
        styleId15 = 2131623958;
        styleId16 = 2131623959;
        // styleId17 lies far above the rest, at 2131624555, yet keeps the ascending order.
        styleId17 = 2131624555;
    }
}
