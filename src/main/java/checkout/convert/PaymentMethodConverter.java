/*
 * Copies a payment method DTO, including its optional data block and credit card installment, into
 * a PaymentMethod. Null Boolean flags become false, and optional values are copied only when
 * present. When the result counts as direct debit, the card-oriented fields are overwritten with
 * IBAN and mandate values. The card number field then holds the IBAN, and the type field holds the
 * IBAN's first two characters.
 */
package checkout.convert;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.paymentmethod.Data;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.utils.converters.Converter;
import payment.AppliedCreditCardInstallmentBO;
import payment.PaymentMethod;

public class PaymentMethodConverter implements Converter<PaymentMethodDTO, PaymentMethod>
{
  /**
   * Trims the value, treating null as empty, and returns its first two characters. Anything
   * shorter than two characters gives "". For example, " AB12 " trims to "AB12" and yields "AB".
   */
  private String firstTwoChars(String ibanNonSafe) {
    final String iban = ReferenceCheckerHelper.valueOrEmpty(ibanNonSafe).trim();
    if (iban.length() < 2) {
      return "";
    }

    return iban.substring(0, 2);
  }
  /**
   * Trims the value, treating null as empty, and returns its last four characters. Anything
   * shorter than four gives "". For example, a trimmed length of 10 gives substring(6), which is
   * the characters at indexes 6 to 9.
   */
  private String lastFourChars(String ibanNonSafe) {
    final String iban = ReferenceCheckerHelper.valueOrEmpty(ibanNonSafe).trim();
    final int ibanLength = iban.length();

    if (ibanLength < 4) {
      return "";
    }

    return iban.substring(ibanLength - 4);
  }

  @Override
    public PaymentMethod convert(PaymentMethodDTO dto)
    {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.paymentMethodType = dto.paymentMethodType;

        paymentMethod.paymentId = dto.id;

        Data data = dto.data;
        if (ReferenceCheckerHelper.isNotNull(data)) {
            paymentMethod.creditCardNumber = data.creditCardNumber;
            paymentMethod.creditCardId = data.creditCardId;
            paymentMethod.creditCardToken = data.creditCardToken;
            paymentMethod.creditCardHolder = data.creditCardHolder;
            paymentMethod.creditCardType = data.creditCardType;
            // The CVV token is always reset to empty here and is never taken from the DTO.
            paymentMethod.creditCardCvvToken = "";
            paymentMethod.creditCardTypeCode = data.creditCardTypeCode;
            paymentMethod.typeCode = data.type;
            // The full card number is copied into the last-four field as is. For direct debit it
            // is replaced below with the actual last four characters of the IBAN.
            paymentMethod.creditCardNumberLastFourDigits = paymentMethod.creditCardNumber;
            paymentMethod.creditCardExpirationDate = data.creditCardExpirationDate;
            paymentMethod.creditCardCvv = data.creditCardCvv;
            // The ternaries turn a null Boolean into false. Assigning the null directly would fail
            // if the target field is a primitive boolean.
            paymentMethod.cvvPromptFlag =
                    (ReferenceCheckerHelper.isNotNull(data.cvvPromptFlag)) ?
                            data.cvvPromptFlag : false;
            paymentMethod.dobPromptFlag =
                    (ReferenceCheckerHelper.isNotNull(data.dobPromptFlag)) ?
                            data.dobPromptFlag : false;
            // Without a reusableFlag, saveThisCardForFutureUse keeps PaymentMethod's default
            // value.
            if (ReferenceCheckerHelper.isNotNull(data.reusableFlag)) {
                paymentMethod.saveThisCardForFutureUse = data.reusableFlag;
            }
            paymentMethod.dataId = data.id;
            paymentMethod.payPalEmail = data.email;
            paymentMethod.payPalPayerId = data.payerId;
            paymentMethod.genericType = data.type;
            if (ReferenceCheckerHelper.isNotNull(data.amount)) {
                paymentMethod.amount = data.amount;
            }
            // This check runs after the common fields are filled, so the direct-debit values below
            // overwrite the card fields set above.
            if (paymentMethod.isDirectDebit()) {
                // creditCardNumber must be set to the IBAN first, because the last-four call two
                // lines down reads it back from this field.
                paymentMethod.creditCardNumber         = data.iban;
                paymentMethod.creditCardType           = firstTwoChars(data.iban);
                paymentMethod.creditCardNumberLastFourDigits = lastFourChars(paymentMethod.creditCardNumber);
                paymentMethod.creditCardTypeCode       = dto.paymentMethodType;
                paymentMethod.creditCardId             = data.mandateId;
                // Holder names, IBAN and mandate ID are set only when they contain non-blank text.
                // Blank or null input leaves the existing field values unchanged.
                if (ReferenceCheckerHelper.hasNonBlankText(data.accountHolderFirstName)) {
                    paymentMethod.accountHolderFirstName = data.accountHolderFirstName;
                }
                if (ReferenceCheckerHelper.hasNonBlankText(data.accountHolderLastName)) {
                    paymentMethod.accountHolderLastName  = data.accountHolderLastName;
                }
                if (ReferenceCheckerHelper.hasNonBlankText(data.iban)) {
                    paymentMethod.iban                   = data.iban;
                }
                if (ReferenceCheckerHelper.hasNonBlankText(data.mandateId)) {
                    paymentMethod.mandateId              = data.mandateId;
                }
            }
        }

        // Builds the installment only when one is present, replacing a null code or value with "".
        if (ReferenceCheckerHelper.isNotNull(dto.creditCardInstallment)) {
            final String creditCardCurrency = ReferenceCheckerHelper.isNotNull(dto.creditCardInstallment.getCode()) ?
                    dto.creditCardInstallment.getCode() :  "";
            final String creditCardValue = ReferenceCheckerHelper.isNotNull(dto.creditCardInstallment.getValue()) ?
                    dto.creditCardInstallment.getValue() :  "";
            paymentMethod.creditCardInstallment = new AppliedCreditCardInstallmentBO(creditCardCurrency,
                    creditCardValue);
        }

        return paymentMethod;
    }
}
