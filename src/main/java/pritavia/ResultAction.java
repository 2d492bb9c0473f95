/*
 * Listener action that delivers a non-null ResultPayload to ResultListener.onResult.
 */
package pritavia;

import app.cache.revalidate.ResultPayload;
import app.ui.listeners2.ResultListener;

public class ResultAction extends ListenerAction<ResultListener> {

    private final ResultPayload result;

    /**
     * A null result throws IllegalArgumentException, so the listener always gets a payload.
     */
    public ResultAction(ResultPayload result) {
        super(ResultListener.class);

        this.result = result;
        if (result == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void dispatch(ResultListener listener) {
        listener.onResult(result);
    }

}
