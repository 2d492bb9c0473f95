package app;

/**
 * The app's array resources that its screens name through this class.
 */
public final class ArrayIds {

    private ArrayIds() {
    }

    /** The "perfect gift for" choices shown on the write-review form. */
    public static final int perfectForOptions = R.array.review_perfect_for_options;
    /** The values sent with a review, one for each entry of perfectForOptions. */
    public static final int perfectForValues = R.array.review_perfect_for_values;
}
