package cartapi;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.dto.paymentmethod.CreditTermsPostDto;
import com.evtetra.restapi.CreditTermsApi;

import java.util.Collections;

import creditterms.CreditTermsPatchDto;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import payment2.LineItem2;
import com.evtetra.models.bo.checkout.ObvaLorBO;

/**
 * The credit terms of the current cart (the cart id in checkout storage) through the cart's
 * creditTerms API: credit is available when the cart is offered credit terms, and an offer is chosen
 * for the whole cart (PATCH with the offer type) or for one line item (POST with its sku and index).
 */
public class CartCreditTermsRepository implements CreditRepository, PaymentOfferRepository {

    private final CreditTermsApi api;
    private final Storage<CheckoutBO> checkoutStorage;

    public CartCreditTermsRepository(CreditTermsApi api, Storage<CheckoutBO> checkoutStorage) {
        this.api = api;
        this.checkoutStorage = checkoutStorage;
    }

    @Override
    public Single<Boolean> isCreditAvailable() {
        return checkoutStorage.get().cartIdSingle()
                .flatMap(api::getCreditTerms)
                .map(response -> response.isSuccessful() && response.body() != null && !response.body().isEmpty());
    }

    @Override
    public Completable selectOfferType(String offerType) {
        return checkoutStorage.get().cartIdSingle()
                .flatMapCompletable(cartId -> api.patchCreditTerms(cartId, new CreditTermsPatchDto(offerType)));
    }

    @Override
    public Completable selectOffer(LineItem2 lineItem, ObvaLorBO offer) {
        CreditTermsPostDto body = new CreditTermsPostDto();
        body.sku = lineItem.sku;
        body.index = lineItem.index;
        body.creditTerms = new CreditTermsPostDto.CreditTermPostDto();
        body.creditTerms.type = offer.type;
        body.creditTerms.term = offer.term;
        body.creditTerms.code = offer.code;
        return checkoutStorage.get().cartIdSingle()
                .flatMapCompletable(cartId -> api.postCreditTerms(cartId, Collections.singletonList(body), false));
    }
}
