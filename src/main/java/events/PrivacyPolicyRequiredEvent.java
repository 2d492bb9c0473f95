package events;

/**
 * Posted on the event bus when an order is submitted before the privacy policy was accepted, so
 * the privacy policy module can ask for the acceptance.
 */
public class PrivacyPolicyRequiredEvent {

    private PrivacyPolicyRequiredEvent() {
    }

    public static PrivacyPolicyRequiredEvent create() {
        return new PrivacyPolicyRequiredEvent();
    }
}
