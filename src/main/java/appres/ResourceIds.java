package appres;

/**
 * Title strings of the integrated experience screens.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final int app_name = R.string.app_name;
    public static final int web_view_title = R.string.web_view_title;
}
