package search.usecase;

import com.evtetra.common.usecase.UseCase;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import java.util.Map;

/**
 * Makes the call that asks the search service for typeahead suggestions.
 */
public interface TypeaheadUseCaseFactory {

    /**
     * @param params the query parameters, already URL-encoded (search-term and the like).
     */
    UseCase<CssResponse> createTypeaheadUseCase(Map<String, String> params);
}
