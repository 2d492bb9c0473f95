package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.module.ExpandableModule;

/**
 * A header row of a form: its title string resource and, for a row with a check mark,
 * fillCell, whether the mark is filled.
 */
public class HeaderModel extends ExpandableModule implements Parcelable {

    public int title;
    public boolean fillCell = false;

    public HeaderModel(int title, boolean isVisible) {
        super("CHECKOUT_HEADER_MODULE_IDENTIFIER", isVisible);
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        HeaderModel that = (HeaderModel) o;

        if (title != that.title) return false;
        return fillCell == that.fillCell;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + title;
        result = 31 * result + (fillCell ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.title);
        dest.writeByte((byte) (this.fillCell ? 1 : 0));
    }

    protected HeaderModel(Parcel in) {
        super(in);
        this.title = in.readInt();
        this.fillCell = in.readByte() != 0;
    }

    public static final Creator<HeaderModel> CREATOR = new Creator<HeaderModel>() {
        @Override
        public HeaderModel createFromParcel(Parcel source) {
            return new HeaderModel(source);
        }

        @Override
        public HeaderModel[] newArray(int size) {
            return new HeaderModel[size];
        }
    };
}
