package renriro;

import com.evtetra.models.bo.checkout.ObvaLorBO;

import javax.inject.Inject;

import obvalor.ObvaLorFormatter;

/**
 * Gives the text a payment offer row shows for an offer: no targeted text is served for offers,
 * so it is the offer's own description, or else its installments and amount.
 */
public class WelteRenInteractor {

    private final ObvaLorFormatter formatter = new ObvaLorFormatter();

    @Inject
    public WelteRenInteractor() {
    }

    public String getOfferDescription(ObvaLorBO offer) {
        return formatter.format(offer);
    }
}
