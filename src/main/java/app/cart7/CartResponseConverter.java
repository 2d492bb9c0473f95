/*
 * Turns a Retrofit cart response into a Resource<CartBO>. It converts the body with a
 * CartDto-to-CartBO converter, then passes the result, the response headers and a ConfigProvider
 * to Resource.create.
 */
package app.cart7;

import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;

import retrofit2.Response;

import resource.ConfigProvider;
import resource.Resource;

public class CartResponseConverter implements Converter<Response<CartDto>, Resource<CartBO>> {
    private final Converter<CartDto, CartBO> cartDtoConverter;
    private final ConfigProvider responseMeta;

    public CartResponseConverter(Converter<CartDto, CartBO> cartDtoConverter, ConfigProvider responseMeta) {
        this.cartDtoConverter = cartDtoConverter;
        this.responseMeta = responseMeta;
    }

    @Override
    public Resource<CartBO> convert(Response<CartDto> response) {
        // No status check happens here; the body goes to the converter just as Retrofit returned
        // it.
        CartBO cartBO = this.cartDtoConverter.convert(response.body());
        return Resource.create(this.responseMeta, response.headers(), cartBO);
    }
}
