/*
 * Maps a PaymentMethod business object onto a PaymentMethodDTO. The type and id go onto the DTO
 * itself; card, bank, PayPal and generic details are gathered into a nested Data object. Almost
 * every field is copied only when it holds usable content, so empty source values never overwrite
 * DTO defaults. The expiration date is first normalized by parseExpirationDate, which uses a
 * reused regex matcher and the injected CardExpirationParser. The nested Data is attached only if
 * something was written into it.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.paymentmethod.AppliedCreditCardInstallmentDto;
import com.evtetra.common.model.dto.paymentmethod.Data;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.utils.converters.Converter;
import app.payment.CardExpirationParser;
import payment.PaymentMethod;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps fields from PaymentMethod BO object to PaymentMethodDTO
 */
public class PaymentMethodDtoConverter implements Converter<PaymentMethod, PaymentMethodDTO> {

    private final CardExpirationParser expirationDateHelper;

    /**
     * Matches year-month text such as 2027-09. The matcher is created once and reset for each new
     * input, so all calls on this converter share one matcher instance.
     */
    private final Matcher dateMatcher = Pattern.compile("([\\d]{4}-[\\d]{2})").matcher("");

    public PaymentMethodDtoConverter(CardExpirationParser parser) {
        expirationDateHelper = parser;
    }

    @Override
    public PaymentMethodDTO convert(PaymentMethod paymentMethod) {
        PaymentMethodDTO dto = new PaymentMethodDTO();
        Data dtoData = new Data();

        // Text fields follow one rule throughout: a value is copied only when hasNonBlankText
        // passes, so null, empty or whitespace-only values are dropped.
        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.paymentMethodType)) {
            dto.paymentMethodType = paymentMethod.paymentMethodType;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.paymentId)) {
            dto.id = paymentMethod.paymentId;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.accountHolderLastName)) {
            dtoData.accountHolderLastName = paymentMethod.accountHolderLastName;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.accountHolderFirstName)) {
            dtoData.accountHolderFirstName = paymentMethod.accountHolderFirstName;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.iban)) {
            dtoData.iban = paymentMethod.iban;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.mandateId)) {
            dtoData.mandateId = paymentMethod.mandateId;
        }

        // The date is normalized before the blank check, so a date that cannot be normalized
        // leaves the DTO field unset.
        String expirationDate = parseExpirationDate(paymentMethod);

        if (ReferenceCheckerHelper.hasNonBlankText(expirationDate)) {
            dtoData.creditCardExpirationDate = expirationDate;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.creditCardId)) {
            dtoData.creditCardId = paymentMethod.creditCardId;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.creditCardToken)) {
            dtoData.creditCardToken = paymentMethod.creditCardToken;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.creditCardHolder)) {
            dtoData.creditCardHolder = paymentMethod.creditCardHolder;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.creditCardType)) {
            dtoData.creditCardType = paymentMethod.creditCardType;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.creditCardTypeCode)) {
            dtoData.creditCardTypeCode = paymentMethod.creditCardTypeCode;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.creditCardNumber)) {
            dtoData.creditCardNumber = paymentMethod.creditCardNumber;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.creditCardCvv)) {
            dtoData.creditCardCvv = paymentMethod.creditCardCvv;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.creditCardHolderDateOfBirth)) {
            dtoData.creditCardHolderDateOfBirth = paymentMethod.creditCardHolderDateOfBirth;
        }

        // Flags are checked for null only, so an explicit false is still copied.
        if (ReferenceCheckerHelper.isNotNull(paymentMethod.cvvPromptFlag)) {
            dtoData.cvvPromptFlag = paymentMethod.cvvPromptFlag;
        }

        // The source's saveThisCardForFutureUse is sent as reusableFlag.
        if (ReferenceCheckerHelper.isNotNull(paymentMethod.saveThisCardForFutureUse)) {
            dtoData.reusableFlag = paymentMethod.saveThisCardForFutureUse;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.dataId)) {
            dtoData.id = paymentMethod.dataId;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.payPalPayerId)) {
            dtoData.payerId = paymentMethod.payPalPayerId;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.payPalEmail)) {
            dtoData.email = paymentMethod.payPalEmail;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(paymentMethod.genericType)) {
            dtoData.type = paymentMethod.genericType;
        }

        // Zero counts as no amount, so an amount of exactly zero is never sent.
        if (paymentMethod.amount != 0) {
            dtoData.amount = paymentMethod.amount;
        }

        // Compares dtoData with a freshly built Data using Data.equals. If no field was copied the
        // two match, and dto.data is left unassigned.
        if (!new Data().equals(dtoData)) {
            dto.data = dtoData;
        }

        // The installment code and value are copied into a new AppliedCreditCardInstallmentDto.
        if (ReferenceCheckerHelper.isNotNull(paymentMethod.creditCardInstallment)) {
            dto.creditCardInstallment = new AppliedCreditCardInstallmentDto(paymentMethod.creditCardInstallment.getCode(), paymentMethod.creditCardInstallment.getValue());
        }
        return dto;
    }

    /**
     * Returns null for a null source or an empty date. Returns the date unchanged when the whole
     * string matches the year-month pattern. Otherwise asks CardExpirationParser: a parsed result
     * is rebuilt as year, hyphen, month, and a null parse result gives null. Example: 2027-09 is
     * returned as is, while any other format goes to the parser.
     */
    String parseExpirationDate(PaymentMethod source) {
        if (ReferenceCheckerHelper.isNull(source) || ReferenceCheckerHelper.isNullOrEmpty(source.creditCardExpirationDate)) {
            return null;
        }

        if (dateMatcher.reset(source.creditCardExpirationDate).matches()) {
            return source.creditCardExpirationDate;
        }

        CardExpirationParser.ExpirationDate ed = expirationDateHelper.parseExpiration(source.creditCardExpirationDate);
        if (ReferenceCheckerHelper.isNotNull(ed)) {
            // The rebuilt string is not checked against the pattern again.
            return ed.getYear() + "-" + ed.getMonth();
        } else {
            return null;
        }
    }

}
