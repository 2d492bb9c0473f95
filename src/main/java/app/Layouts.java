package app;

/**
 * The app's layout resources that its screens name through this class.
 */
public final class Layouts {

    private Layouts() {
    }

    public static final int reminder_option = R.layout.reminder_option;
    public static final int reminder_settings = R.layout.reminder_settings;
    public static final int service_contract_selection = R.layout.service_contract_selection;
    public static final int service_contract_web_view = R.layout.service_contract_web_view;
    public static final int writereview_thankyou_dialog = R.layout.writereview_thankyou_dialog;
}
