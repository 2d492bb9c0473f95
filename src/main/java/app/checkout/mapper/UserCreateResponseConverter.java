/*
 * Converts a user-creation response into a UserBO with null-tolerant defaults. A missing response
 * gives the shared UserBO.EMPTY. Missing flags give false for both checkout-blocking and
 * delinquent. Missing strings become empty values.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.yourinformation.Flag;
import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.userdata.UserBO;

public class UserCreateResponseConverter implements Converter<UserCreateResponseDTO, UserBO> {

    @Override
    public UserBO convert(UserCreateResponseDTO source) {
        // Returns the shared constant rather than a new object, so callers receive the same EMPTY
        // instance each time.
        if (ReferenceCheckerHelper.isNull(source)) {
            return UserBO.EMPTY;
        }

        final Flag flags = source.flags;
        boolean preventCheckout = false;
        boolean delinquent = false;
        if (ReferenceCheckerHelper.isNotNull(flags)) {
            preventCheckout = flags.negativeStatusPreventCheckout;
            delinquent = flags.delinquent;
        }

        // Argument order is first name, last name, customer type, nickname, the two flags, then
        // customer number.
        return new UserBO(
                ReferenceCheckerHelper.valueOrEmpty(source.firstName),
                ReferenceCheckerHelper.valueOrEmpty(source.lastName),
                ReferenceCheckerHelper.valueOrEmpty(source.customerType),
                ReferenceCheckerHelper.valueOrEmpty(source.nickname),
                preventCheckout,
                delinquent,
                ReferenceCheckerHelper.valueOrEmpty(source.customerNumber));
    }
}
