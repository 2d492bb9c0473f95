package app.checkout.repository;

import java.util.Collections;

import app.account.ForgotPasswordBO;

import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordDTO;
import com.evtetra.common.model.dto.forgetpassword.ForgotPasswordResetBodyDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.restapi.ForgotPasswordApi;

import io.reactivex.rxjava3.core.Completable;

/**
 * Sends the forgot-password form as the password reset request: the name and phone number the
 * form holds, the e-mail address stored when it was validated, and the security-question answer.
 */
public class ForgotPasswordRepository implements PromotionRepository {

    private final ForgotPasswordApi api;
    private final Storage<UserDataBO> userStorage;
    private final Converter<ForgotPasswordBO, ForgotPasswordDTO> answerConverter;

    public ForgotPasswordRepository(ForgotPasswordApi api, Storage<UserDataBO> userStorage,
                                    Converter<ForgotPasswordBO, ForgotPasswordDTO> answerConverter) {
        this.api = api;
        this.userStorage = userStorage;
        this.answerConverter = answerConverter;
    }

    @Override
    public Completable fetchPromotion(ForgotPasswordBO forgotPasswordBo) {
        UserDataBO user = userStorage.get();
        String email = user != null ? user.email : null;
        return api.reset(new ForgotPasswordResetBodyDTO(forgotPasswordBo.firstName, forgotPasswordBo.lastName,
                forgotPasswordBo.phoneNumber, email,
                Collections.singletonList(answerConverter.convert(forgotPasswordBo))));
    }
}
