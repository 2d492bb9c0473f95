package app.resources9;

/**
 * Colors of the program guide rows and price texts, read by name.
 */
public final class ColorIds {
    public static int defaultBackground = com.evtetra.R.color.defaultBackground;
    public static int titleText = com.evtetra.R.color.titleText;
    public static int timeText = com.evtetra.R.color.timeText;
    public static int liveBackground = com.evtetra.R.drawable.live_background;
    public static int selectedBackground = com.evtetra.R.drawable.selected_background;
    public static int textColor = com.evtetra.R.color.textColor;
}
