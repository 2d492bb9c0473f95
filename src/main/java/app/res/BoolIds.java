/*
 * Holds one mutable integer id, replaced from zero in the static initializer on first use.
 */
package app.res;

public final class BoolIds {
    public static int boolId1 = 0;

    static {
        boolId1 = 2131034112;
    }
}
