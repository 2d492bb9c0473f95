/*
 * Turns a Retrofit response that carries shipping option DTOs into a Resource of ShippingOption
 * objects. Each DTO goes through an inner item converter that copies its fields and parses the
 * delivery date with the injected date converter. The response headers and a ConfigProvider are
 * then passed on to Resource.create.
 */
package checkout.convert;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.common.utils.converters.Converter;
import resource.ConfigProvider;
import resource.Resource;
import shipping.ShippingOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShippingOptionResponseConverter implements Converter<retrofit2.Response<List<ShippingOptionCommonDTO>>,
        Resource<List<ShippingOption>>>
{
    private final Converter<String, Date> dateConverter;
    private final ConfigProvider responseFactory;

    /**
     * This anonymous converter reads dateConverter only when convert is called, which is after
     * construction, so it sees the value set in the constructor.
     */
    Converter<ShippingOptionCommonDTO, ShippingOption> itemConverter =
            new Converter<ShippingOptionCommonDTO, ShippingOption>() {
                @Override
                public ShippingOption convert(ShippingOptionCommonDTO shippingOptions)
                {
                    ShippingOption result = new ShippingOption();
                    result.amount = shippingOptions.amount;
                    result.code = shippingOptions.code;
                    result.description = shippingOptions.description;
                    result.estimatedDeliveryDate = dateConverter.convert(shippingOptions.estimatedDeliveryDate);
                    result.sku = shippingOptions.sku;
                    result.index = shippingOptions.index;
                    return result;
                }
            };

    public ShippingOptionResponseConverter(Converter<String, Date> dateConverter,
                                           ConfigProvider responseFactory)
    {
        this.dateConverter = dateConverter;
        this.responseFactory = responseFactory;
    }

    @Override
    public Resource<List<ShippingOption>> convert(retrofit2.Response<List<ShippingOptionCommonDTO>> dtoResponse)
    {
        // Retrofit's body() returns null for unsuccessful responses, so this expects a successful
        // response with a list body. An empty list gives an empty result.
        List<ShippingOptionCommonDTO> shippingOptionDTOs = dtoResponse.body();
        final List<ShippingOption> result = new ArrayList<>(shippingOptionDTOs.size());
        for (ShippingOptionCommonDTO dto : shippingOptionDTOs) {
            result.add(itemConverter.convert(dto));
        }
        // Headers travel with the converted list into the Resource.
        return Resource.create(responseFactory, dtoResponse.headers(), result);
    }
}
