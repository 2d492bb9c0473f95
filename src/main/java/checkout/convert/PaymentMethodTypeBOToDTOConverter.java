/*
 * Wraps a PaymentType's type value into a new PaymentMethodTypeCheckDTO, the reverse of
 * PaymentMethodTypeCheckToBOConverter.
 */
package checkout.convert;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.dto.paymentmethod.PaymentMethodTypeCheckDTO;
import payment.PaymentType;

public class PaymentMethodTypeBOToDTOConverter
        implements Converter<PaymentType, PaymentMethodTypeCheckDTO>
{
    public PaymentMethodTypeBOToDTOConverter() { }

    @Override
    public PaymentMethodTypeCheckDTO convert(PaymentType paymentType)
    {
        PaymentMethodTypeCheckDTO dto = new PaymentMethodTypeCheckDTO();
        // The input must be non-null, since getType is called on it directly.
        dto.paymentMethodType = paymentType.getType();
        return dto;
    }
}
