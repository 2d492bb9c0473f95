/*
 * Holds one checkout cart as a Parcelable value object: addresses, payment methods, shipments with
 * their line items, totals, credits, a voucher and the server's validation alert codes, mostly in
 * public mutable fields. The query methods only read these fields. Payment lookups return the
 * first matching PaymentMethod or null. Line item lookups walk shipments in list order and return
 * LineItemBO.NULL, null or an empty result when nothing matches, and alert checks test
 * validationAlerts for fixed codes. writeToParcel and the Parcel constructor must keep the same
 * field order, and equals and hashCode cover one shared field set, which isDefaultCart relies on
 * when it compares against DEFAULT_CART_BO.
 */
package com.evtetra.models.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArraySet;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Predicate;
import com.evtetra.common.utils.ParcelableUtils;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.checkout9.CheckoutConstants;

import payment.PaymentMethod;

import voucher.CartVoucherBO;

import addresses.ShippingAddressBO;

public class CartBO implements Parcelable {

    /**
     * Shared reference cart that isDefaultCart compares against with equals, so any cart whose
     * compared fields all hold their defaults counts as default. Because its fields are public and
     * mutable, changing this instance changes what matches.
     */
    public static final CartBO DEFAULT_CART_BO = new CartBO();
    /**
     * Stored in a parcel by ordinal and read back through values(), so adding or reordering
     * constants changes how parcels already written are read.
     */
    public enum CartType {EXPRESS, REPRESENTATIVE, NPO, GUEST, EMPTY}

    public static final Parcelable.Creator<CartBO> CREATOR = new Parcelable.Creator<CartBO>() {
        @Override
        public CartBO createFromParcel(Parcel source) {
            return new CartBO(source);
        }

        @Override
        public CartBO[] newArray(int size) {
            return new CartBO[size];
        }
    };
    public ShippingAddressBO billingAddress;
    public ShippingAddressBO shippingAddress;
    /**
     * The list and set fields start as immutable empty collections, so code must replace them
     * rather than add to them; the parcel constructor replaces them with newly built lists and a
     * HashSet.
     */
    public List<PaymentMethod> paymentMethods = Collections.emptyList();
    public List<ShippingBO> shippingBOList = Collections.emptyList();
    public List<CostBO> cartCosts = Collections.emptyList();
    public List<CostBO> cartDiscounts = Collections.emptyList();
    public Set<String> validationAlerts = Collections.emptySet();
    public double cartTotal;
    public double cartEstimateTotal;
    public double totalSavings;
    public double remainingCredits;
    public double subTotal;
    public String cartId = "";
    public CartType cartType = CartType.EMPTY;
    public double creditTotal;
    public String emailAddress;
    public String globalUserId;
    public CartVoucherBO cartVoucher;
    public boolean hasInstallmentDetails;
    public boolean installmentsNotAllowed;
    public boolean shipToBillingOnly;
    public double firstInstallment;
    /**
     * Not written to the parcel, so a copy made through a parcel keeps this empty default; since
     * equals compares it, such a copy is unequal to an original that had promotion items.
     */
    private List<PromotionalSummaryItemBO> promotionalSummaryItems = Collections.emptyList();
    private boolean isOmsPromotionsDowntime = false;

    public CartBO() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added, removed or moved
     * on one side must change on the other, or every later read takes the wrong bytes. Booleans
     * come back as one byte each, nonzero meaning true.
     */
    protected CartBO(Parcel in) {
        this.billingAddress = in.readParcelable(ShippingAddressBO.class.getClassLoader());
        this.shippingAddress = in.readParcelable(ShippingAddressBO.class.getClassLoader());
        this.paymentMethods = in.createTypedArrayList(PaymentMethod.CREATOR);
        this.shippingBOList = in.createTypedArrayList(ShippingBO.CREATOR);
        this.cartTotal = in.readDouble();
        this.cartEstimateTotal = in.readDouble();
        this.totalSavings = in.readDouble();
        this.remainingCredits = in.readDouble();
        this.subTotal = in.readDouble();
        this.cartId = in.readString();
        this.cartVoucher = in.readParcelable(CartVoucherBO.class.getClassLoader());
        this.hasInstallmentDetails = in.readByte() != 0;
        this.installmentsNotAllowed = in.readByte() != 0;
        this.shipToBillingOnly = in.readByte() != 0;
        this.cartCosts = in.createTypedArrayList(CostBO.CREATOR);
        this.cartDiscounts = in.createTypedArrayList(CostBO.CREATOR);
        this.firstInstallment = in.readDouble();
        // The int is the ordinal written by writeToParcel; a value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        this.cartType = CartType.values()[in.readInt()];
        this.creditTotal = in.readDouble();
        // These two must be written with the matching ParcelableUtils.writeString, as
        // writeToParcel does.
        this.emailAddress = ParcelableUtils.readString(in);
        this.globalUserId = ParcelableUtils.readString(in);
        this.isOmsPromotionsDowntime = in.readByte() != 0;
        final List<String> alerts = in.createStringArrayList();
        // A null list in the parcel becomes an empty set, so validationAlerts is not null after
        // reading; duplicate codes in the list collapse to one entry.
        this.validationAlerts = alerts == null ? Collections.<String>emptySet() : new HashSet<>(alerts);
    }

    /**
     * Collects the items of every shipment whose name equals any of the given names, ignoring
     * case, in shipment order. For example, names "Standard" and "Waitlist" match shipments
     * "STANDARD" and "waitlist". Passing no names, or a cart without shipments, gives an empty
     * list.
     */
    public List<LineItemBO> getLineItemsByShippingName(final String... shippingNames) {
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(shippingBOList)) {
            return Collections.emptyList();
        }
        final List<ShippingBO> shipments = SearchUtils.filter(shippingBO -> {
            for (String shippingName : shippingNames) {
                if (shippingBO.shippingName.equalsIgnoreCase(shippingName)) {
                    return true;
                }
            }
            return false;
        }, shippingBOList);

        final List<LineItemBO> lineItems = new ArrayList<>();
        for (final ShippingBO shipment : shipments) {
            lineItems.addAll(shipment.items);
        }
        return lineItems;
    }

    /**
     * Picks the test findFirstFlaggedLineItem applies to each item's flags. A
     * NON_SHIPPABLE_CART_ITEMS alert wins and selects items that aren't shippable; otherwise
     * SHIPPING_RESTRICTION_FOR_CART_ITEMS selects restricted items. With neither alert the test
     * never matches, so the search yields LineItemBO.NULL.
     */
    private Predicate<FlagsBO> createLineItemFilter() {
        if (this.validationAlerts.contains("NON_SHIPPABLE_CART_ITEMS")) {
            return flags -> !flags.isShippable;
        } else {
            if (this.validationAlerts.contains("SHIPPING_RESTRICTION_FOR_CART_ITEMS")) {
                return flags -> flags.isShippingRestriction;
            } else {
                return flags -> false;
            }
        }
    }

    /**
     * Searches shipments in list order and returns the first matching item of the first shipment
     * that has one. LineItemBO.NULL is the not-found sentinel, checked with equals rather than a
     * null test.
     */
    private LineItemBO findFirstLineItem(final Predicate<FlagsBO> matchesLineItemPredicate) {
        for (final ShippingBO shipping : shippingBOList) {
            final LineItemBO lineItem = SearchUtils.findFirstOrDefault(itemBO -> matchesLineItemPredicate.test(itemBO.flags), shipping.items, LineItemBO.NULL);
            if (!LineItemBO.NULL.equals(lineItem)) {
                return lineItem;
            }
        }
        return LineItemBO.NULL;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    /**
     * Returns null when no payment matches, as every findFirst payment lookup here does;
     * findFirstPaymentOfKindM uses the same test.
     */
    public PaymentMethod findFirstCreditCardPayment() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isCreditCard, paymentMethods, null);
    }

    /**
     * Searches only shipments named in CheckoutConstants.TYPE_NAMES, and counts an item as priced
     * when its financed total is above zero; hasPricedLineItem, by contrast, tests every shipment.
     */
    public List<LineItemBO> getPricedLineItems() {
        return SearchUtils.filter(lineItemBO -> lineItemBO.getFinancedTotal() > 0.0,
                getLineItemsByShippingName(CheckoutConstants.TYPE_NAMES));
    }

    public boolean hasWaitlistItems() {
        // The name test ignores case, so a shipment called "WAITLIST" also counts.
        return ReferenceCheckerHelper.isNonEmptyCollection(findShippingBOsByName("Waitlist"));
    }

    /**
     * Falls back to "" when there is no shipping address or its first line is blank, so callers
     * get no null here.
     */
    public String getShippingAddressLine1() {
        if (ReferenceCheckerHelper.isNotNull(shippingAddress) && ReferenceCheckerHelper.hasNonBlankText(shippingAddress.address1)) {
            return shippingAddress.address1;
        }
        return "";
    }

    /**
     * Goes by findFirstCheckPayment: true exactly when some payment passes the isCheck test.
     */
    public boolean hasPayPalPayment() {
        return ReferenceCheckerHelper.isNotNull(findFirstCheckPayment());
    }

    public PaymentMethod findFirstCheckPayment() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isCheck, paymentMethods, null);
    }

    /**
     * Same test as findFirstPaymentOfKindK.
     */
    public PaymentMethod findFirstCodPayment() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isCod, paymentMethods, null);
    }

    /*
     * The first payment of one kind, by the letter the checkout summary, the credits use case and
     * the navigator name it with: M a credit card, N a direct debit (card type and last digits, no
     * expiry), V a linked PayPal account (its e-mail is shown; an unlinked one is the express
     * payment), L Google Pay, U an open account, K cash on delivery, T credits (their amount),
     * A any payment of a known type (check, card, PayPal, open account, direct debit).
     */
    public PaymentMethod findFirstPaymentOfKindM() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isCreditCard, paymentMethods, null);
    }

    /**
     * The kind lookups share their tests with the named lookups: N with
     * findFirstDirectDebitPayment, U with findFirstOpenAccountPayment, and A with
     * findFirstKnownTypePayment.
     */
    public PaymentMethod findFirstPaymentOfKindN() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isDirectDebit, paymentMethods, null);
    }

    public PaymentMethod findFirstPaymentOfKindV() {
        // Needs both the PayPal test and a data id with an e-mail, so a PayPal payment lacking
        // either is skipped here, while findFirstPayPalPayment still returns it.
        return SearchUtils.findFirstOrDefault(payment -> payment.isPayPal() && payment.hasDataIdAndPayPalEmail(), paymentMethods, null);
    }

    public PaymentMethod findFirstPaymentOfKindL() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isGooglePay, paymentMethods, null);
    }

    public PaymentMethod findFirstPaymentOfKindU() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isOpenAccount, paymentMethods, null);
    }

    public PaymentMethod findFirstPaymentOfKindK() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isCod, paymentMethods, null);
    }

    public PaymentMethod findFirstPaymentOfKindT() {
        // Uses isCredit, a different test from the isCreditPayment used by findFirstCreditPayment
        // and hasCreditApplied.
        return SearchUtils.findFirstOrDefault(PaymentMethod::isCredit, paymentMethods, null);
    }

    public PaymentMethod findFirstPaymentOfKindA() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isAnyKnownType, paymentMethods, null);
    }

    /**
     * Both conditions must hold: the cart type is EXPRESS and a PayPal payment that isn't linked
     * is present, so an express cart paid another way gives false.
     */
    public boolean isExpressCheckout() {
        return isExpressCart() && findFirstExpressPayment() != null;
    }

    public PaymentMethod findFirstExpressPayment() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isPayPalNotLinked, paymentMethods, null);
    }

    /**
     * A check payment alone is enough. Otherwise the cart must carry exactly one payment, and it
     * must be a credit payment. For example, [credit] gives true, [credit, card] gives false and
     * an empty list gives false.
     */
    public boolean isPaidWithoutExtraPayment() {
        if (ReferenceCheckerHelper.isNotNull(findFirstCheckPayment())) {
            return true;
        }
        final List<PaymentMethod> paymentMethods = getPaymentMethods();
        return ((1 == paymentMethods.size()) && paymentMethods.get(0).isCreditPayment());
    }

    /**
     * The alert checks below use an exact, case-sensitive contains on validationAlerts, except
     * hasCvvEntryRequiredAlert, which ignores case.
     */
    public boolean hasPaymentMethodRequiredAlert() {
        return validationAlerts.contains("PAYMENT_METHOD_REQUIRED");
    }

    public boolean hasRefundPaymentMethodRequiredAlert() {
        return validationAlerts.contains("REFUND_PAYMENT_METHOD_REQUIRED");
    }

    public boolean hasInventoryReservationRequiredAlert() {
        return validationAlerts.contains("INVENTORY_RESERVATION_REQUIRED");
    }

    public boolean hasNegativeCustomerStatusAlert() {
        return validationAlerts.contains("NEGATIVE_CUSTOMER_STATUS");
    }

    public boolean hasNonShippableCartAlert() {
        return validationAlerts.contains("NON_SHIPPABLE_CART");
    }

    public boolean hasCreditCardExpiredAlert() {
        return validationAlerts.contains("CREDIT_CARD_EXPIRED");
    }

    public boolean hasShippingAddressPhoneRequiredAlert() {
        return validationAlerts.contains("SHIPPING_ADDRESS_PHONE_REQUIRED");
    }

    public boolean hasFiscalCodeRequiredAlert() {
        return validationAlerts.contains("FISCAL_CODE_REQUIRED");
    }

    /**
     * Walks every shipment regardless of name and stops at the first item the predicate accepts; a
     * cart without shipments gives false.
     */
    public boolean anyLineItemMatches(final Predicate<LineItemBO> predicate) {
        if (ReferenceCheckerHelper.isNonEmptyCollection(shippingBOList)) {
            for (final ShippingBO shipping : shippingBOList) {
                for (final LineItemBO lineItem : shipping.items) {
                    if (predicate.test(lineItem)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public PaymentMethod findFirstPayPalPayment() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isPayPal, paymentMethods, null);
    }

    /**
     * Pairs with hasShippingRestrictionAlert: only when that is true can this return anything
     * other than LineItemBO.NULL.
     */
    public LineItemBO findFirstFlaggedLineItem() {
        return findFirstLineItem(createLineItemFilter());
    }

    public boolean hasQvOrHsCreditCardPayment() {
        return ReferenceCheckerHelper.isNotNull(SearchUtils.findFirstOrDefault(PaymentMethod::isQvOrHsCreditCard,
                paymentMethods, null));
    }

    public boolean isExpressCart() {
        // Compares the enum constant only; any other type, including the EMPTY default, is not an
        // express cart.
        return CartType.EXPRESS == cartType;
    }

    public boolean hasPricedLineItem() {
        return anyLineItemMatches(lineItem -> lineItem.getFinancedTotal() > 0.0);
    }

    public boolean hasBObvaLorLineItem() {
        // Searches only TYPE_NAMES shipments and reports whether the first match differs from the
        // LineItemBO.NULL sentinel; the FObvaLor and CreditTermOptionB checks work the same way.
        final LineItemBO lineItem = SearchUtils.findFirstOrDefault(LineItemBO::hasBObvaLor,
                getLineItemsByShippingName(CheckoutConstants.TYPE_NAMES), LineItemBO.NULL);
        return !LineItemBO.NULL.equals(lineItem);
    }

    public boolean hasFObvaLorLineItem() {
        final LineItemBO lineItemBO = SearchUtils.findFirstOrDefault(LineItemBO::hasFObvaLor,
                getLineItemsByShippingName(CheckoutConstants.TYPE_NAMES), LineItemBO.NULL);
        return !LineItemBO.NULL.equals(lineItemBO);
    }

    public boolean hasCreditTermLineItem() {
        // Same shipment filter as hasBObvaLorLineItem, written as a loop that stops at the first
        // item with a credit term.
        for (final LineItemBO lineItem : getLineItemsByShippingName(CheckoutConstants.TYPE_NAMES)) {
            if (lineItem.hasCreditTerm()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether any line item of any shipment is flagged as drop-ship (the "Dsh" delivery the order tracker reports).
     */
    public boolean hasLineItemFlagD() {
        // Items with null flags count as not flagged, so they cause no NullPointerException here.
        return anyLineItemMatches(lineItem -> lineItem.flags != null && lineItem.flags.isDropShip);
    }

    /**
     * Whether any line item of any shipment is a gift card.
     */
    public boolean hasLineItemFlagH() {
        // Null flags also count as not flagged.
        return anyLineItemMatches(lineItem -> lineItem.flags != null && lineItem.flags.isGiftCardItem);
    }

    /**
     * The SKNs of the line items of every shipment, each once; empty for a cart without items.
     */
    public Set<String> extractUniqueSetOfSKNs() {
        // Null SKNs are skipped, unlike getLineItemSkns, which adds each item's skn as it is; the
        // set drops repeats.
        final Set<String> skns = new ArraySet<>();
        if (ReferenceCheckerHelper.isNonEmptyCollection(shippingBOList)) {
            for (final ShippingBO shipping : shippingBOList) {
                for (final LineItemBO lineItem : shipping.items) {
                    if (lineItem.skn != null) {
                        skns.add(lineItem.skn);
                    }
                }
            }
        }
        return skns;
    }

    public boolean hasCreditTermOptionBLineItem() {
        final LineItemBO lineItemBO = SearchUtils.findFirstOrDefault(LineItemBO::hasCreditTermOptionB,
                getLineItemsByShippingName(CheckoutConstants.TYPE_NAMES), LineItemBO.NULL);
        return !LineItemBO.NULL.equals(lineItemBO);
    }

    public boolean hasShippingRestrictionAlert() {
        return validationAlerts.contains("SHIPPING_RESTRICTION_FOR_CART_ITEMS")
                || validationAlerts.contains("NON_SHIPPABLE_CART_ITEMS");
    }

    /** Whether the customer has store credits left that the cart could use. */
    public boolean isCreditEligible() {
        // A zero or negative balance counts as not eligible.
        return remainingCredits > 0;
    }

    /** Whether a store credit payment is already on the cart. */
    public boolean hasCreditApplied() {
        return findFirstCreditPayment() != null;
    }

    /** Whether a voucher with a code is already applied to the cart. */
    public boolean hasPromoCode() {
        // A voucher whose code is null or blank doesn't count.
        return cartVoucher != null && ReferenceCheckerHelper.hasNonBlankText(cartVoucher.code);
    }

    public boolean hasValidationAlerts() {
        return !validationAlerts.isEmpty();
    }

    /**
     * Sums only the Google Pay payments and compares the sum with cartTotal; other payment types
     * add nothing to coverage. For example, Google Pay amounts 30 and 20 against a cartTotal of
     * 50.0 give true, while a cart without Google Pay payments gives false even if its total is
     * zero.
     */
    public boolean isFullyCoveredByPayments() {
        final List<PaymentMethod> googlePayPaymentMethods = findGooglePayPaymentMethods();
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(googlePayPaymentMethods)) {
            return false;
        }
        long totalAmount = 0;
        for (final PaymentMethod payment : googlePayPaymentMethods) {
            totalAmount += payment.amount;
        }
        return totalAmount >= cartTotal;
    }

    public List<PaymentMethod> findGooglePayPaymentMethods() {
        return SearchUtils.filter(PaymentMethod::isGooglePay, paymentMethods);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads, with cartType as its ordinal and each
        // boolean as one byte, 1 or 0.
        dest.writeParcelable(this.billingAddress, flags);
        dest.writeParcelable(this.shippingAddress, flags);
        dest.writeTypedList(this.paymentMethods);
        dest.writeTypedList(this.shippingBOList);
        dest.writeDouble(this.cartTotal);
        dest.writeDouble(this.cartEstimateTotal);
        dest.writeDouble(this.totalSavings);
        dest.writeDouble(this.remainingCredits);
        dest.writeDouble(this.subTotal);
        dest.writeString(this.cartId);
        dest.writeParcelable(this.cartVoucher, flags);
        dest.writeByte((byte) (this.hasInstallmentDetails ? 1 : 0));
        dest.writeByte((byte) (this.installmentsNotAllowed ? 1 : 0));
        dest.writeByte((byte) (this.shipToBillingOnly ? 1 : 0));
        dest.writeTypedList(this.cartCosts);
        dest.writeTypedList(this.cartDiscounts);
        dest.writeDouble(this.firstInstallment);
        dest.writeInt(this.cartType.ordinal());
        dest.writeDouble(this.creditTotal);
        ParcelableUtils.writeString(emailAddress, dest);
        ParcelableUtils.writeString(globalUserId, dest);
        dest.writeByte((byte) (isOmsPromotionsDowntime ? 1 : 0));
        // The set is turned into a list for the parcel and back into a set on reading, so the
        // set's iteration order has no effect on the result.
        dest.writeStringList(this.validationAlerts == null ? null : new ArrayList<>(this.validationAlerts));
    }

    public PaymentMethod findFirstCreditPayment() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isCreditPayment, paymentMethods, null);
    }

    public PaymentMethod findFirstOpenAccountPayment() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isOpenAccount, paymentMethods, null);
    }

    public PaymentMethod findFirstKnownTypePayment() {
        return SearchUtils.findFirstOrDefault(payment -> payment.isAnyKnownType(), paymentMethods, null);
    }

    public PaymentMethod findFirstDirectDebitPayment() {
        return SearchUtils.findFirstOrDefault(PaymentMethod::isDirectDebit, paymentMethods, null);
    }

    public boolean isDefaultCart() {
        // Uses equals, not identity, so cartType, emailAddress and firstInstallment, which equals
        // ignores, don't affect the result.
        return this.equals(DEFAULT_CART_BO);
    }

    public boolean hasCustomerAccountDelinquentAlert() {
        // The non-empty check only short-circuits; contains on an empty set would also give false.
        return ReferenceCheckerHelper.isNonEmptyCollection(validationAlerts)
                && validationAlerts.contains("CUSTOMER_ACCOUNT_DELINQUENT");
    }

    public boolean hasNoShippingGroups() {
        return ReferenceCheckerHelper.isNullOrEmptyCollection(shippingBOList);
    }

    /**
     * A cart is empty when none of its shipments holds a line item.
     */
    public boolean isEmpty() {
        // No shipments, or shipments whose item lists are all empty, both count as empty;
        // isNotEmpty is its exact negation.
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(shippingBOList)) {
            return true;
        }
        for (final ShippingBO shipping : shippingBOList) {
            if (ReferenceCheckerHelper.isNonEmptyCollection(shipping.items)) {
                return false;
            }
        }
        return true;
    }

    public boolean isNotEmpty() {
        return !isEmpty();
    }

    public boolean hasCvvEntryRequiredAlert() {
        // Loops instead of calling contains so that the code matches in any case, e.g.
        // "cvv_entry_required".
        for (String alert: validationAlerts) {
            if ("CVV_ENTRY_REQUIRED".equalsIgnoreCase(alert)) {
                return true;
            }
        }

        return false;
    }

    public boolean isOmsPromotionsDowntime() {
        return isOmsPromotionsDowntime;
    }

    public boolean hasBirthdayEntryRequiredAlert() {
        // Exact match: findFirstOrDefault returns null when no alert equals the code, and the null
        // test turns that into false.
        return ReferenceCheckerHelper.isNotNull(SearchUtils.findFirstOrDefault("BIRTHDAY_ENTRY_REQUIRED"::equals, validationAlerts, null));
    }

    public Set<String> getLineItemSkns() {
        // Shipments with null or empty item lists are skipped, but an item's skn is added even
        // when it is null.
        final Set<String> skns = new ArraySet<>();
        if (ReferenceCheckerHelper.isNonEmptyCollection(shippingBOList)) {
            for (final ShippingBO shippingBO : shippingBOList) {
                if (ReferenceCheckerHelper.isNonEmptyCollection(shippingBO.items)) {
                    for (final LineItemBO lineItemBO : shippingBO.items) {
                        skns.add(lineItemBO.skn);
                    }
                }
            }
        }
        return skns;
    }

    /**
     * Matches the product number ignoring case and the index exactly, and returns null, not
     * LineItemBO.NULL, when nothing matches. skn must not be null, because equalsIgnoreCase is
     * called on it.
     */
    public LineItemBO findLineItem(final String skn, final int index) {
        if (ReferenceCheckerHelper.isNonEmptyCollection(shippingBOList)) {
            for (ShippingBO shippingBO : shippingBOList) {
                for (LineItemBO lineItemBO : shippingBO.items) {

                    if (skn.equalsIgnoreCase(lineItemBO.getProductNumber()) && lineItemBO.getIndex() == index) {
                       return lineItemBO;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the name of the first shipment, in list order, holding an item with this product
     * number (ignoring case), or "" when none does; skn must not be null.
     */
    public String getShippingNameForItem(String skn) {
        if (ReferenceCheckerHelper.isNonEmptyCollection(shippingBOList)) {
            for (ShippingBO shippingBO : shippingBOList) {
                for (LineItemBO lineItemBO : shippingBO.items) {

                    if (skn.equalsIgnoreCase(lineItemBO.getProductNumber())) {
                        return shippingBO.shippingName;
                    }
                }
            }
        }
        return "";
    }

    public boolean isEligibleForShipping(final boolean isOrderBundle) {
        // Shipping is offered only when the order isn't a bundle and the cart isn't limited to the
        // billing address: true only for false with shipToBillingOnly false.
        return !isOrderBundle && !shipToBillingOnly;
    }

    public void setOmsPromotionsDowntime(boolean omsPromotionsDowntime) {
        isOmsPromotionsDowntime = omsPromotionsDowntime;
    }

    public List<ShippingBO> findShippingBOsByName(final String name) {
        // Case-insensitive exact name match that keeps the matching shipments in list order.
        return SearchUtils.filter(shippingBO -> shippingBO.shippingName.equalsIgnoreCase(name), shippingBOList);
    }

    public List<PromotionalSummaryItemBO> getPromotionalSummaryItems() {
        // Hands out the stored list itself, so changes made through it show in this cart.
        return promotionalSummaryItems;
    }

    public void setPromotionalSummaryItems(List<PromotionalSummaryItemBO> promotionalSummaryItems) {
        this.promotionalSummaryItems = promotionalSummaryItems;
    }

    /**
     * Get the total item quantity for all the line items.
     *
     *  @return total item quantity.
     */
    public int getTotalItemQuantity() {
        // Adds the quantity of every line item across all shipments; for example, shipments
        // holding quantities 2 and 3, and 1, give 6. Shipments with null or empty item lists add
        // nothing.
        int totalQuantity = 0;
        if (ReferenceCheckerHelper.isNonEmptyCollection(shippingBOList)) {
            for (int i = 0; i < shippingBOList.size(); i++) {
                final List<LineItemBO> lineItemBOList = shippingBOList.get(i).items;
                if (ReferenceCheckerHelper.isNonEmptyCollection(lineItemBOList)) {
                    for (LineItemBO lineItemBO : lineItemBOList) {
                        totalQuantity += lineItemBO.getQuantity();
                    }
                }
            }
        }
        return totalQuantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance is never equal to a plain CartBO.
        if (o == null || getClass() != o.getClass()) return false;

        final CartBO cartBO = (CartBO) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(cartBO.cartTotal, cartTotal) != 0) return false;
        if (Double.compare(cartBO.cartEstimateTotal, cartEstimateTotal) != 0) return false;
        if (Double.compare(cartBO.totalSavings, totalSavings) != 0) return false;
        if (Double.compare(cartBO.remainingCredits, remainingCredits) != 0) return false;
        if (Double.compare(cartBO.subTotal, subTotal) != 0) return false;
        if (Double.compare(cartBO.creditTotal, creditTotal) != 0) return false;
        if (billingAddress != null ? !billingAddress.equals(cartBO.billingAddress) : cartBO.billingAddress != null)
            return false;
        if (shippingAddress != null ? !shippingAddress.equals(cartBO.shippingAddress) : cartBO.shippingAddress != null)
            return false;
        if (paymentMethods != null ? !paymentMethods.equals(cartBO.paymentMethods) : cartBO.paymentMethods != null)
            return false;
        if (promotionalSummaryItems != null ? !promotionalSummaryItems.equals(cartBO.promotionalSummaryItems) : cartBO.promotionalSummaryItems != null)
            return false;
        if (shippingBOList != null ? !shippingBOList.equals(cartBO.shippingBOList) : cartBO.shippingBOList != null)
            return false;
        if (!cartCosts.equals(cartBO.cartCosts)) return false;
        if (!cartDiscounts.equals(cartBO.cartDiscounts)) return false;
        if (validationAlerts != null ? !validationAlerts.equals(cartBO.validationAlerts) : cartBO.validationAlerts != null)
            return false;
        if (cartId != null ? !cartId.equals(cartBO.cartId) : cartBO.cartId != null) return false;
        if (globalUserId != null ? !globalUserId.equals(cartBO.globalUserId) : cartBO.globalUserId != null)
            return false;
        if (hasInstallmentDetails != cartBO.hasInstallmentDetails) return false;
        if (installmentsNotAllowed != cartBO.installmentsNotAllowed) return false;
        if (shipToBillingOnly != cartBO.shipToBillingOnly) return false;
        if (isOmsPromotionsDowntime != cartBO.isOmsPromotionsDowntime) return false;
        return cartVoucher != null ? cartVoucher.equals(cartBO.cartVoucher) : cartBO.cartVoucher == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares, each step as 31 * result plus the field's
        // hash, so equal carts hash alike; a field added to equals must be added here too.
        int result;
        long temp;
        result = (billingAddress != null ? billingAddress.hashCode() : 0);
        result = 31 * result + (shippingAddress != null ? shippingAddress.hashCode() : 0);
        result = 31 * result + (paymentMethods != null ? paymentMethods.hashCode() : 0);
        result = 31 * result + (promotionalSummaryItems != null ? promotionalSummaryItems.hashCode() : 0);
        result = 31 * result + (shippingBOList != null ? shippingBOList.hashCode() : 0);
        result = 31 * result + cartCosts.hashCode();
        result = 31 * result + cartDiscounts.hashCode();
        result = 31 * result + (validationAlerts != null ? validationAlerts.hashCode() : 0);
        // Each double is folded as its 64-bit pattern, high half XOR low half, the same way
        // Double.hashCode does.
        temp = Double.doubleToLongBits(cartTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(cartEstimateTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(totalSavings);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(remainingCredits);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(subTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (cartId != null ? cartId.hashCode() : 0);
        temp = Double.doubleToLongBits(creditTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (globalUserId != null ? globalUserId.hashCode() : 0);
        result = 31 * result + (cartVoucher != null ? cartVoucher.hashCode() : 0);
        result = 31 * result + (hasInstallmentDetails ? 1 : 0);
        result = 31 * result + (installmentsNotAllowed ? 1 : 0);
        result = 31 * result + (shipToBillingOnly ? 1 : 0);
        result = 31 * result + (isOmsPromotionsDowntime ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, including firstInstallment, cartType and emailAddress, which equals
        // ignores, so two equal carts can print differently.
        return "CartBO{" +
                "billingAddress=" + billingAddress +
                ", shippingAddress=" + shippingAddress +
                ", paymentMethods=" + paymentMethods +
                ", shippingBOList=" + shippingBOList +
                ", cartCosts=" + cartCosts +
                ", cartDiscounts=" + cartDiscounts +
                ", validationAlerts=" + validationAlerts +
                ", cartTotal=" + cartTotal +
                ", cartEstimateTotal=" + cartEstimateTotal +
                ", totalSavings=" + totalSavings +
                ", remainingCredits=" + remainingCredits +
                ", subTotal=" + subTotal +
                ", firstInstallment=" + firstInstallment +
                ", cartId='" + cartId + '\'' +
                ", cartType=" + cartType +
                ", creditTotal=" + creditTotal +
                ", emailAddress='" + emailAddress + '\'' +
                ", globalUserId='" + globalUserId + '\'' +
                ", cartVoucher=" + cartVoucher +
                ", hasInstallmentDetails=" + hasInstallmentDetails +
                ", installmentsNotAllowed=" + installmentsNotAllowed +
                ", shipToBillingOnly=" + shipToBillingOnly +
                ", promotionalSummaryItems=" + promotionalSummaryItems +
                ", isOmsPromotionsDowntime=" + isOmsPromotionsDowntime +
                '}';
    }
}
