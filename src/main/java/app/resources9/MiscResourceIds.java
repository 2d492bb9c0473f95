/*
 * Holds one integer resource ID in a non-final public static field.
 */
package app.resources9;

public final class MiscResourceIds {

    public static int miscId7f120000 = 2131886080;

}
