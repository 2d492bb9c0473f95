package core;

/**
 * View ids of the HTTP error and simple web view screens, and the screen container the error
 * screen replaces.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int fragmentContainer = R.id.fragment_container;
    public static final int retryButton = R.id.retry_button;
    public static final int errorResponseText = R.id.error_response_text;
    public static final int errorHeaderText = R.id.error_header_text;
    public static final int progressBar = R.id.progress_bar;
    public static final int webView = R.id.web_view;
}
