package search.usecase;

import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.usecase.UseCase;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

/**
 * Makes the call that loads one page of a search or category list for a navigation state.
 */
public interface RefineSearchUseCaseFactory {

    /**
     * @param prefix a path segment put before the state's path ("refinement"), or null.
     * @param showMoreId the refinement whose further values are asked for, or null.
     * @param offset the index of the page's first product.
     * @param isApiCallFromSearch whether the call comes from the search box.
     */
    UseCase<CssResponse> createRefineUseCase(String prefix, NavigationState navigationState, String showMoreId, int limit, int offset, boolean isApiCallFromSearch);
}
