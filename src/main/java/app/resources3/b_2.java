package app.resources3;

/**
 * String resource identifiers of the connection pin error screen: the labels of its two action
 * buttons, cancel ({@link #y}) and retry ({@link #A}), in the order the button row draws them.
 */
public final class b_2 {
    public static int y = com.evtetra.R.string.pin_connect_button_cancel;

    public static int A = com.evtetra.R.string.pin_connect_button_retry;
}
