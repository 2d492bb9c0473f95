/*
 * Holds three integer resource IDs as non-final public static fields.
 */
package app.resources9;

public final class StyleResourceIds {

    public static int styleId7f100000 = 2131755008;
    public static int styleId7f100001 = 2131755009;
    public static int styleId7f100003 = 2131755011;

}
