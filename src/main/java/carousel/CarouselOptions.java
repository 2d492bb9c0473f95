package carousel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Display options of a product carousel module (the meta of a carousel DetailInfo): its title,
 * the bool resource that says whether the navigation buttons show and the dimen resource of the
 * item spacing. Kotlin builders reach the same fields as carouselTitle, isShowNavigation and
 * applyItemSpacing.
 */
public class CarouselOptions implements Parcelable {

    public String title;
    public int boolId;
    public int dimenId;

    public CarouselOptions() {
    }

    protected CarouselOptions(Parcel in) {
        title = in.readString();
        boolId = in.readInt();
        dimenId = in.readInt();
    }

    public String getCarouselTitle() {
        return title;
    }

    public void setCarouselTitle(String carouselTitle) {
        title = carouselTitle;
    }

    public int isShowNavigation() {
        return boolId;
    }

    public void setShowNavigation(int showNavigation) {
        boolId = showNavigation;
    }

    public int getApplyItemSpacing() {
        return dimenId;
    }

    public void setApplyItemSpacing(int applyItemSpacing) {
        dimenId = applyItemSpacing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarouselOptions that = (CarouselOptions) o;
        return boolId == that.boolId && dimenId == that.dimenId && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, boolId, dimenId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(boolId);
        dest.writeInt(dimenId);
    }

    public static final Creator<CarouselOptions> CREATOR = new Creator<CarouselOptions>() {
        @Override
        public CarouselOptions createFromParcel(Parcel in) {
            return new CarouselOptions(in);
        }

        @Override
        public CarouselOptions[] newArray(int size) {
            return new CarouselOptions[size];
        }
    };
}
