package app.checkout11;

/**
 * Posted when the privacy policy consent is toggled, with the new consent value.
 */
public class PrivacyConsentChangedEvent {

    public final boolean accepted;

    private PrivacyConsentChangedEvent(boolean accepted) {
        this.accepted = accepted;
    }

    public static PrivacyConsentChangedEvent of(boolean accepted) {
        return new PrivacyConsentChangedEvent(accepted);
    }
}
