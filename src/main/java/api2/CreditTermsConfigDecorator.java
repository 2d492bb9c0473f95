package api2;

import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO;
import com.evtetra.models.dto.paymentmethod.CreditTermsPostDto;
import com.evtetra.restapi.CreditTermsApi;

import java.util.List;

import app.network.errors.ErrorTransformer;
import creditterms.CreditTermsPatchDto;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;

/**
 * Delegating wrapper that applies the error transformer to every credit terms call.
 */
public class CreditTermsConfigDecorator implements CreditTermsApi {

    private final ErrorTransformer wrapper;
    private final CreditTermsApi api;

    public CreditTermsConfigDecorator(ErrorTransformer errorTransformer, CreditTermsApi creditTermsApi) {
        this.wrapper = errorTransformer;
        this.api = creditTermsApi;
    }

    @Override
    public Completable postCreditTerms(String cartId, List<? extends CreditTermsPostDto> creditTerms, boolean overrideConflict) {
        return wrapper.handleCompletableErrors(api.postCreditTerms(cartId, creditTerms, overrideConflict));
    }

    @Override
    public Completable patchCreditTerms(String cartId, CreditTermsPatchDto creditTerms) {
        return wrapper.handleCompletableErrors(api.patchCreditTerms(cartId, creditTerms));
    }

    @Override
    public Single<Response<List<CreditTermsDTO>>> getCreditTerms(String cartId) {
        return wrapper.handleResponseErrors(api.getCreditTerms(cartId));
    }
}
