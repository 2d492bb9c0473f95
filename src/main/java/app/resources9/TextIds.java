package app.resources9;

/**
 * Strings of the program guide, read by name.
 */
public final class TextIds {
    public static int timeRange = com.evtetra.R.string.timeRange;
}
