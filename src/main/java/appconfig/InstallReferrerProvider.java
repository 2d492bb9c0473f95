package appconfig;

import yq0.e_2;
import yq0.i_2;

/**
 * Installation referrer provider factory.
 */
public final class InstallReferrerProvider implements e_2<String> {
    /**
     * Reads the referrer from the default AppConfig and passes it through i_2.d before returning.
     */
    public static String fetchReferrer() {
        AppConfig appConfig = AppConfig.Default;
        String referrer = appConfig.getReferrer();
        return i_2.d(referrer);
    }

    // Holder
    private static final class InstanceHolder {
        /**
         * Lazy holder: the single instance is made on first use of getInstance.
         */
        static final InstallReferrerProvider INSTANCE = new InstallReferrerProvider();
    }

    public static InstallReferrerProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the referrer.
     *
     * @return the referrer as a String
     */
    @Override
    public String get() {
        return fetchReferrer();
    }
}
