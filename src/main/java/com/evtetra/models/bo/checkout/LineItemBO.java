/*
 * Holds one checkout line item: product text, variant and option codes, quantity, prices and
 * totals, shipping and delivery data, credit-term offerings, gift options, costs, discounts and
 * promotions. It moves between Android components as a Parcelable. writeToParcel flattens every
 * field except productId in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. equals and hashCode cover every instance field except
 * productId. Query methods such as the credit-term checks, gift-wrap checks, sold-out check and
 * energy-label accessors only read the stored fields.
 */
package com.evtetra.models.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.model.EnergyDataSheetModel;
import com.evtetra.common.model.model.EnergyLabelModel;
import com.evtetra.common.utils.CollectionUtils;
import com.evtetra.common.utils.ParcelableUtils;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.models.bo.checkout.promotions.AppliedPromotionsBO;
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class LineItemBO implements Parcelable {

    /**
     * Shared placeholder built by the no-argument constructor, so it carries the field defaults
     * below. It is one static, non-final instance, so a change made to its public fields or
     * through its setters is seen by every holder of it.
     */
    public static LineItemBO NULL = new LineItemBO();
    /**
     * Required by Parcelable: createFromParcel hands the parcel to the protected constructor,
     * which must read fields in exactly the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<LineItemBO> CREATOR = new Parcelable.Creator<LineItemBO>() {
        @Override
        public LineItemBO createFromParcel(Parcel source) {
            return new LineItemBO(source);
        }

        @Override
        public LineItemBO[] newArray(int size) {
            // The framework fills the returned array; its entries start as null.
            return new LineItemBO[size];
        }
    };
    /**
     * Starts as NONE rather than null; it crosses the parcel through writeSerializable, and equals
     * compares it by reference.
     */
    public TaxTypeBO taxTypeBO = TaxTypeBO.NONE;
    /**
     * brandId, analyticsCategory, shoppingCategory, referringItem, searchTerm, stockPhase,
     * estimatedDeliveryDateDesc, priceCode and shippingListShippingName start non-null and are
     * read back with readNonNullString. equals and hashCode call methods on them with no null
     * check, so they must stay non-null or those methods throw NullPointerException.
     */
    public String brandId = "";
    public String analyticsCategory = "";
    /**
     * Starts as "NA", not the empty string its neighbours use.
     */
    public String shoppingCategory = "NA";
    public String referringItem = "";
    public String searchTerm = "";
    public String longDescription = "";
    public String productSpecification = "";
    public String freeComments = "";
    /**
     * Not written to the parcel and not used by equals or hashCode. A copy rebuilt from a parcel
     * has it null, and two items that differ only here are equal.
     */
    public String productId;
    public int maximumQuantityLimit;
    /**
     * The list defaults share the immutable Collections.emptyList instance. Code must replace a
     * list by assignment or a setter, because adding to the default throws
     * UnsupportedOperationException.
     */
    public List<DiscountBO> discounts = Collections.emptyList();
    public List<String> healthWarningCodes = Collections.emptyList();
    public FlagsBO flags = FlagsBO.EMPTY;
    public String stockPhase = "";
    public String estimatedDeliveryDateDesc = "";
    public String priceCode = "";
    public List<VariantAxiBO> variants = Collections.emptyList();
    public CreditTermBO creditTerm = CreditTermBO.EMPTY;
    public boolean giftOptionEligible = false;
    public List<GiftOptionBO> giftOptionBO = Collections.emptyList();
    public String personalizationText;
    public String skn;
    public List<CostBO> costs = Collections.emptyList();
    public GroupSetBO groupSet;
    public EnergyLabelModel energyLabel;
    public EnergyDataSheetModel energyDataSheet;
    public String shippingDiscountType;
    public int minimumDeliveryDays;
    public int maximumDeliveryDays;
    public String shippingListShippingName = "";
    public String orderLimitErrorMessage = null;
    public boolean orderLimitSkuFlag = false;
    public Date advancedOrderShippingDate = null;
    private List<ObvaLorBO> creditTermsOfferings = Collections.emptyList();
    /**
     * Has no setter; apart from this default it is assigned only by the parcel constructor.
     */
    private boolean isWaitList = false;
    private List<PromotionalSummaryItemBO> promotionalSummaryItems = Collections.emptyList();
    private List<AppliedPromotionsBO> appliedPromotions = Collections.emptyList();
    private String productNumber;
    private String productDescription;
    private String firstVariant;
    private String secondVariant;
    private String firstVariantType;
    private String secondVariantType;
    private int quantity;
    private double price;
    private double basePrice;
    private String basePriceText;
    private String colorCode;
    private String sizeCode;
    private double lineItemSubtotal;
    private double lineItemMerchTotal;
    private double total;
    private double qvcPrice;
    private double financedTotal;
    private double defaultShippingHandlingCost;
    private String imageUrl;
    /**
     * Compared in equals and mixed into hashCode, so two items with the same data but different
     * index values are not equal.
     */
    private int index;
    private boolean isQpay = false;
    private int creditTerms;
    private double installmentAmount;
    private double productTax;
    private String shippingOptionCode;
    private String shippingOptionDescription;
    private Date estimatedDeliveryDate;
    public String brandName;
    public String categoryName;

    public LineItemBO() {
    }

    /**
     * A Parcel holds no field names, only values in sequence. Moving, adding or removing a read
     * here without the matching write in writeToParcel shifts every later value and garbles the
     * rest of the item.
     */
    protected LineItemBO(Parcel in) {
        productNumber = ParcelableUtils.readString(in);
        productDescription = ParcelableUtils.readString(in);
        // Strings that equals and hashCode dereference directly are read with readNonNullString,
        // paired with the same ParcelableUtils.writeString call used for the nullable strings.
        longDescription = ParcelableUtils.readNonNullString(in);
        productSpecification = ParcelableUtils.readNonNullString(in);
        freeComments = ParcelableUtils.readNonNullString(in);
        firstVariant = ParcelableUtils.readString(in);
        secondVariant = ParcelableUtils.readString(in);
        firstVariantType = ParcelableUtils.readString(in);
        secondVariantType = ParcelableUtils.readString(in);
        imageUrl = ParcelableUtils.readString(in);
        index = in.readInt();
        shippingOptionCode = ParcelableUtils.readString(in);
        shippingOptionDescription = ParcelableUtils.readString(in);
        // writeToParcel stores a missing date as 0, so a 0 read back here is restored as null.
        long estimatedDeliveryTime = in.readLong();
        estimatedDeliveryDate = estimatedDeliveryTime == 0 ? null : new Date(estimatedDeliveryTime);
        quantity = in.readInt();
        maximumQuantityLimit = in.readInt();
        price = in.readDouble();
        basePrice = in.readDouble();
        basePriceText = ParcelableUtils.readString(in);
        colorCode = ParcelableUtils.readString(in);
        sizeCode = ParcelableUtils.readString(in);
        brandName = ParcelableUtils.readString(in);
        categoryName = ParcelableUtils.readString(in);
        // Booleans travel as one byte, written as 1 or 0. Any non-zero byte reads back as true.
        isQpay = in.readByte() != 0;
        creditTerms = in.readInt();
        installmentAmount = in.readDouble();
        productTax = in.readDouble();
        lineItemSubtotal = in.readDouble();
        lineItemMerchTotal = in.readDouble();
        total = in.readDouble();
        qvcPrice = in.readDouble();
        financedTotal = in.readDouble();
        defaultShippingHandlingCost = in.readDouble();
        // creditTerm, flags, groupSet, energyLabel and energyDataSheet each go through
        // writeParcelable. That call records the class name so readParcelable can build the right
        // type, and a null written there reads back as null.
        creditTerm = in.readParcelable(getClass().getClassLoader());
        isWaitList = in.readByte() != 0;
        giftOptionEligible = in.readByte() != 0;
        personalizationText = ParcelableUtils.readString(in);
        // createStringArrayList returns null when writeStringList was given null. Otherwise it
        // returns a new mutable ArrayList that replaces the immutable default.
        healthWarningCodes = in.createStringArrayList();
        skn = ParcelableUtils.readString(in);
        flags = in.readParcelable(FlagsBO.class.getClassLoader());
        analyticsCategory = ParcelableUtils.readNonNullString(in);
        stockPhase = ParcelableUtils.readNonNullString(in);
        estimatedDeliveryDateDesc = ParcelableUtils.readNonNullString(in);
        priceCode = ParcelableUtils.readNonNullString(in);
        brandId = ParcelableUtils.readNonNullString(in);
        shoppingCategory = ParcelableUtils.readNonNullString(in);
        referringItem = ParcelableUtils.readNonNullString(in);
        searchTerm = ParcelableUtils.readNonNullString(in);
        // shippingDiscountType uses the plain Parcel string methods on both sides, so a null value
        // survives as null.
        shippingDiscountType = in.readString();
        minimumDeliveryDays = in.readInt();
        maximumDeliveryDays = in.readInt();
        shippingListShippingName = ParcelableUtils.readNonNullString(in);
        // Same 0-means-null scheme as the estimated delivery date. A real date at exactly the
        // epoch instant, time 0, also reads back as null.
        long advancedOrderShippingTime = in.readLong();
        advancedOrderShippingDate = advancedOrderShippingTime == 0 ? null : new Date(advancedOrderShippingTime);
        groupSet = in.readParcelable(GroupSetBO.class.getClassLoader());
        energyLabel = in.readParcelable(EnergyLabelModel.class.getClassLoader());
        energyDataSheet = in.readParcelable(EnergyDataSheetModel.class.getClassLoader());
        // Cast back from readSerializable. A null written by writeSerializable comes back as null,
        // not as NONE.
        taxTypeBO = (TaxTypeBO) in.readSerializable();
        // Plain readString, so a null message stays null, matching the field default.
        orderLimitErrorMessage = in.readString();
        orderLimitSkuFlag = in.readByte() != 0;

        // writeTypedList and createTypedArrayList pair up. A null list round-trips as null, and a
        // non-null one comes back as a mutable ArrayList built through each element type's
        // CREATOR.
        creditTermsOfferings = in.createTypedArrayList(ObvaLorBO.CREATOR);
        costs = in.createTypedArrayList(CostBO.CREATOR);

        // Each of the next four lists is stored as a count followed by one writeParcelable per
        // element. A count of 0 stands for both an empty and a null list, so variants set to null
        // before writing comes back as Collections.emptyList(), not null.
        int size = in.readInt();
        if (size == 0) {
            variants = Collections.emptyList();
        } else {
            variants = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Each element carries its own class name, so the cast holds only when every
                // element written was a VariantAxiBO.
                variants.add((VariantAxiBO) in.readParcelable(VariantAxiBO.class.getClassLoader()));
            }
        }

        size = in.readInt();
        if (size == 0) {
            giftOptionBO = Collections.emptyList();
        } else {
            giftOptionBO = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                giftOptionBO.add(in.readParcelable(GiftOptionBO.class.getClassLoader()));
            }
        }

        // discounts sits between the counted gift options and promotional summaries, the same
        // place writeToParcel puts it.
        discounts = in.createTypedArrayList(DiscountBO.CREATOR);

        size = in.readInt();
        if (size == 0) {
            promotionalSummaryItems = Collections.emptyList();
        } else {
            promotionalSummaryItems = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                promotionalSummaryItems.add(in.readParcelable(PromotionalSummaryItemBO.class.getClassLoader()));
            }
        }

        size = in.readInt();
        if (size == 0) {
            appliedPromotions = Collections.emptyList();
        } else {
            appliedPromotions = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                appliedPromotions.add(in.readParcelable(AppliedPromotionsBO.class.getClassLoader()));
            }
        }
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public String getShippingOptionDescription() {
        return this.shippingOptionDescription;
    }

    public void setShippingOptionDescription(String shippingOptionDescription) {
        this.shippingOptionDescription = shippingOptionDescription;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getShippingOptionCode() {
        return shippingOptionCode;
    }

    public void setShippingOptionCode(String shippingOptionCode) {
        this.shippingOptionCode = shippingOptionCode;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotal() {
        return total;
    }

    /**
     * Stores the given reference without copying. null is accepted and is parceled as a count of
     * 0.
     */
    public void setAppliedPromotions(List<AppliedPromotionsBO> appliedPromotions) {
        this.appliedPromotions = appliedPromotions;
    }

    /**
     * Compares primitives first and object fields after, returning false at the first difference.
     * Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * matches the bit-based hashing in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // LineItemBO.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LineItemBO that = (LineItemBO) o;

        if (quantity != that.quantity) {
            return false;
        }
        if (maximumQuantityLimit != that.maximumQuantityLimit) {
            return false;
        }
        // Exact comparison with no tolerance: prices of 1.0 and 1.0000000001 make the items
        // unequal.
        if (Double.compare(that.price, price) != 0) {
            return false;
        }
        if (Double.compare(that.basePrice, basePrice) != 0) {
            return false;
        }
        if (Double.compare(that.lineItemSubtotal, lineItemSubtotal) != 0) {
            return false;
        }
        if (Double.compare(that.lineItemMerchTotal, lineItemMerchTotal) != 0) {
            return false;
        }
        if (Double.compare(that.total, total) != 0) {
            return false;
        }
        if (Double.compare(that.qvcPrice, qvcPrice) != 0) {
            return false;
        }
        if (Double.compare(that.financedTotal, financedTotal) != 0) {
            return false;
        }
        if (Double.compare(that.defaultShippingHandlingCost, defaultShippingHandlingCost) != 0) {
            return false;
        }
        if (index != that.index) {
            return false;
        }
        if (isQpay != that.isQpay) {
            return false;
        }
        if (isWaitList != that.isWaitList) {
            return false;
        }
        if (giftOptionEligible != that.giftOptionEligible) {
            return false;
        }
        if (creditTerms != that.creditTerms) {
            return false;
        }
        if (Double.compare(that.installmentAmount, installmentAmount) != 0) {
            return false;
        }
        if (Double.compare(that.productTax, productTax) != 0) {
            return false;
        }
        if (maximumQuantityLimit != that.maximumQuantityLimit) {
            return false;
        }
        if (minimumDeliveryDays != that.minimumDeliveryDays) {
            return false;
        }
        if (maximumDeliveryDays != that.maximumDeliveryDays) {
            return false;
        }
        if (orderLimitSkuFlag != that.orderLimitSkuFlag) {
            return false;
        }

        // In each nullable check two nulls count as equal, and a null never equals a non-null
        // value.
        if (productNumber != null ? !productNumber.equals(that.productNumber) :
                that.productNumber != null) {
            return false;
        }
        if (productDescription != null ? !productDescription.equals(that.productDescription) :
                that.productDescription != null) {
            return false;
        }
        if (longDescription != null ? !longDescription.equals(that.longDescription) :
                that.longDescription != null) {
            return false;
        }
        if (productSpecification != null ? !productSpecification.equals(that.productSpecification) :
                that.productSpecification != null) {
            return false;
        }
        if (freeComments != null ? !freeComments.equals(that.freeComments) :
                that.freeComments != null) {
            return false;
        }
        if (firstVariant != null ? !firstVariant.equals(that.firstVariant) :
                that.firstVariant != null) {
            return false;
        }
        if (secondVariant != null ? !secondVariant.equals(that.secondVariant) :
                that.secondVariant != null) {
            return false;
        }
        if (firstVariantType != null ? !firstVariantType.equals(that.firstVariantType) :
                that.firstVariantType != null) {
            return false;
        }
        if (secondVariantType != null ? !secondVariantType.equals(that.secondVariantType) :
                that.secondVariantType != null) {
            return false;
        }

        if (basePriceText != null ? !basePriceText.equals(that.basePriceText) :
                that.basePriceText != null) {
            return false;
        }
        if (colorCode != null ? !colorCode.equals(that.colorCode) :
                that.colorCode != null) {
            return false;
        }
        if (sizeCode != null ? !sizeCode.equals(that.sizeCode) :
                that.sizeCode != null) {
            return false;
        }
        if (brandName != null ? !brandName.equals(that.brandName) :
                that.brandName != null) {
            return false;
        }
        if (categoryName != null ? !categoryName.equals(that.categoryName) :
                that.categoryName != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) :
                that.imageUrl != null) {
            return false;
        }
        // Lists compare element by element in order through List.equals, so the same entries in a
        // different order make the items unequal. An empty immutable list does equal an empty
        // ArrayList, so a parcel round-trip that swaps one for the other keeps equality.
        if (creditTermsOfferings != null ? !creditTermsOfferings.equals(that.creditTermsOfferings) :
                that.creditTermsOfferings != null) {
            return false;
        }
        if (promotionalSummaryItems != null ? !promotionalSummaryItems.equals(that.promotionalSummaryItems) :
                that.promotionalSummaryItems != null) {
            return false;
        }
        if (appliedPromotions != null ? !appliedPromotions.equals(that.appliedPromotions) :
                that.appliedPromotions != null) {
            return false;
        }

        if (shippingOptionCode != null ? !shippingOptionCode.equals(that.shippingOptionCode) :
                that.shippingOptionCode != null) {
            return false;
        }
        if (shippingOptionDescription != null ? !shippingOptionDescription.equals(that.shippingOptionDescription) :
                that.shippingOptionDescription != null) {
            return false;
        }
        if (estimatedDeliveryDate != null ? !estimatedDeliveryDate.equals(that.estimatedDeliveryDate) :
                that.estimatedDeliveryDate != null) {
            return false;
        }

        if (costs != null ? !costs.equals(that.costs) : that.costs != null) {
            return false;
        }

        if (variants != null ? !variants.equals(that.variants) : that.variants != null) {
            return false;
        }

        if (creditTerm != null ? !creditTerm.equals(that.creditTerm) : that.creditTerm != null) {
            return false;
        }

        if (giftOptionBO != null ? !giftOptionBO.equals(that.giftOptionBO) : that.giftOptionBO != null) {
            return false;
        }

        if (discounts != null ? !discounts.equals(that.discounts) : that.discounts != null) {
            return false;
        }

        if (this.personalizationText != null ? !this.personalizationText
                .equals(that.personalizationText) :
                that.personalizationText != null) {
            return false;
        }
        if (this.healthWarningCodes != null ? !this.healthWarningCodes
                .equals(that.healthWarningCodes) :
                that.healthWarningCodes != null) {
            return false;
        }
        if (this.skn != null ? !this.skn.equals(that.skn) : that.skn != null) {
            return false;
        }
        if (this.flags != null ? !this.flags.equals(that.flags) : that.flags != null) {
            return false;
        }
        if (this.groupSet != null ? !this.groupSet.equals(that.groupSet) : that.groupSet != null) {
            return false;
        }
        // Objects.equals gives the same null handling as the explicit ternaries above.
        if (!Objects.equals(this.energyLabel, that.energyLabel)) {
            return false;
        }
        if (!Objects.equals(this.energyDataSheet, that.energyDataSheet)) {
            return false;
        }

        // Reference comparison: two distinct TaxTypeBO objects count as different even when their
        // content matches.
        if (taxTypeBO != that.taxTypeBO) {
            return false;
        }

        // Dereferenced with no null check, relying on the non-null defaults and readNonNullString.
        if (!stockPhase.equals(that.stockPhase)) {
            return false;
        }

        if (!estimatedDeliveryDateDesc.equals(that.estimatedDeliveryDateDesc)) {
            return false;
        }

        if (!priceCode.equals(that.priceCode)) {
            return false;
        }

        if (!brandId.equals(that.brandId)) {
            return false;
        }

        if (!analyticsCategory.equals(that.analyticsCategory)) {
            return false;
        }

        if (!shoppingCategory.equals(that.shoppingCategory)) {
            return false;
        }

        if (!referringItem.equals(that.referringItem)) {
            return false;
        }

        if (!searchTerm.equals(that.searchTerm)) {
            return false;
        }

        if (shippingDiscountType != null ? !shippingDiscountType.equals(that.shippingDiscountType)
                : that.shippingDiscountType != null) {
            return false;
        }

        if (!shippingListShippingName.equals(that.shippingListShippingName)) {
            return false;
        }

        if (advancedOrderShippingDate != null ? !advancedOrderShippingDate.equals(
                that.advancedOrderShippingDate) : that.advancedOrderShippingDate != null) {
            return false;
        }

        // The last check returns its own result instead of falling through to a final true.
        return orderLimitErrorMessage != null ? orderLimitErrorMessage.equals(
                that.orderLimitErrorMessage) : that.orderLimitErrorMessage == null;

    }

    /**
     * Folds every field that equals compares into result with the multiply-by-31 scheme, so equal
     * items give equal hashes. Each double is turned into its long bits and its high and low 32
     * bits are XORed. For price 1.0 the bits are 0x3FF0000000000000, and the high half 0x3FF00000
     * XOR the low half 0 gives 1072693248.
     */
    @Override
    public int hashCode() {
        // A null field adds 0, the same as an empty-hash field, so null and "" can collide without
        // breaking the contract.
        int result = productNumber != null ? productNumber.hashCode() : 0;
        result = 31 * result + (productDescription != null ? productDescription.hashCode() : 0);
        result = 31 * result + (longDescription != null ? longDescription.hashCode() : 0);
        result = 31 * result + (productSpecification != null ? productSpecification.hashCode() : 0);
        result = 31 * result + (freeComments != null ? freeComments.hashCode() : 0);
        result = 31 * result + (firstVariant != null ? firstVariant.hashCode() : 0);
        result = 31 * result + (secondVariant != null ? secondVariant.hashCode() : 0);
        result = 31 * result + (firstVariantType != null ? firstVariantType.hashCode() : 0);
        result = 31 * result + (secondVariantType != null ? secondVariantType.hashCode() : 0);
        result = 31 * result + quantity;
        result = 31 * result + maximumQuantityLimit;
        long temp = Double.doubleToLongBits(price);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(basePrice);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (basePriceText != null ? basePriceText.hashCode() : 0);
        result = 31 * result + (colorCode != null ? colorCode.hashCode() : 0);
        result = 31 * result + (sizeCode != null ? sizeCode.hashCode() : 0);
        result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
        result = 31 * result + (categoryName != null ? categoryName.hashCode() : 0);
        temp = Double.doubleToLongBits(lineItemSubtotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lineItemMerchTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(total);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(qvcPrice);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(financedTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(defaultShippingHandlingCost);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + index;
        result = 31 * result + (isQpay ? 1 : 0);
        result = 31 * result + (creditTermsOfferings != null ? creditTermsOfferings.hashCode() : 0);
        result = 31 * result + (promotionalSummaryItems != null ? promotionalSummaryItems
                .hashCode() : 0);
        result =
                31 * result + (appliedPromotions != null ? appliedPromotions.hashCode() : 0);
        result = 31 * result + (isWaitList ? 1 : 0);
        result = 31 * result + (giftOptionEligible ? 1 : 0);
        result = 31 * result + creditTerms;
        temp = Double.doubleToLongBits(installmentAmount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(productTax);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (shippingOptionCode != null ? shippingOptionCode.hashCode() : 0);
        result = 31 * result + (shippingOptionDescription != null ? shippingOptionDescription
                .hashCode() : 0);
        result = 31 * result + (estimatedDeliveryDate != null ? estimatedDeliveryDate.hashCode() :
                0);
        result = 31 * result + (costs != null ? costs.hashCode() : 0);
        result = 31 * result + (variants != null ? variants.hashCode() : 0);
        result = 31 * result + maximumQuantityLimit;
        result = 31 * result + (creditTerm != null ? creditTerm.hashCode() : 0);
        result = 31 * result + (giftOptionBO != null ? giftOptionBO.hashCode() : 0);
        result = 31 * result + (discounts != null ? discounts.hashCode() : 0);
        result = 31 * result + (personalizationText != null ? personalizationText.hashCode() : 0);
        result = 31 * result + (healthWarningCodes != null ? healthWarningCodes.hashCode() : 0);
        result = 31 * result + (skn != null ? skn.hashCode() : 0);
        result = 31 * result + (flags != null ? flags.hashCode() : 0);
        result = 31 * result + (groupSet != null ? groupSet.hashCode() : 0);
        result = 31 * result + (energyLabel != null ? energyLabel.hashCode() : 0);
        result = 31 * result + (energyDataSheet != null ? energyDataSheet.hashCode() : 0);
        result = 31 * result + (taxTypeBO != null ? taxTypeBO.hashCode() : 0);

        // Called without a null check, the same as in equals.
        result = 31 * result + stockPhase.hashCode();
        result = 31 * result + estimatedDeliveryDateDesc.hashCode();
        result = 31 * result + priceCode.hashCode();
        result = 31 * result + brandId.hashCode();
        result = 31 * result + analyticsCategory.hashCode();
        result = 31 * result + shoppingCategory.hashCode();
        result = 31 * result + referringItem.hashCode();
        result = 31 * result + searchTerm.hashCode();
        result = 31 * result + (shippingDiscountType != null ? shippingDiscountType.hashCode() : 0);
        result = 31 * result + minimumDeliveryDays;
        result = 31 * result + maximumDeliveryDays;
        result = 31 * result + shippingListShippingName.hashCode();
        result = 31 * result + (advancedOrderShippingDate != null ?
                advancedOrderShippingDate.hashCode() : 0);
        result = 31 * result + (orderLimitErrorMessage != null ? orderLimitErrorMessage
                .hashCode() : 0);
        result = 31 * result + (orderLimitSkuFlag ? 1 : 0);

        return result;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getLineItemSubtotal() {
        return lineItemSubtotal;
    }

    public void setLineItemSubtotal(double lineItemSubtotal) {
        this.lineItemSubtotal = lineItemSubtotal;
    }

    public double getQvcPrice() {
        return qvcPrice;
    }

    public void setQvcPrice(double qvcPrice) {
        this.qvcPrice = qvcPrice;
    }

    public double getFinancedTotal() {
        return financedTotal;
    }

    public void setFinancedTotal(double financedTotal) {
        this.financedTotal = financedTotal;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getDefaultShippingHandlingCost() {
        return defaultShippingHandlingCost;
    }

    public void setDefaultShippingHandlingCost(double defaultShippingHandlingCost) {
        this.defaultShippingHandlingCost = defaultShippingHandlingCost;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public List<ObvaLorBO> getCreditTermsOfferings() {
        return creditTermsOfferings;
    }

    public void setCreditTermsOfferings(List<ObvaLorBO> creditTermsOfferings) {
        this.creditTermsOfferings = creditTermsOfferings;
    }

    public double getProductTax() {
        return productTax;
    }

    public void setProductTax(double productTax) {
        this.productTax = productTax;
    }

    public List<PromotionalSummaryItemBO> getPromotionalSummaryItems() {
        return promotionalSummaryItems;
    }

    public void setPromotionalSummaryItems(
            List<PromotionalSummaryItemBO> promotionalSummaryItems) {
        this.promotionalSummaryItems = promotionalSummaryItems;
    }

    public void setLineItemMerchTotal(double lineItemMerchTotal) {
        this.lineItemMerchTotal = lineItemMerchTotal;
    }

    public String getBasePriceText() {
        return basePriceText;
    }

    public void setBasePriceText(String basePriceText) {
        this.basePriceText = basePriceText;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setPersonalizationText(String personalizationText) {
        this.personalizationText = personalizationText;
    }

    public void setMaximumQuantityLimit(int maximumQuantityLimit) {
        this.maximumQuantityLimit = maximumQuantityLimit;
    }

    public void setQpay(boolean qpay) {
        isQpay = qpay;
    }

    public void setCreditTerms(int creditTerms) {
        // Sets the int field creditTerms, which is separate from the creditTerm object that
        // hasCreditTerm and hasCreditTermOptionB inspect.
        this.creditTerms = creditTerms;
    }

    /**
     * The line can be paid with EasyPay: one of its credit term offerings is an EasyPay code.
     */
    public boolean isEzPayEligible() {
        return hasBObvaLor();
    }

    /**
     * The cart row's status label is shown for a line on the waitlist.
     */
    public boolean isVisible() {
        return isWaitList;
    }

    /**
     * Returns the same flag as isVisible.
     */
    public boolean isWaitList() {
        return isWaitList;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setInstallmentAmount(double installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public Date getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    public void setEstimatedDeliveryDate(Date estimatedDeliveryDate) {
        this.estimatedDeliveryDate = estimatedDeliveryDate;
    }

    /**
     * The EMPTY placeholder short-circuits to false before the term's own checks run. Any other
     * term counts when it is either an EasyPay code or an EasyPay Q term.
     */
    public boolean hasCreditTerm() {
        if (CreditTermBO.EMPTY.equals(creditTerm)) {
            return false;
        }

        return creditTerm.isEasyPayCode() || creditTerm.isEasyPayQTerm();
    }

    /**
     * Unlike hasCreditTerm, it does not test for the EMPTY placeholder first. It asks the stored
     * term directly whether it is long-term standard.
     */
    public boolean hasCreditTermOptionB() {
        return creditTerm.isLongTermStandard();
    }

    /**
     * Searches the offerings for the first one whose isEasyPayCode is true, with null as the miss
     * value, so a non-null result means at least one offering matched.
     */
    public boolean hasBObvaLor() {
        return ReferenceCheckerHelper.isNotNull(SearchUtils.findFirstOrDefault(ObvaLorBO::isEasyPayCode, getCreditTermsOfferings(), null));
    }

    /**
     * Same search as hasBObvaLor, with isLongTermStandard as the test.
     */
    public boolean hasFObvaLor() {
        return ReferenceCheckerHelper.isNotNull(SearchUtils.findFirstOrDefault(ObvaLorBO::isLongTermStandard, getCreditTermsOfferings(), null));
    }

    /**
     * Returns the first matching offering, or null when no offering matches. Callers should check
     * hasBObvaLor first or handle null.
     */
    public ObvaLorBO getBObvaLor() {
        return SearchUtils.findFirstOrDefault(ObvaLorBO::isEasyPayCode, getCreditTermsOfferings(), null);
    }

    /**
     * Returns the first long-term-standard offering or null, so callers check hasFObvaLor first or
     * handle null.
     */
    public ObvaLorBO getFObvaLor() {
        return SearchUtils.findFirstOrDefault(ObvaLorBO::isLongTermStandard, getCreditTermsOfferings(), null);
    }

    /**
     * The constant is the receiver, so a null stockPhase gives false instead of throwing. The
     * match is exact and case-sensitive, so "soldout" gives false.
     */
    public boolean isSoldOut() {
        return "SoldOut".equals(stockPhase);
    }

    public List<AppliedPromotionsBO> getAppliedPromotions() {
        return appliedPromotions;
    }

    /**
     * Builds a debug string of every field except productId, with nulls printed as the text
     * "null".
     */
    @Override
    public String toString() {
        return "LineItemBO{" +
                "brandName='" + brandName + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", productNumber='" + productNumber + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", longDescription='" + longDescription + '\'' +
                ", productSpecification='" + productSpecification + '\'' +
                ", freeComments='" + freeComments + '\'' +
                "firstVariant='" + firstVariant + '\'' +
                ", secondVariant='" + secondVariant + '\'' +
                ", firstVariantType='" + firstVariantType + '\'' +
                ", secondVariantType='" + secondVariantType + '\'' +
                ", quantity=" + quantity +
                ", price=" + price +
                ", basePrice=" + basePrice +
                ", basePriceText='" + basePriceText +
                ", color=" + colorCode + '\'' +
                ", size=" + sizeCode + '\'' +
                ", lineItemSubtotal=" + lineItemSubtotal +
                ", lineItemMerchTotal=" + lineItemMerchTotal +
                ", total=" + total +
                ", qvcPrice=" + qvcPrice +
                ", financedTotal=" + financedTotal +
                ", defaultShippingHandlingCost=" + defaultShippingHandlingCost +
                ", imageUrl='" + imageUrl + '\'' +
                ", index=" + index +
                ", isQpay=" + isQpay +
                ", creditTermsOfferings=" + creditTermsOfferings +
                ", isWaitList=" + isWaitList +
                ", creditTerms=" + creditTerms +
                ", installmentAmount=" + installmentAmount +
                ", productTax=" + productTax +
                ", shippingOptionCode='" + shippingOptionCode + '\'' +
                ", shippingOptionDescription='" + shippingOptionDescription + '\'' +
                ", estimatedDeliveryDate=" + estimatedDeliveryDate +
                ", costs=" + costs +
                ", variants=" + variants +
                ", maximumQuantityLimit=" + maximumQuantityLimit +
                ", creditTerm=" + creditTerm +
                ", giftOptionEligible=" + giftOptionEligible +
                ", giftOptionBO=" + giftOptionBO +
                ", discounts=" + discounts +
                ", personalizationText='" + personalizationText + '\'' +
                ", healthWarningCodes=" + healthWarningCodes +
                ", skn='" + skn + '\'' +
                ", flags=" + flags +
                ", groupSet=" + groupSet +
                ", energyLabel=" + energyLabel +
                ", energyDataSheet=" + energyDataSheet +
                ", taxTypeBO=" + taxTypeBO +

                ", stockPhase='" + stockPhase + '\'' +
                ", estimatedDeliveryDateDesc='" + estimatedDeliveryDateDesc + '\'' +
                ", priceCode='" + priceCode + '\'' +
                ", brandId='" + brandId + '\'' +
                ", analyticsCategory='" + analyticsCategory + '\'' +
                ", shoppingCategory='" + shoppingCategory + '\'' +
                ", referringItem='" + referringItem + '\'' +
                ", searchTerm='" + searchTerm + '\'' +
                ", shippingDiscountType='" + shippingDiscountType + '\'' +
                ", minimumDeliveryDays=" + minimumDeliveryDays +
                ", maximumDeliveryDays=" + maximumDeliveryDays +
                ", shippingListShippingName='" + shippingListShippingName + '\'' +
                ", advancedOrderShippingDate=" + advancedOrderShippingDate +
                ", orderLimitErrorMessage='" + orderLimitErrorMessage + '\'' +
                ", orderLimitSkuFlag=" + orderLimitSkuFlag +
                ", promotionalSummaryItems=" + promotionalSummaryItems +
                ", appliedPromotions=" + appliedPromotions +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 reports that the flattened contents hold no file descriptors.
        return 0;
    }

    public boolean hasTelsaTia() {
        // Delegates to ReferenceCheckerHelper.isNonEmptyCollection on giftOptionBO. hasGiftWrap
        // calls this before it reads the first entry.
        return ReferenceCheckerHelper.isNonEmptyCollection(giftOptionBO);

    }

    /**
     * Needs all three conditions: gift options exist, the first option has its wrap flag set, and
     * a cost named "giftwrap" is present. Only the first gift option is examined. hasTelsaTia
     * is checked first so that get(0) never runs on an empty list.
     */
    public boolean hasGiftWrap() {
        return hasTelsaTia() && giftOptionBO.get(0).giftWrapFlag && CollectionUtils.anyMatch(costs,
                cost -> "giftwrap".equals(cost.name));
    }

    /**
     * Takes the amount of the first cost named exactly "giftwrap". With no such cost it reads the
     * amount of CostBO.NULL instead of throwing. With giftwrap costs of 3.0 then 5.0, it returns
     * 3.0.
     */
    public double getGiftWrapAmount() {
        return SearchUtils.findFirstOrDefault(cost -> "giftwrap".equals(cost.name), costs, CostBO.NULL).amount;
    }

    /**
     * Optional.map turns both a null label and a null class from the label into the empty string.
     */
    public String getEnergyClass() {
        return Optional.ofNullable(energyLabel)
                .map(EnergyLabelModel::getEnergyClass)
                .orElse("");
    }

    public String getEnergyDataSheetUrl() {
        // A missing data sheet gives ""; otherwise its URL passes through valueOrEmpty.
        if (energyDataSheet != null) {
            return ReferenceCheckerHelper.valueOrEmpty(energyDataSheet.getUrl());
        }
        return "";
    }

    public String getEnergyLabelUrl() {
        // Follows the same pattern as getEnergyDataSheetUrl, for the label.
        if (energyLabel != null) {
            return ReferenceCheckerHelper.valueOrEmpty(energyLabel.getUrl());
        } else {
            return "";
        }
    }

    /**
     * The flags parameter shadows the field of the same name, which is why the field is written as
     * this.flags. Every write here must line up with a read in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        ParcelableUtils.writeString(productNumber, dest);
        ParcelableUtils.writeString(productDescription, dest);
        ParcelableUtils.writeString(longDescription, dest);
        ParcelableUtils.writeString(productSpecification, dest);
        ParcelableUtils.writeString(freeComments, dest);
        ParcelableUtils.writeString(firstVariant, dest);
        ParcelableUtils.writeString(secondVariant, dest);
        ParcelableUtils.writeString(firstVariantType, dest);
        ParcelableUtils.writeString(secondVariantType, dest);
        ParcelableUtils.writeString(imageUrl, dest);
        dest.writeInt(index);
        ParcelableUtils.writeString(shippingOptionCode, dest);
        ParcelableUtils.writeString(shippingOptionDescription, dest);
        // A missing date is written as 0, the value the constructor turns back into null.
        dest.writeLong(getEstimatedDeliveryDate() == null ? 0 : getEstimatedDeliveryDate().getTime());
        dest.writeInt(quantity);
        dest.writeInt(maximumQuantityLimit);
        dest.writeDouble(price);
        dest.writeDouble(basePrice);
        ParcelableUtils.writeString(basePriceText, dest);
        ParcelableUtils.writeString(colorCode, dest);
        ParcelableUtils.writeString(sizeCode, dest);
        ParcelableUtils.writeString(brandName, dest);
        ParcelableUtils.writeString(categoryName, dest);
        dest.writeByte((byte) (isQpay ? 1 : 0));
        dest.writeInt(creditTerms);
        dest.writeDouble(installmentAmount);
        dest.writeDouble(productTax);
        dest.writeDouble(lineItemSubtotal);
        dest.writeDouble(lineItemMerchTotal);
        dest.writeDouble(total);
        dest.writeDouble(qvcPrice);
        dest.writeDouble(financedTotal);
        dest.writeDouble(defaultShippingHandlingCost);
        // writeParcelable stores the class name before the object, and a null term is written as a
        // null marker that reads back as null.
        dest.writeParcelable(creditTerm, flags);
        dest.writeByte((byte) (isWaitList ? 1 : 0));
        dest.writeByte((byte) (giftOptionEligible ? 1 : 0));
        ParcelableUtils.writeString(personalizationText, dest);
        // writeStringList accepts null, and the reader restores it as null.
        dest.writeStringList(healthWarningCodes);
        ParcelableUtils.writeString(skn, dest);
        dest.writeParcelable(this.flags, flags);
        ParcelableUtils.writeString(analyticsCategory, dest);

        ParcelableUtils.writeString(stockPhase, dest);
        ParcelableUtils.writeString(estimatedDeliveryDateDesc, dest);
        ParcelableUtils.writeString(priceCode, dest);
        ParcelableUtils.writeString(brandId, dest);
        ParcelableUtils.writeString(shoppingCategory, dest);
        ParcelableUtils.writeString(referringItem, dest);
        ParcelableUtils.writeString(searchTerm, dest);
        // Plain writeString, paired with in.readString in the constructor, unlike the
        // ParcelableUtils strings around it.
        dest.writeString(shippingDiscountType);
        dest.writeInt(minimumDeliveryDays);
        dest.writeInt(maximumDeliveryDays);
        ParcelableUtils.writeString(shippingListShippingName, dest);
        dest.writeLong(advancedOrderShippingDate != null ? advancedOrderShippingDate.getTime() : 0);
        dest.writeParcelable(groupSet, flags);
        dest.writeParcelable(energyLabel, flags);
        dest.writeParcelable(energyDataSheet, flags);
        // Serializable form of the tax type; the constructor casts it back.
        dest.writeSerializable(taxTypeBO);
        dest.writeString(orderLimitErrorMessage);
        dest.writeByte((byte) (orderLimitSkuFlag ? 1 : 0));

        // writeTypedList writes each element through its own writeToParcel without a class name,
        // so the reader needs the element type's CREATOR.
        dest.writeTypedList(creditTermsOfferings);
        dest.writeTypedList(costs);

        // Count first, then the elements. The count is 0 for a null list, so the reader cannot
        // tell null from empty.
        dest.writeInt(variants != null ? variants.size() : 0);
        if (variants != null) {
            for (VariantAxiBO variant : variants) {
                dest.writeParcelable(variant, flags);
            }
        }

        dest.writeInt(giftOptionBO != null ? giftOptionBO.size() : 0);
        if (giftOptionBO != null) {
            for (GiftOptionBO giftOption : giftOptionBO) {
                dest.writeParcelable(giftOption, flags);
            }
        }

        // Must stay between the gift options and the promotional summaries to match the read
        // order.
        dest.writeTypedList(discounts);

        dest.writeInt(promotionalSummaryItems != null ? promotionalSummaryItems.size() : 0);
        if (promotionalSummaryItems != null) {
            for (PromotionalSummaryItemBO promotionalSummary : promotionalSummaryItems) {
                dest.writeParcelable(promotionalSummary, flags);
            }
        }

        // Last block written. A field added after it needs its read placed at the end of the
        // constructor too.
        dest.writeInt(appliedPromotions != null ? appliedPromotions.size() : 0);
        if (appliedPromotions != null) {
            for (AppliedPromotionsBO appliedPromotionsBO : appliedPromotions) {
                dest.writeParcelable(appliedPromotionsBO, flags);
            }
        }
    }
}
