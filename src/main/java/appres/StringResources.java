package appres;

/**
 * Strings of the discovery feed screen.
 */
public final class StringResources {

    private StringResources() {
    }

    public static final int lbl_newsfeed = R.string.lbl_newsfeed;
}
