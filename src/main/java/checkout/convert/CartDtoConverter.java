/*
 * Turns a cart DTO into a CartBO by copying scalar totals directly and handing each nested part
 * (addresses, payment methods, vouchers, shipping lists, alerts, costs, promotions) to its own
 * injected converter. Missing addresses become empty ShippingAddressBO objects. Payment methods,
 * flags and promotions are copied only when present, so CartBO keeps its own defaults otherwise.
 * The cart type string is mapped to a CartBO.CartType, and any value it does not recognise becomes
 * EMPTY.
 */
package checkout.convert;

import app.checkout.mapper.PaymentMethodDtoListConverter;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.model.dto.cart.Cost;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.ShippingList;
import com.evtetra.common.model.dto.cart.ValidationAlert;
import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.model.dto.voucher.CartVoucherDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.ShippingBO;
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO;
import payment.PaymentMethod;
import voucher.CartVoucherBO;
import addresses.ShippingAddressBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CartDtoConverter implements Converter<CartDto, CartBO>
{
    private final Converter<ShippingAddressCommonDTO, ShippingAddressBO> addressConverter;
    private final Converter<List<PaymentMethodDTO>, List<PaymentMethod>> paymentMethodConverter;
    private final Converter<ShippingList, ShippingBO> shippingListConverter;
    private final Converter<List<ValidationAlert>, Set<String>> validationAlertConverter;
    private final Converter<List<Cost>, List<CostBO>> costConverter;
    private final Converter<List<CartVoucherDTO>, CartVoucherBO> voucherConverter;
    private final Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>> promotionConverter;


    /**
     * The payment converter is declared as PaymentMethodDtoListConverter, but it is stored in a
     * Converter field, so that class must implement Converter<List<PaymentMethodDTO>,
     * List<PaymentMethod>>.
     */
    public CartDtoConverter(Converter<ShippingAddressCommonDTO, ShippingAddressBO> addressConverter,
                            PaymentMethodDtoListConverter paymentMethodConverter,
                            Converter<ShippingList, ShippingBO> shippingListConverter,
                            Converter<List<ValidationAlert>, Set<String>> validationAlertConverter,
                            Converter<List<Cost>, List<CostBO>> costConverter,
                            Converter<List<CartVoucherDTO>, CartVoucherBO> voucherConverter,
                            Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>> promotionConverter)
    {
        this.addressConverter = addressConverter;
        this.paymentMethodConverter = paymentMethodConverter;
        this.shippingListConverter = shippingListConverter;
        this.validationAlertConverter = validationAlertConverter;
        this.costConverter = costConverter;
        this.voucherConverter = voucherConverter;
        this.promotionConverter = promotionConverter;
    }


    /**
     * Converts each shipping list in its original order through shippingListConverter. It expects
     * cart.shippingList to be non-null, and an empty list gives an empty result.
     */
    private List<ShippingBO> convertShippingList(final CartDto cart)
    {
        final List<ShippingBO> result = new ArrayList<>(cart.shippingList.size());
        for (final ShippingList shippingList : cart.shippingList) {
            result.add(shippingListConverter.convert(shippingList));
        }

        return result;
    }

    @Override
    public CartBO convert(CartDto cartDto)
    {
        final CartBO cartBO = new CartBO();

        // A null address becomes an empty ShippingAddressBO rather than null, so later readers of
        // billingAddress and shippingAddress get an object in both cases.
        if (ReferenceCheckerHelper.isNotNull(cartDto.billingAddress)) {
            cartBO.billingAddress = addressConverter.convert(cartDto.billingAddress);
        }
        else {
            cartBO.billingAddress = new ShippingAddressBO();
        }
        if (ReferenceCheckerHelper.isNotNull(cartDto.shippingAddress)) {
            cartBO.shippingAddress = addressConverter.convert(cartDto.shippingAddress);
        }
        else {
            cartBO.shippingAddress = new ShippingAddressBO();
        }

        // An empty or null payment method list is skipped, which leaves paymentMethods at whatever
        // CartBO sets by default.
        if (ReferenceCheckerHelper.isNonEmptyCollection(cartDto.paymentMethods)) {
            cartBO.paymentMethods = paymentMethodConverter.convert(cartDto.paymentMethods);
        }
        // The voucher converter is called even when cartVouchers is null or empty, so handling
        // those cases is left to that converter.
        cartBO.cartVoucher = voucherConverter.convert(cartDto.cartVouchers);
        cartBO.shippingBOList = convertShippingList(cartDto);
        // A null cartId passes through valueOrEmpty, so it is replaced by the helper's empty
        // fallback.
        cartBO.cartId = ReferenceCheckerHelper.valueOrEmpty(cartDto.cartId);
        cartBO.cartType = convertCartType(cartDto);
        cartBO.cartTotal = cartDto.cartTotal;
        cartBO.totalSavings = cartDto.totalSavings;
        cartBO.cartEstimateTotal = cartDto.cartEstimateTotal;
        cartBO.remainingCredits = cartDto.remainingCredits;
        cartBO.subTotal = cartDto.subTotal;
        cartBO.validationAlerts = validationAlertConverter.convert(cartDto.validationAlerts);
        cartBO.cartCosts = costConverter.convert(cartDto.cartCosts);
        // Costs and discounts are both Cost lists, so the same converter serves both fields.
        cartBO.cartDiscounts = costConverter.convert(cartDto.cartDiscounts);
        cartBO.creditTotal = cartDto.creditTotal;
        cartBO.globalUserId = cartDto.globalUserId;
        cartBO.emailAddress = cartDto.emailAddress;

        cartBO.firstInstallment = cartDto.firstInstallment;
        // The four flag-derived fields are set only when flags is present. Otherwise they keep
        // CartBO's defaults.
        if(ReferenceCheckerHelper.isNotNull(cartDto.flags)) {
            cartBO.hasInstallmentDetails = cartDto.flags.getHasInstallmentDetails();
            cartBO.installmentsNotAllowed = cartDto.flags.getInstallmentsNotAllowed();
            cartBO.shipToBillingOnly = cartDto.flags.getShipToBillingOnly();
            cartBO.setOmsPromotionsDowntime(cartDto.flags.getPromotionCalculationUnavailable());
        }

        // Promotions are converted only for a non-empty list, so a null or empty list leaves the
        // promotional summary items untouched.
        if(ReferenceCheckerHelper.isNonEmptyCollection(cartDto.promotionalSummaryItems)) {
            cartBO.setPromotionalSummaryItems(promotionConverter.convert(cartDto.promotionalSummaryItems));
        }

        return cartBO;
    }

    /**
     * Returns EMPTY for null before the switch, because switching on a null String throws
     * NullPointerException. The match is exact and case-sensitive: "GUEST" maps to GUEST, but
     * "guest" falls to the default and gives EMPTY.
     */
    CartBO.CartType convertCartType(CartDto cartDto) {
        if (ReferenceCheckerHelper.isNull(cartDto.cartType)) {
            return CartBO.CartType.EMPTY;
        }

        switch (cartDto.cartType) {
            case "EXPRESS":
                return CartBO.CartType.EXPRESS;
            case "NPO":
                return CartBO.CartType.NPO;
            case "GUEST":
                return CartBO.CartType.GUEST;
            case "REPRESENTATIVE":
                return CartBO.CartType.REPRESENTATIVE;
            default:
                return CartBO.CartType.EMPTY;
        }
    }
}
