package core;

/**
 * The checkout configuration the app runs with when nothing else is configured; CheckoutModule
 * provides {@link #DEFAULT}.
 */
public final class DefaultConfig {

    public static final DefaultConfig DEFAULT = new DefaultConfig();

    private DefaultConfig() {
    }
}
