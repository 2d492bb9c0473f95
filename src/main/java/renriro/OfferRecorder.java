package renriro;

import com.evtetra.models.bo.checkout.ObvaLorBO;

import javax.inject.Inject;

import payment2.LineItem2;

/**
 * Records on a line item which of its credit offers the payment offer names: the offer with that
 * code and type is selected and the others are deselected. Nothing changes when no offer matches.
 */
public class OfferRecorder {

    @Inject
    public OfferRecorder() {
    }

    public void record(LineItem2 lineItem, String code, String type) {
        if (lineItem.renriRo == null || !hasOffer(lineItem, code, type)) {
            return;
        }
        for (ObvaLorBO offer : lineItem.renriRo) {
            if (matches(offer, code, type)) {
                offer.select();
            } else {
                offer.deselect();
            }
        }
    }

    private boolean hasOffer(LineItem2 lineItem, String code, String type) {
        for (ObvaLorBO offer : lineItem.renriRo) {
            if (matches(offer, code, type)) {
                return true;
            }
        }
        return false;
    }

    private boolean matches(ObvaLorBO offer, String code, String type) {
        return offer != null && code != null && code.equals(offer.code) && (type == null || type.equals(offer.type));
    }
}
