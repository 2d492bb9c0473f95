/*
 * Builds a PaymentType from the paymentMethodType field of a PaymentMethodTypeCheckDTO. The DTO
 * must be non-null, because its field is read directly.
 */
package checkout.convert;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.dto.paymentmethod.PaymentMethodTypeCheckDTO;
import payment.PaymentType;

public class PaymentMethodTypeCheckToBOConverter implements Converter<PaymentMethodTypeCheckDTO, PaymentType>
{
    public PaymentMethodTypeCheckToBOConverter() { }

    @Override
    public PaymentType convert(PaymentMethodTypeCheckDTO paymentMethodTypeCheckDTO)
    {
        return new PaymentType(paymentMethodTypeCheckDTO.paymentMethodType);
    }
}
