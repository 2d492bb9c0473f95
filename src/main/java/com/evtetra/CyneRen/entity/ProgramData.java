/*
 * Holds one program guide entry: its title, text and URL fields, raw and parsed start and end
 * times, a number, current and next show values, plus optional upcoming shows, an event, aired
 * items and hosts. Setters are filled by the deserializer, and the whole object can be sent
 * through an Android Parcel. writeToParcel and the Parcel constructor must match field for field,
 * since a Parcel has no keys. After unparceling, null dates come back as the current time and null
 * aired-item and host lists come back as empty lists.
 */
package com.evtetra.CyneRen.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Program data of category program guide
 */
public class ProgramData implements Parcelable {

    private String strShowTitle;

    private String strVideoURL;

    private String strImageURL;

    private String strDescription;

    private String strSourceCode;

    private String strShowCode;

    private boolean bNewShow;

    private EventData mEventData;

    private int intNumber;

    private String strCurrentShow;

    private String strNextShow;

    private String strStartTime;

    private String strEndTime;

    //timezone
    private String timezone;

    /**
     * Parsed start and end times, separate from the raw strings above; both are null until a
     * setter or the Parcel constructor assigns them.
     */
    private Date dateStartTime;
    private Date dateEndTime;

    private List<String> showHosts;

    private List<UpcomingShowsData> mListUpcomingShows;

    private List<CyneRenAiredItem> cyneRenAiredItems;

    public ProgramData() {
    }

    public void setCurrentShow(String strCurrentShow) {
        this.strCurrentShow = strCurrentShow;
    }

    public void setDescription(String strDescription) {
        this.strDescription = strDescription;
    }

    public void setEventData(EventData mEventData) {
        this.mEventData = mEventData;    }

    public void setImageUrl(String strImageURL) {
        this.strImageURL = strImageURL;
    }

    public void setNewShow(boolean bNewShow) {
        this.bNewShow = bNewShow;
    }

    public void setNextShow(String strNextShow) {
        this.strNextShow = strNextShow;
    }

    public void setNumber(int intNbr) {
        this.intNumber = intNbr;
    }

    public void setShowTitle(String strShowTitle) {
        this.strShowTitle = strShowTitle;
    }

    public void setSourceCode(String strSourceCode) {
        this.strSourceCode = strSourceCode;
    }

    public void setEndTime(String strEndTime) {
        this.strEndTime = strEndTime;
    }

    public void setStartTime(String strStartTime) {
        this.strStartTime = strStartTime;
    }

    public void setUpcomingShows(List<UpcomingShowsData> listUpsh) {
        this.mListUpcomingShows = listUpsh;
    }

    public void setVideoUrl(String strVideoURL) {
        this.strVideoURL = strVideoURL;
    }

    public String getCurrentShow() {
        return strCurrentShow;
    }

    public Date getStartDateTime() { return dateStartTime; }
    /**
     * When no start is stored, this builds a fresh current time on every call, so two calls can
     * return different values.
     */
    public Date getStartDateTimeOrNow() { return dateStartTime != null ? dateStartTime : new Date();}

    public void setStartDateTime(Date dateStartTime) {
        this.dateStartTime = dateStartTime;
    }

    /**
     * Like the start getter, this falls back to a new current-time Date on each call when no end
     * is stored.
     */
    public Date getEndDateTimeOrNow() { return dateEndTime != null ? dateEndTime : new Date();}

    public void setEndDateTime(Date dateEndTime) { this.dateEndTime = dateEndTime; }


    public String getDescription() {
        return strDescription;
    }

    public EventData getEventData() {
        return mEventData;
    }

    public String getImageUrl() {
        return strImageURL;
    }

    public String getShowTitle() {
        return strShowTitle;
    }

    public String getSourceCode() {
        return strSourceCode;
    }

    public void setShowCode(String strShowCode) {
        this.strShowCode = strShowCode;
    }

    public String getShowCode() {
        return strShowCode;
    }

    public List<UpcomingShowsData> getUpcomingShows() {
        return mListUpcomingShows;
    }

    public String getVideoUrl() {
        return strVideoURL;
    }

    public List<CyneRenAiredItem> getCyneRenAiredItems() {
        return cyneRenAiredItems;
    }

    public void setCyneRenAiredItems(List<CyneRenAiredItem> cyneRenAiredItems) {
        this.cyneRenAiredItems = cyneRenAiredItems;
    }

    public List<String> getShowHosts() {
        return showHosts;
    }

    public void setShowHosts(List<String> showHosts) {
        this.showHosts = showHosts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strShowTitle);
        // A null date is written as -1 in place of its milliseconds value.
        dest.writeLong(dateStartTime != null ? dateStartTime.getTime() : -1);
        dest.writeLong(dateEndTime != null ? dateEndTime.getTime() : -1);
        dest.writeString(strStartTime);
        dest.writeString(strEndTime);
        dest.writeString(strImageURL);
        dest.writeString(strDescription);
        dest.writeString(strSourceCode);
        dest.writeString(strShowCode);
        dest.writeInt(bNewShow ? 1 : 0);
        // A null list is written with a null marker, so the reading side must know how to handle
        // it.
        dest.writeTypedList(mListUpcomingShows);
        // The event is written with its class name, so reading it needs a class loader that can
        // find EventData.
        dest.writeParcelable(mEventData, 0);
        dest.writeInt(intNumber);
        dest.writeString(strCurrentShow);
        dest.writeString(strNextShow);
        dest.writeString(timezone);
        dest.writeString(strVideoURL);
        // Aired items and hosts are written last, so they must also be read last.
        dest.writeTypedList(cyneRenAiredItems);
        dest.writeStringList(showHosts);
    }

    public ProgramData(Parcel in) {

        strShowTitle = in.readString();
        long startLong = in.readLong();
        // A stored -1 is read back as the current time, not as null, so a program without a start
        // gains one after a Parcel round trip.
        dateStartTime = startLong == -1 ? new Date() : new Date(startLong);
        // The same local is reused for the end time's milliseconds.
        startLong = in.readLong();
        dateEndTime = startLong == -1 ? new Date() : new Date(startLong);
        strStartTime = in.readString();
        strEndTime = in.readString();
        strImageURL = in.readString();
        strDescription = in.readString();
        strSourceCode = in.readString();
        strShowCode = in.readString();
        bNewShow = in.readInt() != 0;
        // A fresh list is created before reading, so upcoming shows are non-null after unparceling
        // even when null was written.
        mListUpcomingShows = new ArrayList<UpcomingShowsData>();
        in.readTypedList(mListUpcomingShows, UpcomingShowsData.CREATOR);
        // Uses EventData's class loader so that the Parcel can resolve the event's CREATOR.
        mEventData = in.readParcelable(EventData.class.getClassLoader());
        intNumber = in.readInt();
        strCurrentShow = in.readString();
        strNextShow = in.readString();
        timezone = in.readString();
        strVideoURL = in.readString();

        List<CyneRenAiredItem> programList = in.createTypedArrayList(CyneRenAiredItem.CREATOR);
        // A null list read from the Parcel is replaced with an immutable empty list, so callers
        // must not add to it.
        cyneRenAiredItems = (ReferenceCheckerHelper.isNull(programList) ? Collections.<CyneRenAiredItem>emptyList() : programList);

        List<String> hosts = in.createStringArrayList();
        // As with aired items, missing hosts become an immutable empty list instead of null.
        showHosts = ReferenceCheckerHelper.isNull(hosts) ? Collections.<String>emptyList() : hosts;
    }

    public static final Parcelable.Creator<ProgramData> CREATOR = new Parcelable.Creator<ProgramData>() {

        public ProgramData createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads in the same sequence writeToParcel
            // wrote.
            return new ProgramData(in);
        }

        public ProgramData[] newArray(int size) {
            return new ProgramData[size];
        }
    };
}
