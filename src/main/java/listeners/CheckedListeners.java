package listeners;

import android.widget.CompoundButton;

/**
 * Passes checked changes to a binding's callback along with the source id given at construction.
 */
public final class CheckedListeners implements CompoundButton.OnCheckedChangeListener {

    final CheckedChangeHandler handler;
    final int sourceId;

    public CheckedListeners(CheckedChangeHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    public CheckedListeners(Listener listener, int sourceId) {
        this((CheckedChangeHandler) listener::onCheckedChanged, sourceId);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.handler.onCheckedChangedCallback(this.sourceId, buttonView, isChecked);
    }

    public interface CheckedChangeHandler {
        void onCheckedChangedCallback(int sourceId, CompoundButton buttonView, boolean isChecked);
    }

    /**
     * The same callback as CheckedChangeHandler, for bindings that take it as onCheckedChanged.
     */
    public interface Listener {
        void onCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
    }
}
