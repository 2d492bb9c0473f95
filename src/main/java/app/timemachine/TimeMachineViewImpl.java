/*
 * Shows the time machine text in a TimeMachineModuleLayout. The bindView method keeps the layout
 * weakly, routes clicks to presenter.onClick and calls presenter.refresh, which calls back into
 * showDateRange or showError. Both of those write to the layout's title view and do nothing once
 * the layout has been collected.
 */
package app.timemachine;

import app.databinding2.TimeMachineModuleBindingBase;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;

import com.evtetra.cms.ArrayIds;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.modules.modules.timemachine.TimeMachineModuleLayout;

import java.lang.ref.WeakReference;

public class TimeMachineViewImpl implements TimeMachineView {

    TimeMachineClickListener presenter;

    private final ExtensionRegistry listenerHolder = new ExtensionRegistryImpl();

    /**
     * Held weakly so this view does not keep the layout alive; it is null until bindView runs.
     */
    private WeakReference<TimeMachineModuleLayout> layoutRef;

    TimeMachineViewImpl() {
    }


    @Override
    public void bindView(TimeMachineModuleLayout layout, int position, long itemId) {

        layoutRef = new WeakReference<>(layout);

        // The presenter must be set before bindView, because both the listener and refresh use it.
        layout.setOnClickListener(v -> presenter.onClick());

        presenter.refresh();
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void unbindView(TimeMachineModuleLayout layout) {

    }

    @Override
    public void recycle() {

    }

    @Override
    public int getLayoutId() {
        return StyleIds.styleId19;
    }

    @Override
    public void showDateRange(final String fromDate, final String toDate) {

        final TimeMachineModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        // Formats the string resource ArrayIds.arrayId10 with fromDate first, then toDate.
        String dateRange = layout.getContext().getString(ArrayIds.arrayId10,
                fromDate, toDate);

        layout.binding.titleView.setText(dateRange);

    }

    @Override
    public void showError(final String message) {

        final TimeMachineModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        layout.binding.titleView.setText(message);

    }

    @Override
    public ExtensionRegistry getExtensions() {
        return listenerHolder;
    }
}
