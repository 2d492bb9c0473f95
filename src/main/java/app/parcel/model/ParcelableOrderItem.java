/*
 * Order item that extends a checkout module with an attachment, a title and a count, marshalled
 * through an Android Parcel. The private Parcel constructor, reached through CREATOR, reads the
 * fields in the order writeToParcel writes them: parent state, attachment, title, count. equals
 * compares the parent state and these three fields.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.ForgotPasswordBO;

import checkout.modules2.CheckoutModule;

import com.evtetra.common.utils.ParcelableUtils;

public class ParcelableOrderItem extends CheckoutModule {
    /**
     * createFromParcel is the path to the private Parcel constructor, and newArray gives a typed
     * array of nulls.
     */
    public static final Parcelable.Creator<ParcelableOrderItem> CREATOR = new Parcelable.Creator<ParcelableOrderItem>() {
        @Override
        public ParcelableOrderItem createFromParcel(Parcel source) {
            return new ParcelableOrderItem(source);
        }

        @Override
        public ParcelableOrderItem[] newArray(int size) {
            return new ParcelableOrderItem[size];
        }
    };

    private final ForgotPasswordBO attachment;
    public String title;
    public final int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay parent, attachment, title, count to match the Parcel constructor, or
        // later fields read back shifted.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.attachment, flags);
        ParcelableUtils.writeString(this.title, dest);
        dest.writeInt(this.count);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ParcelableOrderItem that = (ParcelableOrderItem) o;

        // Null-safe comparison, so two null attachments match.
        if (attachment != null ? !attachment.equals(that.attachment) : that.attachment != null) return false;
        if (count != that.count) return false;
        return title != null ? title.equals(that.title) : that.title == null;

    }

    /**
     * Private, so instances are rebuilt from Parcel data through CREATOR.
     */
    private ParcelableOrderItem(Parcel in) {
        super(in);
        // An attachment written as null reads back as null.
        this.attachment = in.readParcelable(ForgotPasswordBO.class.getClassLoader());
        this.title = ParcelableUtils.readString(in);
        this.count = in.readInt();
    }
}
