package search.usecase;

import com.evtetra.common.di.CountrySpecific;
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
 * Typeahead through the search API of the app's country; a failed or cancelled call throws.
 */
public class TypeaheadUseCaseFactoryImpl implements TypeaheadUseCaseFactory {

    private final CommonSearchApi api;
    private final String countryCode;

    @Inject
    public TypeaheadUseCaseFactoryImpl(CommonSearchApi api, @CountrySpecific String countryCode) {
        this.api = api;
        this.countryCode = countryCode;
    }

    @Override
    public UseCase<CssResponse> createTypeaheadUseCase(Map<String, String> params) {
        // The map is copied, so later changes by the caller do not reach the call.
        final Map<String, String> query = new LinkedHashMap<>(params);
        return new AbstractUseCase<CssResponse>() {
            @Override
            public CssResponse execute() throws CanceledUseCaseException, IOException {
                return executeWithRetry(api.typeaheadSearchFor(countryCode, query, false)).body();
            }
        };
    }
}
