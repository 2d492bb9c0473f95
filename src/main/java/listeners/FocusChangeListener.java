package listeners;

import android.view.View;

/**
 * Passes focus changes to a binding's callback along with the source id given at construction.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    final FocusChangeCallback callback;
    final int sourceId;

    public FocusChangeListener(FocusChangeCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.callback.onFocusChange(this.sourceId, view, hasFocus);
    }

    public interface FocusChangeCallback {
        void onFocusChange(int sourceId, View view, boolean hasFocus);
    }
}
