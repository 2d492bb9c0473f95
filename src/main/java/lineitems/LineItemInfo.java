package lineitems;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.CreditTermBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import app.resources.ColorIds;
import checkout.AmountFormatter;

/**
 * The payment line the checkout summary shows under a line item: the credit term the item is
 * paid with (its description, else the number of installments and the installment amount, as
 * obvalor.ObvaLorFormatter writes an offer), in the credit terms text colour. An item without a
 * credit term has no payment line: the text is empty, and the order review hides it.
 */
public class LineItemInfo {

    private final AmountFormatter amountFormatter = new AmountFormatter();

    public String getPaymentText(LineItemBO item) {
        if (!item.hasCreditTerm()) {
            return "";
        }
        final CreditTermBO creditTerm = item.creditTerm;
        if (ReferenceCheckerHelper.hasNonBlankText(creditTerm.description)) {
            return creditTerm.description;
        }
        return creditTerm.numberOfInstallments + " x " + amountFormatter.format(creditTerm.otherInstallmentsAmount);
    }

    public int getPaymentColor(LineItemBO item) {
        return ColorIds.creditTermsTextColor;
    }
}
