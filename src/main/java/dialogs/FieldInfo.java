package dialogs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the information dialog of a form field shows: the title and message string resources and,
 * optionally, an action button (its text resource, 0 for none) whose tap sends actionResult as
 * the dialog's result.
 */
public class FieldInfo implements Parcelable {

    public final int title;
    public final int message;
    public final int actionButtonText;
    public final String actionResult;

    public FieldInfo(int title, int message) {
        this(title, message, 0, null);
    }

    public FieldInfo(int title, int message, int actionButtonText, String actionResult) {
        this.title = title;
        this.message = message;
        this.actionButtonText = actionButtonText;
        this.actionResult = actionResult;
    }

    protected FieldInfo(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(title);
        dest.writeInt(message);
        dest.writeInt(actionButtonText);
        dest.writeString(actionResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FieldInfo> CREATOR = new Creator<FieldInfo>() {
        @Override
        public FieldInfo createFromParcel(Parcel in) {
            return new FieldInfo(in);
        }

        @Override
        public FieldInfo[] newArray(int size) {
            return new FieldInfo[size];
        }
    };
}
