/*
 * Two sign-in indicators, one telling whether a password exists and one telling whether a PIN
 * exists. Gson parses them, and Android passes them between components as a Parcelable.
 * writeToParcel and CREATOR must keep the same order, password first and PIN second, because the
 * parcel is read back by position.
 */
package com.evtetra.common.model.dto.signin.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Authentication implements Parcelable {
    @Expose
    @SerializedName("passwordExistsIndicator")
    public boolean passwordExistsIndicator;
    @Expose
    @SerializedName("pinExistsIndicator")
    public boolean pinExistsIndicator;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each boolean into a Boolean and tags it with its type, and readValue in
        // CREATOR uses that tag to restore it.
        dest.writeValue(this.passwordExistsIndicator);
        dest.writeValue(this.pinExistsIndicator);
    }

    public static final Parcelable.Creator<Authentication> CREATOR = new Parcelable.Creator<Authentication>() {
        @Override
        public Authentication createFromParcel(Parcel source) {
            Authentication authentication = new Authentication();
            // The cast unboxes the Boolean that was read back into the primitive field.
            authentication.passwordExistsIndicator = (Boolean) source.readValue(boolean.class.getClassLoader());
            authentication.pinExistsIndicator = (Boolean) source.readValue(boolean.class.getClassLoader());
            return authentication;

        }

        @Override
        public Authentication[] newArray(int size) {
            return new Authentication[size];
        }
    };
}
