/*
 * Holds one product line's details as public mutable fields and carries them between Android
 * components through a Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order and types, and CREATOR hands that constructor to the platform. equals and
 * hashCode use the same set of fields, which covers every field except availableToSellDescription,
 * so two objects that differ only in that field compare equal and hash alike.
 */
package com.evtetra.model.ProductDetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ProductData implements Parcelable {
    public boolean isEdit = false;
    public String orderLineItemId = "";
    public String productNumber = "";
    public String itemNumber = "";
    public String colorCode = "";
    public String sizeCode = "";
    public String quantity = "";
    public String statusCode = "";
    public String description = "";
    public String imageUrl = "";
    /**
     * Unlike most other strings here, these two have no initializer and start as null;
     * Parcel.writeString accepts null and readString gives it back as null.
     */
    public String personalizationDate;
    public String personalizationTemplateName;
    public String personalizationData = "";
    public boolean hasQPay;
    public String specialPriceCode = "";
    /**
     * Both special prices start at 0f and go through the Parcel as floats, while price and
     * qvcPrice below are doubles.
     */
    public float specialPrice = 0f;
    public float specialPriceHigh = 0f;
    public double price;
    public double qvcPrice;

    public String primaryClassCode = "";
    public String brandID = "";

    public String combinationalRatio = "";
    public String avgRating = "";
    public int ratingCount = 0;

    public String availableToSellDescription = "";

    @Override
    public int describeContents() {
        // Returning 0 tells the platform that no field holds a file descriptor or other special
        // object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as a single byte, 1 or 0, and the constructor reads them back with
        // readByte.
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderLineItemId);
        dest.writeString(this.productNumber);
        dest.writeString(this.itemNumber);
        dest.writeString(this.colorCode);
        dest.writeString(this.sizeCode);
        dest.writeString(this.quantity);
        dest.writeString(this.statusCode);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeString(this.personalizationDate);
        dest.writeString(this.personalizationTemplateName);
        dest.writeString(this.personalizationData);
        dest.writeString(this.specialPriceCode);
        dest.writeFloat(this.specialPrice);
        dest.writeFloat(this.specialPriceHigh);
        // hasQPay is written here, after specialPriceHigh rather than beside isEdit; the
        // constructor reads it at the same point, so moving one without the other shifts every
        // later value.
        dest.writeByte(this.hasQPay ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.price);
        dest.writeDouble(this.qvcPrice);
        dest.writeString(this.primaryClassCode);
        dest.writeString(this.brandID);
        dest.writeString(this.combinationalRatio);
        dest.writeString(this.avgRating);
        dest.writeInt(this.ratingCount);
        dest.writeString(this.availableToSellDescription);
    }

    /**
     * Leaves every field at its declared default, for example "" for most strings and 0 for the
     * numbers.
     */
    public ProductData() {
    }

    /**
     * Reads values back in the exact sequence writeToParcel wrote them. A Parcel carries no field
     * names, so a missing, extra or reordered read makes each later field take a neighbour's
     * value.
     */
    protected ProductData(Parcel in) {
        // Any nonzero byte counts as true, so only a written 0 gives false.
        this.isEdit = in.readByte() != 0;
        this.orderLineItemId = in.readString();
        this.productNumber = in.readString();
        this.itemNumber = in.readString();
        this.colorCode = in.readString();
        this.sizeCode = in.readString();
        this.quantity = in.readString();
        this.statusCode = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.personalizationDate = in.readString();
        this.personalizationTemplateName = in.readString();
        this.personalizationData = in.readString();
        this.specialPriceCode = in.readString();
        this.specialPrice = in.readFloat();
        this.specialPriceHigh = in.readFloat();
        this.hasQPay = in.readByte() != 0;
        this.price = in.readDouble();
        this.qvcPrice = in.readDouble();
        this.primaryClassCode = in.readString();
        this.brandID = in.readString();
        this.combinationalRatio = in.readString();
        this.avgRating = in.readString();
        this.ratingCount = in.readInt();
        this.availableToSellDescription = in.readString();
    }

    /**
     * The platform looks up a static field with this exact name to rebuild instances, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ProductData> CREATOR = new Parcelable.Creator<ProductData>() {
        @Override
        public ProductData createFromParcel(Parcel source) {
            return new ProductData(source);
        }

        @Override
        public ProductData[] newArray(int size) {
            // The array comes back filled with nulls; the platform fills the slots itself.
            return new ProductData[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ProductData.
        if (o == null || getClass() != o.getClass()) return false;
        ProductData that = (ProductData) o;
        // Float.compare and Double.compare treat NaN as equal to NaN and keep 0.0 and -0.0 apart,
        // which a plain == would not. Objects.equals treats two nulls as equal.
        return isEdit == that.isEdit &&
                hasQPay == that.hasQPay &&
                Float.compare(that.specialPrice, specialPrice) == 0 &&
                Float.compare(that.specialPriceHigh, specialPriceHigh) == 0 &&
                Double.compare(that.price, price) == 0 &&
                Double.compare(that.qvcPrice, qvcPrice) == 0 &&
                ratingCount == that.ratingCount &&
                Objects.equals(orderLineItemId, that.orderLineItemId) &&
                Objects.equals(productNumber, that.productNumber) &&
                Objects.equals(itemNumber, that.itemNumber) &&
                Objects.equals(colorCode, that.colorCode) &&
                Objects.equals(sizeCode, that.sizeCode) &&
                Objects.equals(quantity, that.quantity) &&
                Objects.equals(statusCode, that.statusCode) &&
                Objects.equals(description, that.description) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(personalizationDate, that.personalizationDate) &&
                Objects.equals(personalizationTemplateName, that.personalizationTemplateName) &&
                Objects.equals(personalizationData, that.personalizationData) &&
                Objects.equals(specialPriceCode, that.specialPriceCode) &&
                Objects.equals(primaryClassCode, that.primaryClassCode) &&
                Objects.equals(brandID, that.brandID) &&
                Objects.equals(combinationalRatio, that.combinationalRatio) &&
                Objects.equals(avgRating, that.avgRating);
    }

    @Override
    public int hashCode() {

        // Objects.hash boxes the primitives and hashes the same fields equals compares, so equal
        // objects always get equal hashes.
        return Objects.hash(isEdit, orderLineItemId, productNumber, itemNumber, colorCode, sizeCode,
                quantity, statusCode, description, imageUrl, personalizationDate, personalizationTemplateName, personalizationData,
                hasQPay, specialPriceCode, specialPrice, specialPriceHigh, price, qvcPrice, primaryClassCode, brandID,
                combinationalRatio, avgRating, ratingCount);
    }
}
