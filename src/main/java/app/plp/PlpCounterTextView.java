/*
 * Shows a product count in a TextView for the listing header. setCount and setEnabled store state,
 * and render applies the visibility and the count text to a view. bindView keeps the view through
 * a WeakReference, so later setEnabled calls re-render it while it is still reachable, and then
 * asks the presenter to refresh. The presenter field must be set before bindView runs, and the
 * component binder does this.
 */
package app.plp;

import android.view.View;
import android.widget.TextView;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.plp5.StringIds;
import app.plp5.StyleIds;

import abtest.ExperimentConfig;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import viewutils.ViewUtils2;

import java.lang.ref.WeakReference;

class PlpCounterTextView implements PlpCounterView {
    PlpHeaderContract presenter;
    /**
     * Weak, so the view can be collected; setEnabled skips rendering when this is unset or has
     * been cleared.
     */
    WeakReference<TextView> viewRef;
    boolean visible;
    int count;
    final ExperimentConfig config;

    private ExtensionRegistry events = new ExtensionRegistryImpl();


    PlpCounterTextView(ExperimentConfig config) {
        this.config = config;
    }

    @Override
    public int getLayoutId() {
        return StringIds.plpHeaderLayout;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    private void render(TextView modal) {
        modal.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        ViewUtils2.prepare(modal);

        // Counts of 10000 and above get the over-limit text when the test is enabled.
        final String text;
        // Example: with the test on, a count of 12000 shows the fixed over-limit text, while 9999
        // is formatted into productCount.
        if (config.isTestEnabled() && 10000 <= count) {
            text = modal.getContext().getString(StyleIds.productCountOverLimit);
        } else {
            text = modal.getContext().getString(StyleIds.productCount, count);
        }

        modal.setText(text);
        modal.announceForAccessibility(text);
    }

    @Override
    public void setCount(int value) {
        count = value;
    }

    @Override
    public void setEnabled(boolean value) {
        visible = value;

        if (ReferenceCheckerHelper.isNotNull(viewRef)) {
            final TextView view = viewRef.get();

            if (ReferenceCheckerHelper.isNotNull(view)) {
                render(view);
            }
        }
    }

    @Override
    public void bindView(TextView view, int position, long period) {
        viewRef = new WeakReference<>(view);
        render(view);
        presenter.refresh();
    }

    @Override
    public void unbindView(TextView view) { }

    @Override
    public void recycle() { }

    @Override
    public ExtensionRegistry getExtensions() {
        return events;
    }
}
