package cartapi;

import com.evtetra.models.bo.checkout.ObvaLorBO;

import io.reactivex.rxjava3.core.Completable;

import payment2.LineItem2;

/**
 * Changes the payment offer chosen for the current cart: the offer type of the whole cart (such as
 * "EZ" or "FP"), or the offer of one line item.
 */
public interface PaymentOfferRepository {

    Completable selectOfferType(String offerType);

    Completable selectOffer(LineItem2 lineItem, ObvaLorBO offer);
}
