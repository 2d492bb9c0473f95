package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.model.dto.voucher.CartVoucherDTO;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Whole cart as exchanged with the server. Every list field starts as an empty ArrayList, so a
 * response that leaves a list key out still yields an empty list rather than null.
 */
public class CartDto {

    /**
     * Known values for cartType; compare cartType against these constants rather than against
     * literals.
     */
    public static final String CART_TYPE_EXPRESS = "EXPRESS";
    public static final String CART_TYPE_NPO = "NPO";
    public static final String CART_TYPE_REPRESENTATIVE = "REPRESENTATIVE";
    public static final String CART_TYPE_GUEST = "GUEST";

    @SerializeControl
    @FieldAlias("cartId")
    public String cartId;

    @SerializeControl
    @FieldAlias("cartType")
    public String cartType;

    @SerializeControl
    @FieldAlias("giftOrder")
    public boolean giftOrder;

    @SerializeControl
    @FieldAlias("emailAddress")
    public String emailAddress;

    @SerializeControl
    @FieldAlias("cartCosts")
    public List<Cost> cartCosts = new ArrayList<>();

    @SerializeControl
    @FieldAlias("cartDiscounts")
    public List<Cost> cartDiscounts = new ArrayList<>();

    /**
     * The money totals are primitive doubles, so a missing key reads as 0.0 and can't be told
     * apart from a real zero amount.
     */
    @SerializeControl
    @FieldAlias("cartEstimateTotal")
    public double cartEstimateTotal;

    @SerializeControl
    @FieldAlias("subTotal")
    public double subTotal;

    @SerializeControl
    @FieldAlias("totalSavings")
    public double totalSavings;

    @SerializeControl
    @FieldAlias("cartTotal")
    public double cartTotal;

    @SerializeControl
    @FieldAlias("creditTotal")
    public double creditTotal;

    @SerializeControl
    @FieldAlias("remainingCredits")
    public double remainingCredits;

    @SerializeControl
    @FieldAlias("firstInstallment")
    public double firstInstallment;

    /**
     * Starts empty like the other lists here; code that reads it can iterate without a null check
     * unless the payload itself sends null.
     */
    @SerializeControl
    @FieldAlias("paymentMethods")
    public List<PaymentMethodDTO> paymentMethods = new ArrayList<>();

    /**
     * Object fields, unlike the lists, stay null when their key is absent.
     */
    @SerializeControl
    @FieldAlias("loyaltyRewards")
    public LoyaltyRewardsDTO loyaltyRewards;

    @SerializeControl
    @FieldAlias("shippingList")
    public List<ShippingList> shippingList = new ArrayList<>();

    @SerializeControl
    @FieldAlias("validationAlerts")
    public List<ValidationAlert> validationAlerts = new ArrayList<>();

    @SerializeControl
    @FieldAlias("expirationDate")
    public String expirationDate;

    @SerializeControl
    @FieldAlias("updated")
    public String updated;

    @SerializeControl
    @FieldAlias("created")
    public String created;

    @SerializeControl
    @FieldAlias("globalUserId")
    public String globalUserId;

    @SerializeControl
    @FieldAlias("flags")
    public CartFlagsDTO flags;

    @SerializeControl
    @FieldAlias("cartVouchers")
    public List<CartVoucherDTO> cartVouchers = new ArrayList<>();

    @SerializeControl
    @FieldAlias("promotionalSummaryItems")
    public List<PromotionalSummaryItemDTO> promotionalSummaryItems = new ArrayList<>();

    /**
     * Shipping and billing share one address type, so the same handling code can fill either one.
     */
    @SerializeControl
    @FieldAlias("shippingAddress")
    public ShippingAddressCommonDTO shippingAddress;

    @SerializeControl
    @FieldAlias("billingAddress")
    public ShippingAddressCommonDTO billingAddress;
}
