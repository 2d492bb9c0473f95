package app.checkout.mapper;

/**
 * The sign-in flow's check whether a failed speed-buy cart merge still completes the session.
 * Nothing switches it off: it stays enabled.
 */
public class PriceProvider {

    public boolean isEnabled() {
        return true;
    }
}
