/*
 * Turns checkout business objects into the plain strings and numbers an analytics message needs:
 * prices, product and variant codes, page names, stock and payment labels, item counts and a
 * tracking id. Most methods are independent conversions with fixed fallbacks such as "", "000", 0
 * or "INSTOCK" when data is missing. getTrackingId is the one that reads shared state: it checks
 * the stored submit-order result and then asks TransactionIdGenerator either to encode the given
 * order id or to generate a new id.
 */
package app.checkout3;

import app.checkout5.ProductHelper;

import obvalor.ObvaLorFormatter;

import checkout.AmountFormatter;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Predicate;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.ObvaLorBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.ShippingBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;
import com.evtetra.models.bo.checkout.VariantAxiBO;

import payment.PaymentMethod;

import resource.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class CheckoutMessageHelper {
    private final AmountFormatter priceFormatter;
    private final ProductHelper productCodeResolver;
    private final ObvaLorFormatter obvaLorFormatter;
    private final Storage<Resource<SubmitOrderBO>> submitOrderStorage;
    private final TransactionIdGenerator transactionIdGenerator;

    public CheckoutMessageHelper(
        AmountFormatter priceFormatter,
        ProductHelper productCodeResolver,
        ObvaLorFormatter obvaLorFormatter,
        Storage<Resource<SubmitOrderBO>> submitOrderStorage,
        TransactionIdGenerator transactionIdGenerator
    ) {
        this.priceFormatter = priceFormatter;
        this.productCodeResolver = productCodeResolver;
        this.obvaLorFormatter = obvaLorFormatter;
        this.submitOrderStorage = submitOrderStorage;
        this.transactionIdGenerator = transactionIdGenerator;
    }

    /**
     * Every slot is set to the empty string rather than left null; length 0 gives an empty array
     * and a negative length throws NegativeArraySizeException.
     */
    public static String[] newBlankArray(int length) {
        String[] emptyArray = new String[length];
        Arrays.fill(emptyArray, "");
        return emptyArray;
    }

    public String formatPrice(double amount) {
        return priceFormatter.format(amount);
    }

    /**
     * Each run of whitespace becomes one underscore before upper-casing, so "shopping  cart"
     * becomes "SHOPPING_CART".
     */
    public String toConstantCase(String text) {
        return text.replaceAll("\\s+", "_").toUpperCase();
    }

    /**
     * Takes the first cost whose name is exactly "shipping" (case-sensitive); with no match the
     * NULL sentinel comes back and is compared by identity, giving 0.0.
     */
    public double getShippingCost(List<CostBO> costs) {
        CostBO shippingCost = SearchUtils.findFirstOrDefault(
            cost -> "shipping".equals(cost.name),
            costs,
            CostBO.NULL
        );
        return (shippingCost != CostBO.NULL) ? shippingCost.amount : 0.0;
    }

    /**
     * Prefers the formatted product number; when that is blank it falls back to the item's skn as
     * valueOrEmpty gives it.
     */
    public String getProductKey(LineItemBO item) {
        String productNumber = productCodeResolver.formatNumber(item.getProductNumber());

        if (ReferenceCheckerHelper.hasNonBlankText(productNumber)) {
            return productNumber;
        }

        return ReferenceCheckerHelper.valueOrEmpty(item.skn);
    }

    /**
     * Only the two listed page names map to a code, the second giving "cart"; any other name gives
     * "", and a null name makes the switch throw NullPointerException.
     */
    public String toCartPageCode(String pageName) {
        switch (pageName) {
            case "APP|ANDROID|MY ACCOUNT: CREATE ACCOUNT":
                return "newaccount";

            case "APP|ANDROID|SHOPPING CART":
                return "CART".toLowerCase();
        }
        return "";
    }

    /**
     * Concatenates the items of every shipping group in list order, skipping groups that fail
     * isNonEmptyCollection; the result is a new list and never null.
     */
    public List<LineItemBO> getAllLineItems(List<ShippingBO> shippingList) {
        List<LineItemBO> allItems = new ArrayList<>();

        if (ReferenceCheckerHelper.isNonEmptyCollection(shippingList)) {
            for (ShippingBO shipping : shippingList) {
                if (ReferenceCheckerHelper.isNonEmptyCollection(shipping.items)) {
                    allItems.addAll(shipping.items);
                }
            }
        }

        return allItems;
    }

    /**
     * Sums quantities, not lines: one group with items of quantity 2 and 3 plus another with
     * quantity 1 gives 6.
     */
    public int countItems(List<ShippingBO> shippingList) {
        int itemCount = 0;

        if (ReferenceCheckerHelper.isNonEmptyCollection(shippingList)) {
            for (ShippingBO shipping : shippingList) {
                itemCount += countQuantity(shipping.items);
            }
        }

        return itemCount;
    }

    public int countQuantity(List<LineItemBO> items) {
        int totalQuantity = 0;

        if (ReferenceCheckerHelper.isNonEmptyCollection(items)) {
            for (LineItemBO item : items) {
                totalQuantity += item.getQuantity();
            }
        }

        return totalQuantity;
    }

    /**
     * Same two page names as toCartPageCode, mapped to lower-case readable names; any other name
     * gives "".
     */
    public String toPageName(String pageName) {
        switch (pageName) {
            case "APP|ANDROID|MY ACCOUNT: CREATE ACCOUNT":
                return "my account: create account";

            case "APP|ANDROID|SHOPPING CART":
                return "shopping cart";
        }
        return "";
    }

    /**
     * Finds the first variant typed exactly "COLOR"; with none, a fresh VariantAxiBO is the
     * default, and "000" comes back whenever the chosen variant has no non-blank code.
     */
    public String getColorCode(LineItemBO item) {
        List<VariantAxiBO> variants = item.variants;

        VariantAxiBO colorVariant = SearchUtils.findFirstOrDefault(
            variant -> "COLOR".equals(variant.getType()),
            variants,
            new VariantAxiBO()
        );

        if (ReferenceCheckerHelper.hasNonBlankText(colorVariant.getCode())) {
            return colorVariant.getCode().toUpperCase();
        }

        return "000";
    }

    /**
     * Empty string when the item carries no ObvaLorBO, otherwise the formatter's text for it.
     */
    public String getObvaLorText(LineItemBO item) {
        ObvaLorBO obvaLor = item.getBObvaLor();

        if (ReferenceCheckerHelper.isNotNull(obvaLor)) {
            return obvaLorFormatter.format(obvaLor);
        }

        return "";
    }

    /**
     * The analytics' finance type: the item's credit terms text, as getObvaLorText gives it.
     */
    public String getProperCreditTerms(LineItemBO item) {
        return getObvaLorText(item);
    }

    /**
     * Same lookup as getColorCode but for the "SIZE" variant, with the same "000" fallback.
     */
    public String getSizeCode(LineItemBO item) {
        List<VariantAxiBO> variants = item.variants;

        VariantAxiBO sizeVariant = SearchUtils.findFirstOrDefault(
            variant -> "SIZE".equals(variant.getType()),
            variants,
            new VariantAxiBO()
        );

        if (ReferenceCheckerHelper.hasNonBlankText(sizeVariant.getCode())) {
            return sizeVariant.getCode().toUpperCase();
        }

        return "000";
    }

    /**
     * Only the exact strings "AdvancedOrder" and "Waitlist" get their own label; anything else,
     * including other spellings, becomes "INSTOCK", and null makes the switch throw.
     */
    public String toStockStatus(String stockStatus) {
        switch (stockStatus) {
            case "AdvancedOrder":
                return "ADVANCEDORDER";

            case "Waitlist":
                return "WAITLIST";
        }
        return "INSTOCK";
    }

    /**
     * Picks the first payment method that is of a known type or a credit payment; the empty
     * sentinel, compared by identity, means none matched and gives "".
     */
    public String getPaymentType(CartBO cart) {
        Predicate<PaymentMethod> paymentFilter = payment -> payment.isAnyKnownType()
            || payment.isCreditPayment();

        PaymentMethod payment = SearchUtils.findFirstOrDefault(
            paymentFilter,
            cart.paymentMethods,
            PaymentMethod.empty
        );

        if (payment != PaymentMethod.empty) {
            Objects.requireNonNull(payment);

            // This card type is reported as "QCARD"; other methods report their type upper-cased,
            // or "" when valueOrEmpty finds no type.
            if (payment.isHsCreditCard()) {
                return "QCARD";
            }

            return
                ReferenceCheckerHelper
                    .valueOrEmpty(payment.paymentMethodType)
                    .toUpperCase();
        }

        return "";
    }

    /**
     * Reads the stored submit-order result on each call. A failed submit with a non-blank order id
     * returns that id encoded; otherwise a new id is generated, with the success flag choosing its
     * prefix.
     */
    public String getTrackingId(String orderId) {
        boolean flag;

        flag = submitOrderStorage.get().isSuccess();

        if (!flag && ReferenceCheckerHelper.hasNonBlankText(orderId)) {
            return transactionIdGenerator.encode(orderId);
        }

        return transactionIdGenerator.generate(flag);
    }
}
