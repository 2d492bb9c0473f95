package app.checkout.repository;

import com.evtetra.common.model.dto.yourinformation.UserCreateResponseDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.userdata.UserBO;
import com.evtetra.restapi.YourInformationApi;

import io.reactivex.rxjava3.core.Single;

/**
 * The user for a global user id, read through the your-information API and converted to a UserBO.
 */
public class CartRepositoryImpl implements CartRepository {

    private final YourInformationApi api;
    private final Converter<UserCreateResponseDTO, UserBO> converter;

    public CartRepositoryImpl(YourInformationApi api, Converter<UserCreateResponseDTO, UserBO> converter) {
        this.api = api;
        this.converter = converter;
    }

    @Override
    public Single<UserBO> getUser(String cartId) {
        return api.getUser(cartId).map(converter::convert);
    }
}
