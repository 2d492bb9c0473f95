package com.evtetra.CyneRen.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cyneren.cache.ProgramDateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import logging.Logger2;

import app.alarms.AppSettings2;

/**
 * Upcoming Shows Data of Program Data.
 */
public class UpcomingShowsData implements Parcelable {

    private String strDate;

    private String strTime;

    private String timezone;

    private Date startDateTime;

    private Date endDateTime;

    public UpcomingShowsData() {
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public Date resolveEndDateTime() {
        if(endDateTime != null) {
            return endDateTime;
        }
        // Uses the part after "-" in strTime; a null strTime throws, and one with no "-" has no
        // end, so null is returned. The parse result is cached in endDateTime.
        String[] timeParts = strTime.split("-");
        if (timeParts.length < 2) {
            return null;
        }
        String endDateStr = strDate + " " + timeParts[1].trim();

        SimpleDateFormat dateFormat = ProgramDateUtils.createListingDateFormat();

        // An empty or null timezone falls back to the device's default zone.
        if(TextUtils.isEmpty(timezone)) {
            dateFormat.setTimeZone(TimeZone.getDefault());
        } else {
            dateFormat.setTimeZone(TimeZone.getTimeZone(timezone));
        }

        try {
            endDateTime = dateFormat.parse(endDateStr);
        } catch(ParseException pe) {
            Logger2.i(pe, "Failed to parse data " + endDateStr + " in format: " + dateFormat.toPattern());
            // A parse failure caches the current time, so later calls return that same fallback
            // value.
            endDateTime = new Date();
        }
        return endDateTime;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Date resolveStartDateTime() {
        if(startDateTime != null)  {
            return startDateTime;
        }

        SimpleDateFormat dateFormat = ProgramDateUtils.createListingDateFormat();

        if(TextUtils.isEmpty(timezone)) {
            dateFormat.setTimeZone(TimeZone.getDefault());
        } else {
            dateFormat.setTimeZone(TimeZone.getTimeZone(timezone));
        }

        // The start part is taken before "-" and trimmed; strDate and strTime must not be null.
        String startDateStr = strDate + " " + strTime.split("-")[0].trim();

        try {
            // UK: derive the AM/PM suffix of the start time from the end time
            if(AppSettings2.isJapan("UK") && strTime.contains("-")){
                final String startTime = strTime.split("-")[0].trim();
                final String endTime = strTime.split("-")[1].trim();
                // The last two characters of the end time are taken as its AM or PM marker, and
                // the leading digits of each time as the hour.
                final String erId = endTime.substring(endTime.length() - 2);
                final String stId = startTime.split("\\D", 2)[0];
                final String edId = endTime.split("\\D", 2)[0];

                int startTimeId = Integer.parseInt(stId);
                int endTimeId = Integer.parseInt(edId);

                // If the start hour is not before the end hour, or the end hour is 12, the start
                // is on the other half of the day. For example, "11:00-1:00 PM" gives hours 11 and
                // 1, so the start takes "AM"; but "10:00-11:00 AM" keeps "AM". An hour written
                // with one digit, such as "1:", is read as 1.
                if(startTimeId >= endTimeId || endTimeId == 12) {
                    startDateStr += " " + (erId.equals("AM") ? "PM" : "AM");
                } else {
                    startDateStr += " " + erId;
                }
            }

            startDateTime = dateFormat.parse(startDateStr);
            return startDateTime;
        } catch(ParseException pe) {
            // The current time is cached in startDateTime and returned, so later calls return
            // the same fallback value.
            Logger2.warning("Failed to parse data " + startDateStr + " in format: " + dateFormat.toPattern());
            startDateTime = new Date();
            return startDateTime;
        }
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    /**
     * @param strDate
     *        the strDate to set
     */
    public void setDate(String strDate) {
        this.strDate = strDate;
    }

    /**
     * @param strTime
     *        the strTime to set
     */
    public void setTime(String strTime) {
        this.strTime = strTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strDate);
        dest.writeString(strTime);
        // The dates are written as Serializable values, so a null stays null after unparcelling,
        // unlike in ProgramData.
        dest.writeSerializable(startDateTime);
        dest.writeSerializable(endDateTime);
        dest.writeString(timezone);
    }

    public UpcomingShowsData(Parcel in) {
        strDate = in.readString();
        strTime = in.readString();
        startDateTime = (Date) in.readSerializable();
        endDateTime = (Date) in.readSerializable();
        timezone = in.readString();
    }

    public static final Parcelable.Creator<UpcomingShowsData> CREATOR = new Parcelable.Creator<UpcomingShowsData>() {

        public UpcomingShowsData createFromParcel(Parcel in) {
            return new UpcomingShowsData(in);
        }

        public UpcomingShowsData[] newArray(int size) {
            return new UpcomingShowsData[size];
        }
    };
}
