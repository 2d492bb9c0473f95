package core;

/**
 * Layouts of the HTTP error and simple web view screens.
 */
public final class Layouts {

    private Layouts() {
    }

    public static final int httpErrorFragment = R.layout.http_error_fragment;
    public static final int simpleWebViewFragment = R.layout.simple_web_view_fragment;
}
