package session;

import api.decorators.CartErrorHandler;

import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO;
import com.evtetra.models.dto.paymentmethod.CreditTermsPostDto;
import com.evtetra.restapi.CreditTermsApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import creditterms.CreditTermsPatchDto;
import retrofit2.Response;

/**
 * Session pattern for credit terms: the write calls go through the already-submitted handling of
 * the {@link CartErrorHandler}, and the read passes straight through.
 */
public class CreditTermsSessionDecorator implements CreditTermsApi {

    private final CartErrorHandler transformer;
    private final CreditTermsApi delegate;

    public CreditTermsSessionDecorator(CartErrorHandler transformer, CreditTermsApi delegate) {
        this.transformer = transformer;
        this.delegate = delegate;
    }

    @Override
    public Completable postCreditTerms(String cartId, List<? extends CreditTermsPostDto> creditTerms, boolean overrideConflict) {
        return transformer.handleAlreadySubmittedCompletable(delegate.postCreditTerms(cartId, creditTerms, overrideConflict));
    }

    @Override
    public Completable patchCreditTerms(String cartId, CreditTermsPatchDto creditTerms) {
        return transformer.handleAlreadySubmittedCompletable(delegate.patchCreditTerms(cartId, creditTerms));
    }

    @Override
    public Single<Response<List<CreditTermsDTO>>> getCreditTerms(String cartId) {
        return delegate.getCreditTerms(cartId);
    }
}
