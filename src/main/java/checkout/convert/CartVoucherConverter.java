package checkout.convert;

import com.evtetra.common.model.dto.voucher.CartVoucherDTO;
import com.evtetra.common.utils.converters.Converter;

import voucher.CartVoucherBO;

/**
 * A voucher of the cart as the backend sends it, as the app keeps it; the additional code becomes
 * the secondary code.
 */
public class CartVoucherConverter implements Converter<CartVoucherDTO, CartVoucherBO> {

    @Override
    public CartVoucherBO convert(CartVoucherDTO dto) {
        return new CartVoucherBO(dto.code, dto.serialNumber, dto.name, dto.amount);
    }
}
