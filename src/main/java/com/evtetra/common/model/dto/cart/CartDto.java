/*
 * Gson-mapped cart snapshot that nests the other types of this package (costs, shipping lists,
 * validation alerts, flags, addresses) together with payment methods, vouchers and promotion
 * summaries from sibling packages. Every field carries @Expose, so a Gson instance that skips
 * unexposed fields still reads and writes all of them. List fields start as empty ArrayLists, so a
 * reply that omits one of them leaves an empty list, not null, when Gson builds the object through
 * the implicit no-argument constructor.
 */
package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.model.dto.voucher.CartVoucherDTO;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CartDto {

    /**
     * Known values for cartType; that field is a plain String, so other values are not rejected
     * here.
     */
    public static final String CART_TYPE_EXPRESS = "EXPRESS";
    public static final String CART_TYPE_NPO = "NPO";
    public static final String CART_TYPE_REPRESENTATIVE = "REPRESENTATIVE";
    public static final String CART_TYPE_GUEST = "GUEST";

    @Expose
    @SerializedName("cartId")
    public String cartId;

    @Expose
    @SerializedName("cartType")
    public String cartType;

    @Expose
    @SerializedName("giftOrder")
    public boolean giftOrder;

    @Expose
    @SerializedName("emailAddress")
    public String emailAddress;

    /**
     * Costs and discounts share the Cost type, so both lines have the same name and amount shape.
     */
    @Expose
    @SerializedName("cartCosts")
    public List<Cost> cartCosts = new ArrayList<>();

    @Expose
    @SerializedName("cartDiscounts")
    public List<Cost> cartDiscounts = new ArrayList<>();

    /**
     * Money totals are primitive doubles that read as 0.0 when their key is absent, so a missing
     * total looks the same as a zero one.
     */
    @Expose
    @SerializedName("cartEstimateTotal")
    public double cartEstimateTotal;

    @Expose
    @SerializedName("subTotal")
    public double subTotal;

    @Expose
    @SerializedName("totalSavings")
    public double totalSavings;

    @Expose
    @SerializedName("cartTotal")
    public double cartTotal;

    @Expose
    @SerializedName("creditTotal")
    public double creditTotal;

    @Expose
    @SerializedName("remainingCredits")
    public double remainingCredits;

    @Expose
    @SerializedName("firstInstallment")
    public double firstInstallment;

    @Expose
    @SerializedName("paymentMethods")
    public List<PaymentMethodDTO> paymentMethods = new ArrayList<>();

    @Expose
    @SerializedName("loyaltyRewards")
    public LoyaltyRewardsDTO loyaltyRewards;

    @Expose
    @SerializedName("shippingList")
    public List<ShippingList> shippingList = new ArrayList<>();

    @Expose
    @SerializedName("validationAlerts")
    public List<ValidationAlert> validationAlerts = new ArrayList<>();

    /**
     * Dates are kept as raw strings; nothing here parses them.
     */
    @Expose
    @SerializedName("expirationDate")
    public String expirationDate;

    @Expose
    @SerializedName("updated")
    public String updated;

    @Expose
    @SerializedName("created")
    public String created;

    @Expose
    @SerializedName("globalUserId")
    public String globalUserId;

    @Expose
    @SerializedName("flags")
    public CartFlagsDTO flags;

    @Expose
    @SerializedName("cartVouchers")
    public List<CartVoucherDTO> cartVouchers = new ArrayList<>();

    @Expose
    @SerializedName("promotionalSummaryItems")
    public List<PromotionalSummaryItemDTO> promotionalSummaryItems = new ArrayList<>();

    /**
     * Shipping and billing addresses use one type, so both carry the same fields.
     */
    @Expose
    @SerializedName("shippingAddress")
    public ShippingAddressCommonDTO shippingAddress;

    @Expose
    @SerializedName("billingAddress")
    public ShippingAddressCommonDTO billingAddress;
}
