package app;

/**
 * The app's build values that its code reads: a production build carries no QA environment headers.
 */
public final class BuildConfig {

    public static final String FLAVOR = "production";
    public static final String QA_ENVIRONMENT_HEADERS = "";

}
