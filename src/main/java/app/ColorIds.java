package app;

/**
 * The app's colour resources that its screens name through this class.
 */
public final class ColorIds {

    private ColorIds() {
    }

    /** A form label whose field failed validation. */
    public static final int errorText = R.color.review_error_text;
    /** A form label in its normal state. */
    public static final int labelText = R.color.review_label_text;
}
