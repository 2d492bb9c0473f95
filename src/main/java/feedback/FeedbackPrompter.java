package feedback;

/**
 * Asks the customer for feedback before an order is submitted: the order review submits only
 * once {@link #canProceed()} allows it, and shows the prompt otherwise.
 */
public interface FeedbackPrompter {

    /** Whether the submit may go on without showing the feedback prompt first. */
    boolean canProceed();

    /** Shows the feedback prompt. */
    void prompt();
}
