package app.timemachine.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;
import navigation.NavigationModel;

import java.util.Objects;

/**
 * The time machine module: the date range the user may travel within and where a click leads.
 */
public class TimeMachineModel extends ModuleItem implements Parcelable {

    public String fromDate;
    public String toDate;
    public NavigationModel action;

    public TimeMachineModel() {
        super();
    }

    protected TimeMachineModel(Parcel in) {
        super(in);
        fromDate = in.readString();
        toDate = in.readString();
        action = in.readParcelable(NavigationModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeParcelable(action, flags);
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
        TimeMachineModel that = (TimeMachineModel) o;
        return Objects.equals(fromDate, that.fromDate)
                && Objects.equals(toDate, that.toDate)
                && Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), fromDate, toDate, action);
    }

    public static final Creator<TimeMachineModel> CREATOR = new Creator<TimeMachineModel>() {
        @Override
        public TimeMachineModel createFromParcel(Parcel in) {
            return new TimeMachineModel(in);
        }

        @Override
        public TimeMachineModel[] newArray(int size) {
            return new TimeMachineModel[size];
        }
    };
}
