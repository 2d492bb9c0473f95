/*
 * Holds a related product's number, description and relation type as final strings and moves them
 * through an Android Parcel, writing and reading the three fields in the same order.
 */
package com.evtetra.models.bo.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class RelatedProductBo implements Parcelable {

    public final String productNumber;
    public final String shortDescription;
    public final String relatedProductType;

    /**
     * Each argument goes through ReferenceCheckerHelper.valueOrEmpty before it is stored. The
     * Parcel constructor assigns the strings it reads directly, without that step.
     */
    public RelatedProductBo(String productNumber, String shortDescription, String relatedProductType) {
        this.productNumber = ReferenceCheckerHelper.valueOrEmpty(productNumber);
        this.shortDescription = ReferenceCheckerHelper.valueOrEmpty(shortDescription);
        this.relatedProductType = ReferenceCheckerHelper.valueOrEmpty(relatedProductType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: number, then description, then type.
        dest.writeString(this.productNumber);
        dest.writeString(this.shortDescription);
        dest.writeString(this.relatedProductType);
    }

    protected RelatedProductBo(Parcel in) {
        this.productNumber = in.readString();
        this.shortDescription = in.readString();
        this.relatedProductType = in.readString();
    }

    public static final Parcelable.Creator<RelatedProductBo> CREATOR = new Parcelable.Creator<RelatedProductBo>() {
        @Override
        public RelatedProductBo createFromParcel(Parcel source) {
            return new RelatedProductBo(source);
        }

        @Override
        public RelatedProductBo[] newArray(int size) {
            return new RelatedProductBo[size];
        }
    };
}
