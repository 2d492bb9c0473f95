package app.shipping3;

import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO;
import com.evtetra.models.dto.paymentmethod.CreditTermsPostDto;
import com.evtetra.restapi.CreditTermsApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import creditterms.CreditTermsPatchDto;
import retrofit2.Response;

import api.decorators.CartErrorHandler;

/**
 * Decorator for {@link CreditTermsApi}; every call is passed through the {@link CartErrorHandler},
 * so an erased cart is reported the same way as for the other cart calls.
 */
public class CreditTermsTokenDecorator implements CreditTermsApi {

    private final CreditTermsApi api;
    private final CartErrorHandler responseAdapter;

    public CreditTermsTokenDecorator(CreditTermsApi api, CartErrorHandler responseAdapter) {
        this.api = api;
        this.responseAdapter = responseAdapter;
    }

    @Override
    public Completable postCreditTerms(String cartId, List<? extends CreditTermsPostDto> creditTerms, boolean overrideConflict) {
        return responseAdapter.handleCartErasedCompletable(api.postCreditTerms(cartId, creditTerms, overrideConflict));
    }

    @Override
    public Completable patchCreditTerms(String cartId, CreditTermsPatchDto creditTerms) {
        return responseAdapter.handleCartErasedCompletable(api.patchCreditTerms(cartId, creditTerms));
    }

    @Override
    public Single<Response<List<CreditTermsDTO>>> getCreditTerms(String cartId) {
        return responseAdapter.handleCartErasedSingle(api.getCreditTerms(cartId));
    }
}
