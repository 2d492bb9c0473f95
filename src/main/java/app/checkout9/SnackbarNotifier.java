package app.checkout9;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import com.evtetra.common.helpers.AccessibilityFocusHelper;
import com.evtetra.common.interfaces.AccessibilityHelper;

import ui.SnackBarPresenter;

/**
 * Shows snackbars over the content of one activity. Each shown message gets an id until it closes,
 * so a caller can dismiss exactly the message it showed.
 */
public class SnackbarNotifier implements SnackBarPresenter {

    private final Activity activity;

    private final AccessibilityHelper accessibilityHelper;

    private final AccessibilityFocusHelper accessibilityFocusHelper;

    private final SparseArray<Snackbar> shown = new SparseArray<>();

    private int lastId;

    public SnackbarNotifier(Activity activity) {
        this(activity, null, null);
    }

    /**
     * With the accessibility helpers, each shown text is also announced while spoken feedback is on.
     */
    public SnackbarNotifier(Activity activity, AccessibilityHelper accessibilityHelper,
                            AccessibilityFocusHelper accessibilityFocusHelper) {
        this.activity = activity;
        this.accessibilityHelper = accessibilityHelper;
        this.accessibilityFocusHelper = accessibilityFocusHelper;
    }

    @Override
    public int show(CharSequence text, int duration) {
        final int id = show(Snackbar.make(contentView(), text, duration));
        announce(text);
        return id;
    }

    @Override
    public int show(int textRes, int duration) {
        final int id = show(Snackbar.make(contentView(), textRes, duration));
        announce(activity.getText(textRes));
        return id;
    }

    @Override
    public void dismiss(int id) {
        Snackbar snackbar = shown.get(id);
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void dismiss() {
        dismiss(lastId);
    }

    private int show(Snackbar snackbar) {
        final int id = ++lastId;
        shown.put(id, snackbar);
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                shown.remove(id);
            }
        });
        snackbar.show();
        return id;
    }

    private void announce(CharSequence text) {
        if (accessibilityHelper != null && accessibilityFocusHelper != null && accessibilityHelper.isEnabled()) {
            accessibilityFocusHelper.announceLiveRegion(text);
        }
    }

    private View contentView() {
        return activity.findViewById(android.R.id.content);
    }
}
