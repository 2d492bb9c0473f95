/*
 * Holds one cached item's key, last update time and freshness flag, and flattens it into an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same field order. CREATOR
 * is what Android uses to rebuild an instance from a parcel.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

public class Entry implements Parcelable {
    private final String key;
    private long updatedAt;
    private boolean fresh;

    /**
     * updatedAt starts at 0 and fresh starts at false until the setters run.
     */
    public Entry(String key) {
        this.key = key;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public String getKey() {
        return this.key;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setFresh(boolean set) {
        this.fresh = set;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isFresh() {
        return this.fresh;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeLong(this.updatedAt);
        // The boolean is written as byte 1 or 0, and on read any non-zero byte counts as true.
        dest.writeByte((byte) (this.fresh ? 1 : 0));
    }

    protected Entry(Parcel in) {
        this.key = in.readString();
        this.updatedAt = in.readLong();
        this.fresh = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel source) {
            return new Entry(source);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };
}
