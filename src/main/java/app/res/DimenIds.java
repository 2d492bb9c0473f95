/*
 * Holds nine integer ids as mutable public static fields. They start at zero and take their real
 * values in the static initializer at class initialization, so they are not compile-time
 * constants.
 */
package app.res;

public final class DimenIds {
    public static int dimenId1 = 0;
    public static int dimenId2 = 0;
    public static int dimenId3 = 0;
    public static int dimenId4 = 0;
    public static int dimenId5 = 0;
    public static int dimenId6 = 0;
    public static int dimenId7 = 0;
    public static int dimenId8 = 0;
    public static int dimenId9 = 0;

    static {
        dimenId1 = 2131165193;
        dimenId2 = 2131165194;
        dimenId3 = 2131165206;
        dimenId4 = 2131165207;
        dimenId5 = 2131165238;
        dimenId6 = 2131165239;
        dimenId7 = 2131165243;
        dimenId8 = 2131165244;
        dimenId9 = 2131165245;
    }
}
