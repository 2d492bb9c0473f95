/*
 * Holds one checkout product's catalogue data (identifiers, text, image URL, items, styles,
 * related products, group set, drop-ship flag and delivery range) in public fields that can be
 * carried between Android components as a Parcelable. Two of the public constructors end in the
 * one that assigns the fields, and only the 18-argument one also sets the group set. writeToParcel
 * and the Parcel constructor handle the fields in one fixed order, and the two must stay in step.
 * CREATOR hands that constructor to the framework. equals and hashCode cover the same set of
 * fields, so equal products always hash alike.
 */
package com.evtetra.models.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.ParcelableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ProductBO implements Parcelable {

    public String id;
    public String productNumber;
    public String shortDescription;
    public String baseImageUrl;
    public String availableToSellIndicator;
    public List<ItemBo> items;
    public StylesBO styles;
    public String continuityType;
    public String advancedOrderShipDate;
    public String oneShotSku;
    public String personalizationTemplate;
    public String specialPriceCode;
    public String brandName;
    public String ixnoTorPromptText;
    /**
     * Final, so every constructor path must assign it. equals and hashCode call methods on it with
     * no null check, so it must be non-null whenever they run. The Parcel constructor substitutes
     * an empty list; the other constructors store whatever the caller passes.
     */
    public final List<RelatedProductBo> relatedProductBos;
    /**
     * Set only by the 18-argument constructor and the Parcel constructor, and otherwise left null.
     */
    public GroupSetBO groupSet;
    /**
     * Travels through the parcel as a single byte, 1 for true and 0 for false.
     */
    public boolean isDropShip;
    public DeliveryDateRangeBO deliveryDateRangeBO;

    /**
     * Stores every reference as given, so the items and related-product lists are shared with the
     * caller rather than copied, and later changes to those lists show through this object.
     */
    public ProductBO(String id, String productNumber, String shortDescription, String baseImageUrl, String availableToSellIndicator,
                     List<ItemBo> items, StylesBO styles, String continuityType, String advancedOrderShipDate, String oneShotSku,
                     String personalizationTemplate, String specialPriceCode, String brandName, String ixnoTorPromptText,
                     List<RelatedProductBo> relatedProductBos, boolean isDropShip, DeliveryDateRangeBO deliveryDateRangeBO) {
        this.id = id;
        this.productNumber = productNumber;
        this.shortDescription = shortDescription;
        this.baseImageUrl = baseImageUrl;
        this.availableToSellIndicator = availableToSellIndicator;
        this.items = items;
        this.styles = styles;
        this.continuityType = continuityType;
        this.advancedOrderShipDate = advancedOrderShipDate;
        this.oneShotSku = oneShotSku;
        this.personalizationTemplate = personalizationTemplate;
        this.specialPriceCode = specialPriceCode;
        this.brandName = brandName;
        this.ixnoTorPromptText = ixnoTorPromptText;
        this.relatedProductBos = relatedProductBos;
        this.isDropShip = isDropShip;
        this.deliveryDateRangeBO = deliveryDateRangeBO;
    }

    /**
     * Delegating constructor that sets id and ixnoTorPromptText to empty strings rather than
     * null and leaves groupSet unset.
     */
    public ProductBO(String productNumber, String shortDescription, String baseImageUrl, String availableToSellIndicator,
                     List<ItemBo> items, StylesBO styles, String continuityType, String advancedOrderShipDate,
                     String oneShotSku, String personalizationTemplate, String specialPriceCode, String brandName,
                     List<RelatedProductBo> relatedProductBos, boolean isDropShip, DeliveryDateRangeBO deliveryDateRangeBO) {
        this("", productNumber, shortDescription, baseImageUrl, availableToSellIndicator, items, styles,
                continuityType, advancedOrderShipDate, oneShotSku, personalizationTemplate, specialPriceCode,
                brandName, "", relatedProductBos, isDropShip, deliveryDateRangeBO);
    }

    public ProductBO(String id, String productNumber, String shortDescription, String baseImageUrl, String availableToSellIndicator,
                     List<ItemBo> items, StylesBO styles, String continuityType, String advancedOrderShipDate, String oneShotSku,
                     String personalizationTemplate, String specialPriceCode, String brandName, String ixnoTorPromptText,
                     List<RelatedProductBo> relatedProductBos, GroupSetBO groupSet, boolean isDropShip,
                     DeliveryDateRangeBO deliveryDateRangeBO) {
        this(id, productNumber, shortDescription, baseImageUrl, availableToSellIndicator, items, styles,
                continuityType, advancedOrderShipDate, oneShotSku, personalizationTemplate, specialPriceCode,
                brandName, ixnoTorPromptText, relatedProductBos, isDropShip, deliveryDateRangeBO);
        // Java requires the this(...) call to come first, so groupSet, which the delegate does not
        // take, is assigned after it returns.
        this.groupSet = groupSet;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only makes every later read pick up the wrong bytes.
     */
    protected ProductBO(Parcel in) {
        // Each string read here is written by ParcelableUtils.writeString at the same position in
        // writeToParcel, so the read and write helpers must stay paired.
        id = ParcelableUtils.readString(in);
        productNumber = ParcelableUtils.readString(in);
        shortDescription = ParcelableUtils.readString(in);
        baseImageUrl = ParcelableUtils.readString(in);
        availableToSellIndicator = ParcelableUtils.readString(in);
        // createTypedArrayList builds a new ArrayList through ItemBo.CREATOR, or returns null when
        // a null list was written, so items can come back null.
        items = in.createTypedArrayList(ItemBo.CREATOR);
        // The class loader lets the framework find the nested type. A null written by
        // writeParcelable reads back as null.
        styles = in.readParcelable(StylesBO.class.getClassLoader());
        continuityType = ParcelableUtils.readString(in);
        advancedOrderShipDate = ParcelableUtils.readString(in);
        oneShotSku = ParcelableUtils.readString(in);
        personalizationTemplate = ParcelableUtils.readString(in);
        specialPriceCode = ParcelableUtils.readString(in);
        brandName = ParcelableUtils.readString(in);
        ixnoTorPromptText = ParcelableUtils.readString(in);
        final List<RelatedProductBo> relatedProductList = in.createTypedArrayList(RelatedProductBo.CREATOR);
        // Because the field is final and is dereferenced in equals and hashCode, a missing list is
        // swapped for Collections.emptyList(). That list is immutable, so code must not add to
        // relatedProductBos on an unparcelled instance.
        relatedProductBos = ReferenceCheckerHelper.isNull(relatedProductList) ? Collections.emptyList() : relatedProductList;
        groupSet = in.readParcelable(GroupSetBO.class.getClassLoader());
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isDropShip = in.readByte() != 0;
        deliveryDateRangeBO = in.readParcelable(DeliveryDateRangeBO.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No field written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a ProductBO, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        final ProductBO productBo = (ProductBO) o;

        // The primitive flag is checked first, before the field-by-field object comparisons.
        if (isDropShip != productBo.isDropShip) return false;
        if (!Objects.equals(id, productBo.id)) return false;
        if (!Objects.equals(productNumber, productBo.productNumber))
            return false;
        if (!Objects.equals(shortDescription, productBo.shortDescription))
            return false;
        if (!Objects.equals(baseImageUrl, productBo.baseImageUrl))
            return false;
        if (!Objects.equals(availableToSellIndicator, productBo.availableToSellIndicator))
            return false;
        // List.equals compares elements in order, so the same items in a different order make two
        // products unequal. Two null lists count as equal.
        if (!Objects.equals(items, productBo.items)) return false;
        if (!Objects.equals(styles, productBo.styles)) return false;
        if (!Objects.equals(continuityType, productBo.continuityType))
            return false;
        if (!Objects.equals(advancedOrderShipDate, productBo.advancedOrderShipDate))
            return false;
        if (!Objects.equals(oneShotSku, productBo.oneShotSku)) return false;
        if (!Objects.equals(personalizationTemplate, productBo.personalizationTemplate))
            return false;
        if (!Objects.equals(ixnoTorPromptText, productBo.ixnoTorPromptText))
            return false;
        if (!Objects.equals(specialPriceCode, productBo.specialPriceCode))
            return false;
        if (!Objects.equals(brandName, productBo.brandName)) return false;
        if (!Objects.equals(deliveryDateRangeBO, productBo.deliveryDateRangeBO))
            return false;

        // groupSet counts as equal when both sides are null, or when this side's groupSet.equals
        // accepts the other's.
        if (ReferenceCheckerHelper.isNotNull(groupSet)) {
            if (!groupSet.equals(productBo.groupSet)) return false;
        } else if (ReferenceCheckerHelper.isNotNull(productBo.groupSet)) return false;

        // List equality looks only at elements, so an unparcelled empty Collections.emptyList()
        // equals an original empty ArrayList.
        if (!relatedProductBos.equals(productBo.relatedProductBos)) return false;
        return Objects.equals(groupSet, productBo.groupSet);

    }

    @Override
    public int hashCode() {
        // Folds each field with the usual multiply-by-31 scheme over the same fields equals
        // compares, so equal products give equal hashes. A null field adds 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (productNumber != null ? productNumber.hashCode() : 0);
        result = 31 * result + (shortDescription != null ? shortDescription.hashCode() : 0);
        result = 31 * result + (baseImageUrl != null ? baseImageUrl.hashCode() : 0);
        result = 31 * result + (availableToSellIndicator != null ? availableToSellIndicator.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (styles != null ? styles.hashCode() : 0);
        result = 31 * result + (continuityType != null ? continuityType.hashCode() : 0);
        result = 31 * result + (advancedOrderShipDate != null ? advancedOrderShipDate.hashCode() : 0);
        result = 31 * result + (oneShotSku != null ? oneShotSku.hashCode() : 0);
        result = 31 * result + (personalizationTemplate != null ? personalizationTemplate.hashCode() : 0);
        result = 31 * result + (ixnoTorPromptText != null ? ixnoTorPromptText.hashCode() : 0);
        result = 31 * result + (specialPriceCode != null ? specialPriceCode.hashCode() : 0);
        result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
        // Example: two products that differ only in isDropShip differ by 1 here. The three later
        // multiplications by 31 widen that gap to 29791, within int wraparound.
        result = 31 * result + (isDropShip ? 1 : 0);
        result = 31 * result + (deliveryDateRangeBO != null ? deliveryDateRangeBO.hashCode() : 0);
        // No null check here. An empty list adds List.hashCode() of 1.
        result = 31 * result + relatedProductBos.hashCode();
        result = 31 * result + (groupSet != null ? groupSet.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists and nested objects print through their own toString, and null fields print as
        // "null".
        return "ProductBO{" +
                "id='" + id + '\'' +
                ", productNumber='" + productNumber + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", baseImageUrl='" + baseImageUrl + '\'' +
                ", availableToSellIndicator='" + availableToSellIndicator + '\'' +
                ", items=" + items +
                ", styles=" + styles +
                ", continuityType='" + continuityType + '\'' +
                ", advancedOrderShipDate='" + advancedOrderShipDate + '\'' +
                ", oneShotSku='" + oneShotSku + '\'' +
                ", personalizationTemplate='" + personalizationTemplate + '\'' +
                ", ixnoTorPromptText='" + ixnoTorPromptText + '\'' +
                ", specialPriceCode='" + specialPriceCode + '\'' +
                ", brandName='" + brandName + '\'' +
                ", isDropShip=" + isDropShip +
                ", deliveryDateRangeBO=" + deliveryDateRangeBO +
                ", relatedProductBos=" + relatedProductBos +
                ", groupSet=" + groupSet +
                '}';
    }

    /**
     * The write order here is the contract the Parcel constructor reads back; keep both in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        ParcelableUtils.writeString(this.id, dest);
        ParcelableUtils.writeString(productNumber, dest);
        ParcelableUtils.writeString(shortDescription, dest);
        ParcelableUtils.writeString(baseImageUrl, dest);
        ParcelableUtils.writeString(availableToSellIndicator, dest);
        // writeTypedList writes the size and then each ItemBo through its own writeToParcel. A
        // null list is written as a marker that reads back as null.
        dest.writeTypedList(items);
        dest.writeParcelable(styles, flags);
        ParcelableUtils.writeString(continuityType, dest);
        ParcelableUtils.writeString(advancedOrderShipDate, dest);
        ParcelableUtils.writeString(oneShotSku, dest);
        ParcelableUtils.writeString(personalizationTemplate, dest);
        ParcelableUtils.writeString(specialPriceCode, dest);
        ParcelableUtils.writeString(brandName, dest);
        ParcelableUtils.writeString(ixnoTorPromptText, dest);
        dest.writeTypedList(relatedProductBos);
        // flags are passed on unchanged to the nested Parcelables.
        dest.writeParcelable(groupSet, flags);
        dest.writeByte((byte) (isDropShip ? 1 : 0));
        dest.writeParcelable(deliveryDateRangeBO, flags);

    }

    /**
     * Android looks up this public static CREATOR field by name. SavedItemsBO uses it to rebuild
     * each product from its list.
     */
    public static final Parcelable.Creator<ProductBO> CREATOR = new Parcelable.Creator<ProductBO>() {
        @Override
        public ProductBO createFromParcel(Parcel source) {
            return new ProductBO(source);
        }

        @Override
        public ProductBO[] newArray(int size) {
            return new ProductBO[size];
        }
    };

}
