package feedback;

/**
 * The app asks for no feedback before an order is submitted: the submit always goes on, and there is
 * no prompt to show.
 */
public class NoFeedbackPrompter implements FeedbackPrompter {

    @Override
    public boolean canProceed() {
        return true;
    }

    @Override
    public void prompt() {
    }
}
