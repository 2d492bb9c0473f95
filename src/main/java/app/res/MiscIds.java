/*
 * Holds one mutable integer id, assigned from zero in the static initializer on first use.
 */
package app.res;

public final class MiscIds {
    public static int miscId1 = 0;

    static {
        miscId1 = 2130771969;
    }
}
