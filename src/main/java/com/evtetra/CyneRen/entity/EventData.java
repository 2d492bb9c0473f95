/*
 * Holds one event's name, all-day indicator, start and end dates, status code and display text,
 * all as plain strings, and lets them be sent through an Android Parcel. writeToParcel and the
 * Parcel constructor must keep the same field sequence, and CREATOR is what Parcel.readParcelable
 * uses to rebuild the object, as ProgramData does for its event.
 */
package com.evtetra.CyneRen.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Event data of Category.
 */
public class EventData implements Parcelable {

    /**
     * These fields are written to and read from a Parcel in a fixed order of name, indicator,
     * start, end, status code and display text, which differs from the order they are declared in.
     */
    private String strAllDayEventInd;

    private String strEventName;

    private String strStartDate;

    private String strEndDate;

    private String strStatusCode;

    private String strDisplayText;

    public EventData() {
    }

    public String getAllDayEventInd() {
        return strAllDayEventInd;
    }

    public String getEventName() {
        return strEventName;
    }

    public String getStatusCode() {
        return strStatusCode;
    }

    public String getDisplayText() {
        return strDisplayText;
    }

    public void setStatusCode(String strStatusCode) {
        this.strStatusCode = strStatusCode;
    }

    public void setDisplayText(String strDisplayText) {
        this.strDisplayText = strDisplayText;
    }

    public void setAllDayEventInd(String strAllDayEventInd) {
        this.strAllDayEventInd = strAllDayEventInd;
    }

    public void setEndDate(String strEndDate) {
        this.strEndDate = strEndDate;
    }

    public void setEventName(String strEventName) {
        this.strEventName = strEventName;
    }

    public void setStartDate(String strStartDate) {
        this.strStartDate = strStartDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written with writeString, which accepts null and reads back as null, so
        // unset fields survive the round trip.
        dest.writeString(strEventName);
        dest.writeString(strAllDayEventInd);
        dest.writeString(strStartDate);
        dest.writeString(strEndDate);
        dest.writeString(strStatusCode);
        dest.writeString(strDisplayText);
    }

    public EventData(Parcel in) {
        // Reads must follow writeToParcel exactly; reading the indicator before the name, for
        // example, would swap those two values.
        strEventName = in.readString();
        strAllDayEventInd = in.readString();
        strStartDate = in.readString();
        strEndDate = in.readString();
        strStatusCode = in.readString();
        strDisplayText = in.readString();
    }

    public static final Parcelable.Creator<EventData> CREATOR = new Parcelable.Creator<EventData>() {

        // Rebuilds the event through the Parcel constructor, which reads the fields in
        // writeToParcel's sequence.
        public EventData createFromParcel(Parcel in) {
            return new EventData(in);
        }

        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };
}
