package config;

/**
 * A configured switch: whether the feature it stands for is on. The payment summary
 * (app.injection.PaymentSummaryFactoryImpl) asks it whether to show the registration input.
 */
public interface ConfigFlag {

    boolean isEnabled();
}
