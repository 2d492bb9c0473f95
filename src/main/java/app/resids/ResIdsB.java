/*
 * Four public static int resource ids, not final, so they can be reassigned.
 */
package app.resids;

public final class ResIdsB {
    public static int first = 2131427960;
    public static int second = 2131427961;
    public static int third = 2131427962;
    public static int fourth = 2131427963;
}
