/*
 * Posts and patches credit terms for the cart whose id the stored checkout holds, and turns failed
 * requests into domain errors. applyTerms and reapplyTerms share submitTerms and differ only in
 * the flag sent with the post. removeTerms sends a patch instead. A failed post goes through
 * recoverPost, which checks for a bad request with code 20002 and, on HTTP 409, reloads the cart
 * and payment methods to choose between NoAlternativePaymentException and
 * CreditTermsFailedException. A failure that neither check claims is re-emitted unchanged.
 */
package app.checkout9;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.ObvaLorBO;
import com.evtetra.models.dto.paymentmethod.CreditTermsPatchBO;
import com.evtetra.models.dto.paymentmethod.CreditTermsPostDto;
import com.evtetra.restapi.CreditTermsApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.ArrayList;
import java.util.List;

import services.CreditTermsDataSource;
import app.checkout.repository.CartService;

import creditterms.CreditTermsPatchDto;

import errors.CreditTermsFailedException;
import errors.NoAlternativePaymentException;

import network.error.HttpErrorException;

import payment.PaymentMethod;

import payment2.LineItem2;

import app.cart7.OrderRepository;

import resource.ConfigProvider;
import resource.Resource;

public class CreditTermsRepository implements CreditTermsDataSource {
    private final Converter<List<CreditTermsDTO>, List<LineItem2>> termsReader;
    private final Converter<List<LineItem2>, List<CreditTermsPostDto>> termsWriter;
    private final Converter<CreditTermsPatchBO, CreditTermsPatchDto> patchConverter;
    private final Storage<CheckoutBO> checkoutStorage;
    private final ConfigProvider sessionProvider;
    /**
     * Used only in recoverFromError, to refetch the cart after a 409.
     */
    private final OrderRepository errorHandler;
    /**
     * Used only in fetchCartAndBuild, to load payment methods through getPaymentMethods.
     */
    private final CartService retryPolicy;
    private final CreditTermsApi creditTermsApi;

    public CreditTermsRepository(
                    CreditTermsApi creditTermsApi,
                    ConfigProvider sessionProvider,
                    Converter<List<CreditTermsDTO>, List<LineItem2>> termsReader,
                    Converter<List<LineItem2>, List<CreditTermsPostDto>> termsWriter,
                    Converter<CreditTermsPatchBO, CreditTermsPatchDto> patchConverter,
                Storage<CheckoutBO> checkoutStorage,
                    OrderRepository errorHandler,
                    CartService retryPolicy)
    {
        this.creditTermsApi = creditTermsApi;
        this.sessionProvider = sessionProvider;
        this.termsReader = termsReader;
        this.termsWriter = termsWriter;
        this.checkoutStorage = checkoutStorage;
        this.errorHandler = errorHandler;
        this.retryPolicy = retryPolicy;
        this.patchConverter = patchConverter;
    }


    /**
     * Reached only after a 409 on a cart paid without extra payment. It gives
     * NoAlternativePaymentException when at least one payment method exists and every one is a
     * check, a credit payment or unlinked, and CreditTermsFailedException otherwise. Either way
     * the result is an error, never completion.
     */
    private CompletableSource buildPostResult(LineItem2 lineItem2, ObvaLorBO offer, Resource<List<PaymentMethod>> resource) throws Exception {
        return ReferenceCheckerHelper.isNonEmptyCollection(resource.getData()) && allOptionsResolved(resource.getData())
            ? Completable.error(new NoAlternativePaymentException())
            : Completable.error(CreditTermsFailedException.create(lineItem2, offer));
    }

    /**
     * Wraps termsId in a CreditTermsPatchBO, converts it to the wire DTO and sends it for cartId.
     */
    private CompletableSource patchTerms(String termsId, String cartId) throws Exception {
        CreditTermsPatchBO creditTermsPatchBO = new CreditTermsPatchBO(termsId);
        CreditTermsPatchDto patchTerms = patchConverter.convert(creditTermsPatchBO);
        return creditTermsApi.patchCreditTerms(cartId, patchTerms);
    }

    private CompletableSource recoverPost(LineItem2 lineItem2, ObvaLorBO offer, Throwable throwable) throws Exception {
        // chain is a cold Maybe, so each branch below runs the conversion again on its own
        // subscription.
        Maybe<HttpErrorException> chain = Maybe.just(throwable).map(HttpErrorException::fromThrowable);
        Completable resolved = mapErrorToResult(chain);
        Completable conflict = retryOnConflict(lineItem2, offer, chain);
        // mergeWith subscribes both branches, and a branch whose filter rejects the error
        // completes empty. If either branch emits an error, that error wins; only when both
        // complete does andThen re-emit the original throwable. Example: a 500 matches neither
        // branch, so the caller sees the original exception.
        return resolved.mergeWith(conflict).andThen(Completable.error(throwable));
    }

    // On HTTP 409 the cart is fetched again to decide which error to report
    private Completable retryOnConflict(LineItem2 lineItem2, ObvaLorBO offer, Maybe<HttpErrorException> chain) {
        // Any status other than 409 filters to empty, so this completes and leaves the decision to
        // the 20002 branch.
        return chain
                .filter(exception -> exception.getStatusCode() == 409)
                .flatMapSingle(exception -> recoverFromError(exception))
                .flatMapCompletable(resource -> fetchCartAndBuild(lineItem2, offer, resource));
    }

    private CompletableSource fetchCartAndBuild( LineItem2 lineItem2, ObvaLorBO offer, Resource cartResource) throws Exception
    {
        // The cast expects the refetched resource to carry a CartBO. A cart that still needs extra
        // payment fails directly with CreditTermsFailedException.
        return ((CartBO) cartResource.getData()).isPaidWithoutExtraPayment()
                ? retryPolicy.getPaymentMethods().flatMapCompletable(resource -> buildPostResult(lineItem2, offer, resource))
                : Completable.error(CreditTermsFailedException.create(lineItem2, offer));
    }

    /**
     * Counts down from the list size for each method that is a check, a credit payment or
     * unlinked, and returns true only when every method matched. Example: check, credit and card
     * methods end the count at 1, so the result is false. An empty list gives true, which is why
     * buildPostResult checks for a non-empty list first.
     */
    private boolean allOptionsResolved(List<PaymentMethod> paymentMethods) {
        int reduce = paymentMethods.size();
        for (PaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod.isCheck() || paymentMethod.isCreditPayment() || paymentMethod.isPayPalNotLinked()) {
                --reduce;
            }
        }
        return reduce == 0;
    }

    /**
     * The exception is ignored; the cart is always refetched from errorHandler.
     */
    private SingleSource<Resource<CartBO>> recoverFromError(HttpErrorException throwable) throws Exception {
        return errorHandler.getCart();
    }

    private Completable submitTerms(LineItem2 lineItem, ObvaLorBO offer, boolean fireEvent) {
        // checkoutStorage is read when submitTerms is called, not on subscription.
        // onErrorResumeNext also catches failures in getting the cart id, not only failures of the
        // post.
        return checkoutStorage.get()
                .cartIdSingle()
                .flatMapCompletable(resource -> postTerms(offer, lineItem, fireEvent, resource))
                .onErrorResumeNext(throwable -> recoverPost(lineItem, offer, throwable));
    }

    /**
     * Only the 20002 bad-request mapping applies here, with no 409 handling; every other error is
     * re-emitted as is.
     */
    private CompletableSource handleFailure(Throwable throwable) throws Exception {
        return mapErrorToResult(Maybe.just(throwable).map(HttpErrorException::fromThrowable))
                .andThen(Completable.error(throwable));
    }

    private CompletableSource postTerms(ObvaLorBO offer, LineItem2 lineItem, boolean fire, String cartId) throws Exception {
        // The posted item keeps lineItem's index and sku but carries only the given offer,
        // whatever offers lineItem already holds.
        List<ObvaLorBO> singleList = new ArrayList<ObvaLorBO>(1) {{ add(offer);}};
        LineItem2 payItem = new LineItem2(lineItem.index, lineItem.sku, singleList);
        List<LineItem2> payItemsList = new ArrayList<LineItem2>(1) {{ add(payItem);}};
        List<CreditTermsPostDto> termsDtos = termsWriter.convert(payItemsList);
        // fire passes through unchanged: false from applyTerms, true from reapplyTerms.
        return creditTermsApi.postCreditTerms(cartId, termsDtos, fire);
    }

    // A bad request with error code 20002 is reported as NoAlternativePaymentException
    private Completable mapErrorToResult(Maybe<HttpErrorException> chain) {
        return chain
                .filter(httpErrorException -> httpErrorException.isBadRequest() && httpErrorException.matchesErrorCode("20002"))
                .flatMapCompletable(httpErrorException -> Completable.error(new NoAlternativePaymentException()));
    }

    @Override
    public Completable applyTerms(LineItem2 lineItem, ObvaLorBO offer) {
        return submitTerms(lineItem, offer, false);
    }

    @Override
    public Completable removeTerms(String termsId) {
        return checkoutStorage.get()
                .cartIdSingle()
                .flatMapCompletable(resource -> patchTerms(termsId, resource))
                .onErrorResumeNext(throwable -> handleFailure(throwable));
    }

    @Override
    public Completable reapplyTerms(LineItem2 lineItem, ObvaLorBO offer) {
        return submitTerms(lineItem, offer, true);
    }
}
