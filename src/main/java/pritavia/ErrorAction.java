/*
 * Listener action that delivers an error message and its cause to ErrorListener.onError.
 */
package pritavia;

import app.ui.listeners2.ErrorListener;

public class ErrorAction extends ListenerAction<ErrorListener> {

    private final String message;
    private final Throwable cause;

    /**
     * Both values are required. The message is checked first, so a call with two nulls fails on
     * the message, and either null throws IllegalArgumentException.
     */
    public ErrorAction(String message, Throwable cause) {
        super(ErrorListener.class);

        this.message = message;
        if (message == null) {
            throw new IllegalArgumentException();
        }

        this.cause = cause;
        if (cause == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void dispatch(ErrorListener listener) {
        listener.onError(message, cause);
    }

}
