package credits;

/**
 * Whether the customer's credits were applied to the order, as the payment methods screen keeps
 * it in storage between visits.
 */
public class CreditsState {

    private final boolean applied;

    public CreditsState(boolean applied) {
        this.applied = applied;
    }

    public boolean isApplied() {
        return applied;
    }
}
