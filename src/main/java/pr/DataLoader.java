/*
 * Loads data for params into a callback and returns a cancellable handle.
 */
package pr;

import com.evtetra.common.usecase.UseCaseCall;

public interface DataLoader<D, P extends LoadingParams> {

    UseCaseCall load(P params, Callback<D> callback);

}
