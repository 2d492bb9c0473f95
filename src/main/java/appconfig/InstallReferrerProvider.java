package appconfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Installation referrer provider factory.
 */
public final class InstallReferrerProvider implements Factory<String> {
    /**
     * Reads the referrer from the default AppConfig and passes it through Preconditions.checkNotNullFromProvides before returning.
     */
    public static String fetchReferrer() {
        AppConfig appConfig = AppConfig.Default;
        String referrer = appConfig.getReferrer();
        return Preconditions.checkNotNullFromProvides(referrer);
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
