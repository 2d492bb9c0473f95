/*
 * Forwards each check-state change of a CompoundButton to a shared callback. It adds the position
 * fixed at construction so one callback can tell many buttons apart.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedCallback callback;
    final int position;

    /**
     * A null callback is accepted here and fails with a NullPointerException only on the first
     * state change.
     */
    public CheckedChangeListener(CheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        this.callback.onChecked(this.position, compoundButton, checked);
    }

    public interface CheckedCallback {
        void onChecked(int position, CompoundButton compoundButton, boolean checked);
    }
}
