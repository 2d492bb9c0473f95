package qsf;

import com.evtetra.models.bo.checkout.ObvaLorBO;

import java.util.List;

import javax.inject.Inject;

import payment2.LineItem2;

/**
 * Tells whether the credit offers of the given line items need the quick special financing
 * confirmation: they do when any line item offers a long-term standard (QSF) term.
 */
public class QsfChecker {

    @Inject
    public QsfChecker() {
    }

    public boolean isQsfRequired(List<LineItem2> lineItems) {
        for (LineItem2 lineItem : lineItems) {
            for (ObvaLorBO offer : lineItem.renriRo) {
                if (offer.isLongTermStandard()) {
                    return true;
                }
            }
        }
        return false;
    }
}
