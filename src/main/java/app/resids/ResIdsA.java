/*
 * Three public static int resource ids, not final, so they can be reassigned.
 */
package app.resids;

public final class ResIdsA {
    public static int first = 2131099684;
    public static int second = 2131099685;
    public static int third = 2131099686;
}
