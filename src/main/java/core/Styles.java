package core;

/**
 * The theme the HTTP error screen inflates its layout with.
 */
public final class Styles {

    private Styles() {
    }

    public static final int httpErrorTheme = R.style.HttpErrorTheme;
}
