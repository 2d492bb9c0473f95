package app.checkout.mapper;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.DeliveryOptionBO;

/**
 * The shipping text of a line item whose shipping has a chosen delivery option: the option's delivery
 * date, or nothing while no date is chosen.
 */
public class DeliveryOptionDescriptionConverter implements Converter<DeliveryOptionBO, String> {

    @Override
    public String convert(DeliveryOptionBO deliveryOption) {
        return DeliveryOptionBO.UNSPECIFIED_DATE.equals(deliveryOption.getDeliveryDate()) ? null : deliveryOption.getDeliveryDate();
    }
}
