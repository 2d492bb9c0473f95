/*
 * Listener action that delivers one boolean to FlagListener.onVisibilityChanged.
 */
package pritavia;

import app.ui.listeners2.FlagListener;

public final class FlagAction extends ListenerAction<FlagListener> {

    private final boolean flag;

    /**
     * Any boolean is accepted, and the same value is delivered on every dispatch.
     */
    public FlagAction(boolean flag) {
        super(FlagListener.class);

        this.flag = flag;
    }

    @Override
    public void dispatch(FlagListener listener) {
        listener.onVisibilityChanged(this.flag);
    }

}
