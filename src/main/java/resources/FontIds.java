package resources;

/**
 * Font resources of the app.
 */
public final class FontIds {

    public static final int titleFont = com.evtetra.R.font.tt_norms_pro_demibold;

    private FontIds() {
    }
}
