package resources;

/**
 * Style resources of the app.
 */
public final class StyleIds {

    public static final int progressBarTheme = com.evtetra.R.style.progressBarTheme;

    private StyleIds() {
    }
}
