/*
 * Loads data cache-first: a non-null cached value is delivered at once. Otherwise, when connected,
 * a use case built from the params runs on the executor, and its result is cached before delivery.
 * Without network it reports error code 1, and a failed use case reports code 2. Subclasses can
 * override the protected hooks to change delivery and the codes.
 */
package pr;

import com.evtetra.common.usecase.UseCase;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.common.usecase.UseCaseCallback;
import com.evtetra.common.usecase.UseCaseExecutor;
import com.evtetra.common.utils.networkstate.NetworkState;

public class NetworkAwareLoader<D, P extends LoadingParams> implements DataLoader<D, P> {

    private final UseCaseExecutor executor;
    private final Cache2<P, D> cache;
    private final NetworkState networkState;

    private final UseCaseSource<D, P> useCaseFactory;

    public NetworkAwareLoader(UseCaseExecutor executor, Cache2<P, D> cache, NetworkState networkState, UseCaseSource<D, P> useCaseFactory) {
        this.executor = executor;
        this.cache = cache;
        this.networkState = networkState;
        this.useCaseFactory = useCaseFactory;
    }

    protected void onNoNetwork(Callback<D> callback) {
        callback.onError(1);
    }

    @Override
    public UseCaseCall load(final P params, final Callback<D> callback) {
        // Cache hits and the offline path call the callback before load returns and hand back
        // NOOP, since nothing is running.
        D cached = cache.get(params);
        if (cached != null) {
            onSuccess(callback, cached);
            return UseCaseCall.NOOP;
        }

        if (!networkState.isConnected()) {
            onNoNetwork(callback);
            return UseCaseCall.NOOP;
        }

        UseCase<D> useCase = useCaseFactory.createUseCase(params);

        return executor.executeUseCase(useCase, new UseCaseCallback<D>() {
            @Override
            public void onResult(D content) {
                cacheAndDeliver(params, content, callback);
            }

            @Override
            public void onAppReady() { }

            @Override
            public void onError(String errorCause) {
                // The error cause text is dropped, and only the fixed code reaches the callback.
                NetworkAwareLoader.this.onError(callback);
            }
        });
    }

    protected void onError(Callback<D> callback) {
        callback.onError(2);
    }

    protected void onSuccess(Callback<D> callback, D cached) {
        callback.onSuccess(cached);
    }

    protected void cacheAndDeliver(P params, D content, Callback<D> callback) {
        // Caching comes before delivery, so a load made from inside the callback already finds the
        // value.
        cache.put(params, content);
        onSuccess(callback, content);
    }

}
