package events;

/**
 * Posted on the event bus when the user answers the terms of a quick special financing offer.
 */
public class QsfTermsAcceptanceEvent {
    private final boolean accepted;

    public QsfTermsAcceptanceEvent(boolean accepted) {
        this.accepted = accepted;
    }

    public boolean isAccepted() {
        return accepted;
    }
}
