/*
 * One public static int resource id, not final, so it can be reassigned.
 */
package app.resids;

public final class ResIdsC {
    public static int first = 2131623966;
}
