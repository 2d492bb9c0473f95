package app.checkout11;

/**
 * Posted when the terms link in the legal text group with the given index is tapped.
 */
public class TermsLinkClickedEvent {

    public final int groupIndex;

    public TermsLinkClickedEvent(int groupIndex) {
        this.groupIndex = groupIndex;
    }
}
