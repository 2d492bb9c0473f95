package app.checkout11;

/**
 * Immutable pair of strings that keeps their order; null values are stored unchanged.
 */
public class TwoStringHolder {

    public final String first;
    public final String second;

    private TwoStringHolder(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static TwoStringHolder of(String first, String second) {
        return new TwoStringHolder(first, second);
    }
}
