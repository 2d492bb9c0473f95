package pageids;

/**
 * Ids of the content pages that are loaded by PageKey.
 */
public final class PageIds {

    /**
     * The page the splash screen loads while the app starts.
     */
    public static final String SPLASH = "splash";

    /**
     * The home page, under the name the analytics give it.
     */
    public static final String HOME = "homepage";

    private PageIds() {
    }
}
