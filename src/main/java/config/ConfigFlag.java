package config;

/**
 * A switch that a screen's builder reads (PaymentSummaryFactoryImpl: the sign-in form's
 * registration input); app.provider.FeatureFlag is one.
 */
public interface ConfigFlag {

    boolean isEnabled();
}
