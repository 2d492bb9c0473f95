/*
 * Immutable pair of int start and end, built only through of; no order between the two values is
 * checked.
 */
package app.checkout11;

public class RangeHolder {

    private final int start;
    private final int end;

    private RangeHolder(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public static RangeHolder of(int start, int end) {
        return new RangeHolder(start, end);
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
