/*
 * Listener action that delivers a string to NameListener.onTextChanged.
 */
package pritavia;

import app.ui.listeners2.NameListener;

public class NameAction extends ListenerAction<NameListener> {

    private String name;

    /**
     * Null and empty strings are accepted as they are and passed unchanged to the listener.
     */
    public NameAction(String name) {
        super(NameListener.class);

        this.name = name;
    }

    @Override
    public void dispatch(NameListener listener) {
        listener.onTextChanged(this.name);
    }

}
