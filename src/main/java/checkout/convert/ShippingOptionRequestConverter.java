package checkout.convert;

import com.evtetra.common.model.dto.shippingoption.ShippingOptionCommonDTO;
import com.evtetra.common.utils.converters.Converter;

import java.util.ArrayList;
import java.util.List;

import shipping.ShippingOption;

/**
 * The cart's chosen shipping options as the shipping-option API takes them: each line item's (sku,
 * index) option by its code, description and amount; the estimated delivery date is the server's and
 * is not sent back.
 */
public class ShippingOptionRequestConverter implements Converter<List<ShippingOption>, List<ShippingOptionCommonDTO>> {

    @Override
    public List<ShippingOptionCommonDTO> convert(List<ShippingOption> shippingOptions) {
        List<ShippingOptionCommonDTO> result = new ArrayList<>();
        for (ShippingOption option : shippingOptions) {
            ShippingOptionCommonDTO dto = new ShippingOptionCommonDTO();
            dto.code = option.code;
            dto.description = option.description;
            dto.amount = option.amount;
            dto.sku = option.sku;
            dto.index = option.index;
            result.add(dto);
        }
        return result;
    }
}
