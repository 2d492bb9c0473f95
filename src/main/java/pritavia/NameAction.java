package pritavia;

import listeners.NameListener;

/**
 * Passes the name to NameListener unchanged. Null is accepted.
 */
public class NameAction extends ListenerAction<NameListener> {

    private String name;

    public NameAction(String name) {
        super(NameListener.class);

        this.name = name;
    }

    @Override
    public void dispatch(NameListener listener) {
        listener.onName(this.name);
    }

}
