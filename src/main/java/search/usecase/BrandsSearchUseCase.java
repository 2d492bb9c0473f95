package search.usecase;

import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.usecase.AbstractUseCase;
import com.evtetra.common.usecase.exceptions.CanceledUseCaseException;
import com.evtetra.v2.snpl.datalayer.CommonSearchApi;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the brands refinement of a navigation state, sending the given headers (the A/B test's)
 * with the call. The state's path and its URL-encoded parameters make the request, as for a
 * refine call.
 */
public class BrandsSearchUseCase extends AbstractUseCase<CssResponse> {

    private final CommonSearchApi api;
    private final String countryCode;
    private final NavigationState navigationState;
    private final Map<String, String> headers;

    public BrandsSearchUseCase(CommonSearchApi api, String countryCode, NavigationState navigationState, Map<String, String> headers) {
        this.api = api;
        this.countryCode = countryCode;
        this.navigationState = navigationState;
        this.headers = headers;
    }

    @Override
    public CssResponse execute() throws CanceledUseCaseException, IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (navigationState.params != null) {
            query.putAll(navigationState.params);
        }
        Map<String, String> sent = headers != null ? headers : new LinkedHashMap<>();
        return executeWithRetry(api.getBrandsForSoldeLio(sent, RefineSearchUseCaseFactoryImpl.statePath(navigationState), countryCode, query)).body();
    }
}
