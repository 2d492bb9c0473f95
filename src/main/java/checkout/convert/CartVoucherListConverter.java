package checkout.convert;

import com.evtetra.common.model.dto.voucher.CartVoucherDTO;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;

import voucher.CartVoucherBO;

/**
 * The cart's voucher from the list the backend sends: the cart holds one voucher, the first one,
 * and none when the list is missing or empty.
 */
public class CartVoucherListConverter implements Converter<List<CartVoucherDTO>, CartVoucherBO> {

    private final Converter<CartVoucherDTO, CartVoucherBO> voucherConverter;

    public CartVoucherListConverter(Converter<CartVoucherDTO, CartVoucherBO> voucherConverter) {
        this.voucherConverter = voucherConverter;
    }

    @Override
    public CartVoucherBO convert(List<CartVoucherDTO> vouchers) {
        return vouchers == null || vouchers.isEmpty() ? null : voucherConverter.convert(vouchers.get(0));
    }
}
