/*
 * Immutable order-review row for a help section that carries only an int contentId, stored in the
 * parcel after the superclass state.
 */
package checkout.modules2;

import android.os.Parcel;
import android.os.Parcelable;

public class NeedHelpModule extends OrderReviewModule {
    public static final Parcelable.Creator<NeedHelpModule> CREATOR = new Parcelable.Creator<NeedHelpModule>() {
        @Override
        public NeedHelpModule createFromParcel(Parcel parcel) {
            return new NeedHelpModule(parcel);
        }

        @Override
        public NeedHelpModule[] newArray(int i) {
            return new NeedHelpModule[i];
        }
    };
    /**
     * contentId is passed in and kept as is; nothing here checks or interprets its value.
     */
    public final int contentId;

    public NeedHelpModule(int contentId) {
        super("CHECKOUT_ORDER_REVIEW_NEED_HELP_MODULE_IDENTIFIER");
        this.contentId = contentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            }
            NeedHelpModule other = (NeedHelpModule) o;
            // Equal only when the superclass fields match and contentId is the same.
            if (contentId == other.contentId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a superclass hash of 7 and contentId 5, the result is 7 * 31 + 5 = 222.
        return super.hashCode() * 31 + contentId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(contentId);
    }

    protected NeedHelpModule(Parcel parcel) {
        super(parcel);
        contentId = parcel.readInt();
    }
}
