/*
 * Copies the question, its id, and the question and answer type codes from a ForgotPasswordDTO
 * into a new ForgotPasswordBO.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordDTO;
import com.evtetra.common.utils.converters.Converter;

import app.account.ForgotPasswordBO;

public class ForgotPasswordConverter implements Converter<ForgotPasswordDTO, ForgotPasswordBO> {

    @Override
    public ForgotPasswordBO convert(ForgotPasswordDTO from) {

        // There is no null check, so a null DTO throws NullPointerException at the first field
        // read.
        ForgotPasswordBO forgotPasswordBo = new ForgotPasswordBO();

        forgotPasswordBo.answerTypeCode = from.answerTypeCode;
        forgotPasswordBo.id = from.id;
        forgotPasswordBo.question = from.question;
        forgotPasswordBo.questionTypeCode = from.questionTypeCode;

        return forgotPasswordBo;
    }
}
