/*
 * Four layout IDs held in mutable static fields, each one greater than the one before it.
 */
package app.resources11;

public final class LayoutIds {

    public static int layoutLowerA = 2130837535;

    public static int layoutLowerB = 2130837536;

    public static int layoutLowerC = 2130837537;

    public static int layoutLowerD = 2130837538;

}
