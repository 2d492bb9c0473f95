package financing;

/**
 * The stored state of a quick special financing (QSF) offer: which kind of rate it has, and once
 * populated, the financed amount.
 */
public class QsfState {
    public boolean populated;
    public double amount;
    private final boolean fixedRate;
    private final boolean variable;
    private final boolean standIn;

    public QsfState(boolean fixedRate, boolean variable, boolean standIn) {
        this.fixedRate = fixedRate;
        this.variable = variable;
        this.standIn = standIn;
    }

    public boolean isFixedRate() {
        return fixedRate;
    }

    public boolean isVariable() {
        return variable;
    }

    public boolean isStandIn() {
        return standIn;
    }
}
