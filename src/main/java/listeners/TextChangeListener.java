package listeners;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Passes text changes to a binding's callback along with the source id given at construction.
 */
public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {

    final TextChangeCallback callback;
    final int sourceId;

    public TextChangeListener(TextChangeCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        this.callback.handleTextChanged(this.sourceId, text, start, before, count);
    }

    public interface TextChangeCallback {
        void handleTextChanged(int sourceId, CharSequence text, int start, int before, int count);
    }
}
