package app.checkout11;

/**
 * Posted when the privacy link in the legal text group with the given index is tapped.
 */
public class PrivacyLinkClickedEvent {

    public final int groupIndex;

    public PrivacyLinkClickedEvent(int groupIndex) {
        this.groupIndex = groupIndex;
    }
}
