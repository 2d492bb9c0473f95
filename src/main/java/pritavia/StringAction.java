/*
 * Listener action that delivers a string to StringListener.onUrlChanged.
 */
package pritavia;

import app.ui.listeners2.StringListener;

public final class StringAction extends ListenerAction<StringListener> {

    private final String text;

    /**
     * Null and empty strings are both accepted and reach the listener unchanged.
     */
    public StringAction(String text) {
        super(StringListener.class);

        this.text = text;
    }

    @Override
    public void dispatch(StringListener listener) {
        listener.onUrlChanged(this.text);
    }

}
