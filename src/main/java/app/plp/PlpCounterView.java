package app.plp;

import android.widget.TextView;

import app.module.ModuleView;

/**
 * View for the product count header.
 */
public interface PlpCounterView extends ModuleView<TextView> {

    /**
     * Shows or hides the count.
     *
     * @param visible whether the count is visible.
     */
    void setEnabled(boolean visible);

    /**
     * Sets the count to display.
     */
    void setCount(int count);
}
