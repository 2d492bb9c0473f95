/*
 * Copies a forgot-password answer into its DTO. Birthday answers are first rewritten into the
 * outgoing date format by parsing with one converter and formatting with the other.
 */
package app.checkout.mapper;

import app.account.ForgotPasswordBO;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordDTO;
import com.evtetra.common.utils.converters.Converter;

import java.util.Date;

public class ForgotPasswordConverter2 implements Converter<ForgotPasswordBO, ForgotPasswordDTO> {

    private final Converter<Date, String> dateToStringConverter;
    private final Converter<String, Date> stringToDateConverter;

    public ForgotPasswordConverter2(Converter<Date, String> dateToStringConverter,
                                    Converter<String, Date> stringToDateConverter) {
        this.dateToStringConverter = dateToStringConverter;
        this.stringToDateConverter = stringToDateConverter;
    }

    /**
     * Returns the input unchanged when it is blank or when parsing yields null. The original
     * string is sent as-is rather than dropped.
     */
    private String reformatDate(String date) {
        if (ReferenceCheckerHelper.hasNonBlankText(date)) {
            Date parsed = stringToDateConverter.convert(date);
            if (ReferenceCheckerHelper.isNotNull(parsed)) {
                date = dateToStringConverter.convert(parsed);
            }
        }
        return date;
    }

    @Override
    public ForgotPasswordDTO convert(ForgotPasswordBO source) {
        ForgotPasswordDTO destination = new ForgotPasswordDTO();
        // The comparison is case-insensitive, so "bday" also qualifies. A null answerTypeCode is
        // simply not a match, because the literal is the receiver.
        if ("BDAY".equalsIgnoreCase(source.answerTypeCode)) {
            destination.answer = reformatDate(source.answer);
        } else {
            destination.answer = source.answer;
        }
        destination.answerTypeCode = source.answerTypeCode;
        destination.id = source.id;
        destination.question = source.question;
        destination.questionTypeCode = source.questionTypeCode;
        return destination;
    }
}
