/*
 * Holds one speed-buy item's product, quantity, price and analytics fields as immutable public
 * values, and moves it between Android components as a Parcelable. equals and hashCode compare by
 * value across all eleven fields. writeToParcel and the Parcel constructor must handle the fields
 * in one shared order.
 */
package com.evtetra.internals.pelmeza;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.ParcelableUtils;

import java.util.Objects;

/**
 * This is a simple object to contain speed buy data. None of the data is validated.
 */
public class PelmeZaBO implements Parcelable {

    public final String sku;
    public final int quantity;
    public final String personalizationMessage;
    public final String productNumber;

    public final String productDescription;
    public final String analyticsCategory;
    public final String shoppingCategory;
    public final String searchTerm;
    public final String referringProduct;
    public final String brandName;
    public final double sellingPrice;

    /**
     * Parameter order differs from field order: personalizationMessage comes first and sku second,
     * so a caller who swaps these two strings gets no compile error.
     */
    public PelmeZaBO(String personalizationMessage, String sku, int quantity, String productNumber, String productDescription, String analyticsCategory, String shoppingCategory, String searchTerm, String referringProduct, String brandName, double sellingPrice) {
        this.personalizationMessage = personalizationMessage;
        this.sku = sku;
        this.quantity = quantity;
        this.productNumber = productNumber;

        this.productDescription = productDescription;
        this.analyticsCategory = analyticsCategory;
        this.shoppingCategory = shoppingCategory;
        this.searchTerm = searchTerm;
        this.referringProduct = referringProduct;
        this.brandName = brandName;
        this.sellingPrice = sellingPrice;
    }

    /**
     * Compares every field. sellingPrice uses Double.compare, so two NaN prices count as equal
     * while 0.0 and -0.0 do not; the nullable strings go through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PelmeZaBO that = (PelmeZaBO) o;

        if (quantity != that.quantity) return false;
        if (Double.compare(that.sellingPrice, sellingPrice) != 0) return false;
        if (!Objects.equals(personalizationMessage, that.personalizationMessage)) return false;
        if (!Objects.equals(sku, that.sku)) return false;
        if (!Objects.equals(productNumber, that.productNumber)) return false;
        if (!Objects.equals(productDescription, that.productDescription))
            return false;
        if (!Objects.equals(analyticsCategory, that.analyticsCategory))
            return false;
        if (!Objects.equals(shoppingCategory, that.shoppingCategory))
            return false;
        if (!Objects.equals(searchTerm, that.searchTerm)) return false;
        if (!Objects.equals(referringProduct, that.referringProduct))
            return false;
        return Objects.equals(brandName, that.brandName);
    }

    /**
     * Folds each field into a running total that is multiplied by 31 at each step, treating a null
     * string as 0. The double is turned into its long bits and its two 32-bit halves are XORed, so
     * a price of 1.0 (bits 0x3FF0000000000000) contributes 0x3FF00000. Using the bit pattern keeps
     * the hash consistent with the Double.compare test in equals.
     */
    @Override
    public int hashCode() {
        int result = personalizationMessage != null ? personalizationMessage.hashCode() : 0;
        result = 31 * result + (sku != null ? sku.hashCode() : 0);
        result = 31 * result + quantity;
        result = 31 * result + (productNumber != null ? productNumber.hashCode() : 0);
        result = 31 * result + (productDescription != null ? productDescription.hashCode() : 0);
        result = 31 * result + (analyticsCategory != null ? analyticsCategory.hashCode() : 0);
        result = 31 * result + (shoppingCategory != null ? shoppingCategory.hashCode() : 0);
        result = 31 * result + (searchTerm != null ? searchTerm.hashCode() : 0);
        result = 31 * result + (referringProduct != null ? referringProduct.hashCode() : 0);
        result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
        long temp = Double.doubleToLongBits(sellingPrice);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }


    /**
     * Android rebuilds instances through this public static field named CREATOR; newArray returns
     * an array of the requested size with every slot null.
     */
    public static final Creator<PelmeZaBO> CREATOR = new Creator<PelmeZaBO>() {
        @Override
        public PelmeZaBO createFromParcel(Parcel parcel) {
            return new PelmeZaBO(parcel);
        }

        @Override
        public PelmeZaBO[] newArray(int i) {
            return new PelmeZaBO[i];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Write order is sku, quantity, personalizationMessage, then the rest as listed, with
     * sellingPrice last. The Parcel constructor reads in exactly this order, so adding or moving a
     * field means changing both methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelableUtils.writeString(sku, parcel);
        parcel.writeInt(quantity);
        ParcelableUtils.writeString(personalizationMessage, parcel);
        ParcelableUtils.writeString(productNumber, parcel);

        ParcelableUtils.writeString(productDescription, parcel);
        ParcelableUtils.writeString(analyticsCategory, parcel);
        ParcelableUtils.writeString(shoppingCategory, parcel);
        ParcelableUtils.writeString(searchTerm, parcel);
        ParcelableUtils.writeString(referringProduct, parcel);
        ParcelableUtils.writeString(brandName, parcel);
        parcel.writeDouble(sellingPrice);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; any mismatch would shift every later
     * value into the wrong field.
     */
    protected PelmeZaBO(Parcel parcel) {
        sku = ParcelableUtils.readNonNullString(parcel);
        quantity = parcel.readInt();
        personalizationMessage = ParcelableUtils.readNonNullString(parcel);
        productNumber = ParcelableUtils.readNonNullString(parcel);

        productDescription = ParcelableUtils.readNonNullString(parcel);
        analyticsCategory = ParcelableUtils.readNonNullString(parcel);
        shoppingCategory = ParcelableUtils.readNonNullString(parcel);
        searchTerm = ParcelableUtils.readNonNullString(parcel);
        referringProduct = ParcelableUtils.readNonNullString(parcel);
        brandName = ParcelableUtils.readNonNullString(parcel);
        sellingPrice = parcel.readDouble();
    }

    /**
     * Shared instance built from empty strings and zeros. Because equals compares values, any
     * other instance with the same field values equals it.
     */
    public static final PelmeZaBO ALL = new PelmeZaBO("", "", 0, "", "", "", "", "", "", "", 0.0d);
}
