package checkout.convert;

import com.evtetra.common.utils.converters.Converter;

import voucher.CartVoucherBO;

/** The code that the cart API takes for a voucher of the cart. */
public class VoucherCodeConverter implements Converter<CartVoucherBO, String> {

    @Override
    public String convert(CartVoucherBO voucher) {
        return voucher.code;
    }
}
