/*
 * Holds one array resource id in a single static int field.
 */
package app.resources9;

public final class ArrayIds {

    public static int array00bc = 2130968764;

}
