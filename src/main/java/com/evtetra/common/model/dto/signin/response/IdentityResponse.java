/*
 * Account identity parsed by Gson, holding an email, a first order timestamp, a maintenance
 * indicator, an Authentication object and Flags. It also travels between Android components as a
 * Parcelable. writeToParcel writes the timestamp, the email, the indicator and the authentication
 * in that sequence. The CREATOR must read them back in exactly the same order, because Parcel
 * values carry no names.
 */
package com.evtetra.common.model.dto.signin.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdentityResponse implements Parcelable {
    @Expose
    @SerializedName("firstOrderTimeStamp")
    public String firstOrderTimeStamp;
    @Expose
    @SerializedName("emailAddress")
    public String emailAddress;
    @Expose
    @SerializedName("preventMaintenanceIndicator")
    public boolean preventMaintenanceIndicator;
    @Expose
    @SerializedName("authentication")
    public Authentication authentication;
    @Expose
    @SerializedName("flags")
    public Flags flags;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.firstOrderTimeStamp);
        dest.writeValue(this.emailAddress);
        dest.writeValue(this.preventMaintenanceIndicator);
        // writeValue accepts the nested Authentication because it implements Parcelable, and
        // Android writes it through that interface.
        dest.writeValue(this.authentication);
    }

    public static final Parcelable.Creator<IdentityResponse> CREATOR = new Parcelable.Creator<IdentityResponse>() {
        @Override
        public IdentityResponse createFromParcel(Parcel source) {
            IdentityResponse identityResponse = new IdentityResponse();
                        // Reads the values in the same order writeToParcel wrote them: timestamp,
                        // email, indicator, then authentication.
                        identityResponse.firstOrderTimeStamp = (String) source.readValue(String.class.getClassLoader());
                        identityResponse.emailAddress = (String) source.readValue(String.class.getClassLoader());
                        // The cast unboxes the Boolean that was read back into the primitive
                        // field.
                        identityResponse.preventMaintenanceIndicator = (Boolean) source.readValue(boolean.class.getClassLoader());
                        // Passing Authentication's class loader lets readValue find
                        // Authentication.CREATOR when it rebuilds the nested object.
                        identityResponse.authentication = (Authentication) source.readValue(Authentication.class.getClassLoader());
                        return identityResponse;
        }

        @Override
        public IdentityResponse[] newArray(int size) {
            return new IdentityResponse[size];
        }
    };



}
