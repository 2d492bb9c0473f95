package app;

/**
 * The app's view ids that its screens name through this class.
 */
public final class Ids {

    private Ids() {
    }

    public static final int close_button = R.id.close_button;
    public static final int community_standards_link = R.id.community_standards_link;
    public static final int option_checkbox = R.id.option_checkbox;
    public static final int option_divider = R.id.option_divider;
    public static final int option_logo = R.id.option_logo;
    public static final int option_text = R.id.option_text;
    public static final int options_list = R.id.options_list;
    public static final int web_view = R.id.web_view;
}
