/*
 * Subclasses define fetch, and the runners feed each fetch outcome into onError or onSuccess
 * before calling replay.
 */
package pr;

import com.evtetra.common.usecase.UseCaseCall;

// Holds the received result until replay() hands it to the wrapped callback.
public abstract class DeferredCallback<D> implements Callback<D> {

    private final Callback<D> callback;

    private int errorCode;
    private D content;
    private boolean hasError;

    protected DeferredCallback(Callback<D> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int errorCode) {
        hasError = true;
        this.errorCode = errorCode;
    }

    /**
     * A recorded error wins over stored content, and if nothing arrived, replay delivers null as a
     * success.
     */
    public void replay() {
        if (hasError)
            callback.onError(errorCode);
        else
            callback.onSuccess(content);
    }

    @Override
    public void onSuccess(D content) {
        this.content = content;
    }

    public abstract UseCaseCall fetch(Callback<D> callback);
}
