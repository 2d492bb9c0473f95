package checkout.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evtetra.common.model.dto.paymentmethod.Data;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;

import org.junit.Test;

import payment.PaymentMethod;

/** A payment method of the cart as the app keeps it: a card, or a direct debit shown by its IBAN. */
public class PaymentMethodConverterTest {

    private static PaymentMethodDTO dto(String type, Data data) {
        PaymentMethodDTO dto = new PaymentMethodDTO();
        dto.id = "pm-1";
        dto.paymentMethodType = type;
        dto.data = data;
        return dto;
    }

    @Test
    public void aCardKeepsItsNumberWithoutACvvToken() {
        Data data = new Data();
        data.creditCardNumber = "4111111111111111";

        PaymentMethod card = new PaymentMethodConverter().convert(dto("CreditCard", data));

        assertEquals("pm-1", card.paymentId);
        assertEquals("4111111111111111", card.creditCardNumberLastFourDigits);
        assertEquals("", card.creditCardCvvToken);
        assertFalse(card.cvvPromptFlag);
    }

    @Test
    public void aDirectDebitShowsItsIbanCountryAndLastFour() {
        Data data = new Data();
        data.creditCardNumber = "4111111111111111";
        data.iban = " DE89370400440532013000 ";
        data.mandateId = "mandate-7";

        PaymentMethod debit = new PaymentMethodConverter().convert(dto("DirectDebit", data));

        assertEquals("DE", debit.creditCardType);
        assertEquals("3000", debit.creditCardNumberLastFourDigits);
        assertEquals("mandate-7", debit.creditCardId);
        assertEquals("DirectDebit", debit.creditCardTypeCode);
    }
}
