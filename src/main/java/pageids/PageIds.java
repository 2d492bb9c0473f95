package pageids;

/**
 * Ids of the content pages that are loaded by PageKey.
 */
public final class PageIds {

    /**
     * The page the splash screen loads while the app starts.
     */
    public static final String SPLASH = "splash";

    private PageIds() {
    }
}
