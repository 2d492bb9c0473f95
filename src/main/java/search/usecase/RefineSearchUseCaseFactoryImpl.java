package search.usecase;

import com.evtetra.common.di.CountrySpecific;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.usecase.AbstractUseCase;
import com.evtetra.common.usecase.UseCase;
import com.evtetra.common.usecase.exceptions.CanceledUseCaseException;
import com.evtetra.v2.snpl.datalayer.CommonSearchApi;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads a page of results through the search API of the app's country. The state's path (its raw
 * form without the query) is the path segment, after the prefix; a state without a path (a plain
 * text search) asks the whole catalog ("all"). The state's parameters, kept URL-encoded as the
 * navigation state converter parsed them, are the query.
 */
public class RefineSearchUseCaseFactoryImpl implements RefineSearchUseCaseFactory {

    static final String ALL = "all";
    static final String SHOW_MORE_PARAM = "showMoreIds";

    private final CommonSearchApi api;
    private final String countryCode;

    @Inject
    public RefineSearchUseCaseFactoryImpl(CommonSearchApi api, @CountrySpecific String countryCode) {
        this.api = api;
        this.countryCode = countryCode;
    }

    @Override
    public UseCase<CssResponse> createRefineUseCase(String prefix, NavigationState navigationState, String showMoreId, final int limit, final int offset, final boolean isApiCallFromSearch) {
        String path = statePath(navigationState);
        if (prefix != null && !prefix.isEmpty()) {
            path = prefix + "/" + path;
        }
        final Map<String, String> query = new LinkedHashMap<>();
        if (navigationState.params != null) {
            query.putAll(navigationState.params);
        }
        if (showMoreId != null && !showMoreId.isEmpty()) {
            query.put(SHOW_MORE_PARAM, showMoreId);
        }
        final String navigationPath = path;
        return new AbstractUseCase<CssResponse>() {
            @Override
            public CssResponse execute() throws CanceledUseCaseException, IOException {
                // A call from the search box asks for localized results.
                return executeWithRetry(api.refine(navigationPath, countryCode, query, limit, offset, isApiCallFromSearch)).body();
            }
        };
    }

    static String statePath(NavigationState state) {
        String raw = state.rawNavigationState;
        String path = raw != null ? raw : state.path;
        if (path == null) {
            return ALL;
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.isEmpty() ? ALL : path;
    }
}
