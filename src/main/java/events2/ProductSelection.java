package events2;

/**
 * The monitoring agent's shared logging settings: the prefix its log tags start with (the agent's
 * tags elsewhere are "dtxEventGeneration", "dtxStartStop") and the switch for its debug output.
 */
public final class ProductSelection {

    public static final String LOG_PREFIX = "dtx";

    /**
     * Off: nothing in the app turns the agent's debug output on (its build is a production one,
     * app.BuildConfig.FLAVOR).
     */
    public static boolean DEBUG = false;

    private ProductSelection() {
    }
}
