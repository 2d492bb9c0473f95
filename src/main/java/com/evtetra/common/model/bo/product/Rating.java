package com.evtetra.common.model.bo.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ratings a SimpleProduct carries through a Parcel; no caller reads a member of it yet, so it
 * parcels no fields.
 */
public class Rating implements Parcelable {

    public Rating() {
    }

    protected Rating(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel source) {
            return new Rating(source);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };
}
