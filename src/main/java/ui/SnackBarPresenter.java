package ui;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows short messages at the bottom of the screen. show returns an id that dismiss(int) takes to
 * close exactly that message; SnackbarNotifier implements it.
 */
public interface SnackBarPresenter {
    int show(CharSequence text, int duration);

    int show(int textRes, int duration);

    void dismiss(int id);

    /** Closes the message shown last, if any. */
    void dismiss();

    default int show(CharSequence text) {
        return show(text, Snackbar.LENGTH_LONG);
    }

    default int show(int textRes) {
        return show(textRes, Snackbar.LENGTH_LONG);
    }

    /** A message under a title; the snackbar has one line, so the message stands for both. */
    default int show(int titleRes, String message) {
        return show(message);
    }

    default int showWithDuration(int textRes, int duration) {
        return show(textRes, duration);
    }

    default int showMessage(CharSequence text) {
        return show(text);
    }

    default int showMessage(int textRes) {
        return show(textRes);
    }

    default int showText(CharSequence text) {
        return show(text);
    }

    default int showTextRes(int textRes) {
        return show(textRes);
    }

    default int showMessageRes(int textRes) {
        return show(textRes);
    }

    default int showError(int textRes) {
        return show(textRes);
    }

    default int showSnackBar(CharSequence text) {
        return show(text);
    }

    default int showMessageText(CharSequence text) {
        return show(text);
    }
}
