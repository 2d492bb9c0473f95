/*
 * Holds one page of saved products together with a total count and a last-page flag. It moves them
 * through an Android Parcel as a typed product list followed by two ints.
 */
package com.evtetra.models.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SavedItemsBO implements Parcelable {

    public List<ProductBO> elements;
    /**
     * Stored separately from elements.size(); nothing here ties the two values together.
     */
    public int totalElements;
    private boolean isLastPage;

    public SavedItemsBO(List<ProductBO> elements, int totalElements, boolean isLastPage) {
        this.elements = elements;
        this.totalElements = totalElements;
        this.isLastPage = isLastPage;
    }

    public boolean getLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SavedItemsBO that = (SavedItemsBO) o;

        if (totalElements != that.totalElements) return false;
        if (isLastPage != that.isLastPage) return false;
        // Null elements equal only null elements. Otherwise List.equals compares the products in
        // order through ProductBO.equals.
        return elements != null ? elements.equals(that.elements) : that.elements == null;

    }

    @Override
    public int hashCode() {
        int result = elements != null ? elements.hashCode() : 0;
        result = 31 * result + totalElements;
        result = 31 * result + (isLastPage ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order must match the Parcel constructor. Each product is written through
        // ProductBO.writeToParcel.
        dest.writeTypedList(this.elements);
        dest.writeInt(this.totalElements);
        dest.writeInt(isLastPage ? 1 : 0);
    }

    protected SavedItemsBO(Parcel in) {

        // ProductBO.CREATOR rebuilds each product. A list written as null comes back null.
        this.elements = in.createTypedArrayList(ProductBO.CREATOR);
        this.totalElements = in.readInt();
        // The flag travels as the int 1 or 0, and only exactly 1 reads back as true.
        this.isLastPage = in.readInt() == 1;
    }

    public static final Parcelable.Creator<SavedItemsBO> CREATOR = new Parcelable.Creator<SavedItemsBO>() {
        @Override
        public SavedItemsBO createFromParcel(Parcel source) {
            return new SavedItemsBO(source);
        }

        @Override
        public SavedItemsBO[] newArray(int size) {
            return new SavedItemsBO[size];
        }
    };
}
