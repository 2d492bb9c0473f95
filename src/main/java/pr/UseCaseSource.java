/*
 * Builds the use case that fetches data for given params.
 */
package pr;

import com.evtetra.common.usecase.UseCase;

public interface UseCaseSource<D, P extends LoadingParams> {

    UseCase<D> createUseCase(P params);

}
