package resources;

/**
 * Colour resources of the app.
 */
public final class ColorIds {

    public static final int accent_red = com.evtetra.R.color.accent_red;
    public static final int disabledButtonColor = com.evtetra.R.color.disabledButtonColor;
    public static final int dropdownBackground = com.evtetra.R.color.dropdownBackground;
    public static final int enabledButtonColor = com.evtetra.R.color.enabledButtonColor;
    public static final int link_color = com.evtetra.R.color.link_color;
    public static final int strength_good = com.evtetra.R.color.strength_good;
    public static final int strength_inactive = com.evtetra.R.color.strength_inactive;
    public static final int strength_strong = com.evtetra.R.color.strength_strong;
    public static final int strength_weak = com.evtetra.R.color.strength_weak;
    public static final int title_background = com.evtetra.R.color.title_background;
    public static final int title_text = com.evtetra.R.color.title_text;

    private ColorIds() {
    }
}
