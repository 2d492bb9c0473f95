/*
 * Listener action that delivers an optional text and a boolean to TextFlagListener.onFlagChanged.
 */
package pritavia;

import android.text.TextUtils;

import app.ui.listeners2.TextFlagListener;

public class TextFlagAction extends ListenerAction<TextFlagListener> {

    private final String text;
    private final boolean enabled;

    public TextFlagAction(String text, boolean enabled) {
        super(TextFlagListener.class);

        // An empty string is turned into null, so the listener sees null for both null and "" and
        // never receives an empty string.
        this.text = TextUtils.isEmpty(text) ? null : text;
        this.enabled = enabled;
    }

    @Override
    public void dispatch(TextFlagListener listener) {
        listener.onFlagChanged(text, enabled);
    }

}
