package carousel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.converter.ModuleItem;

import navigation.NavigationModel;

/**
 * Display options of a product carousel module (the meta of a carousel DetailInfo): its title,
 * the bool resource that says whether the navigation buttons show and the dimen resource of the
 * item spacing; for a CMS module it is also the header built from the module's HEADER_TEXT
 * component (title/headerText/header/label, subtitle/subHeader/subLabel, style, the header's link
 * and its tracking fields, named as on a styled button: altText, imageUrl, linkUrl, size). Kotlin
 * builders reach the same fields as carouselTitle, isShowNavigation and
 * applyItemSpacing.
 */
public class CarouselOptions extends ModuleItem implements Parcelable {

    public String title;
    public int boolId;
    public int dimenId;
    public String headerText;
    public String header;
    public String subHeader;
    public String subtitle;
    public int headerTextColor = -1;
    public int headerTextSize = -1;
    public String pageType;
    public String featureName;
    public String featureShowCode;
    public String label;
    public String subLabel;
    public String altText;
    public String imageUrl;
    public String linkUrl;
    public String size;
    public NavigationModel navigation;
    /** The tag of the hosting module whose visibility the header follows. */
    public String moduleKey;

    public CarouselOptions() {
    }

    protected CarouselOptions(Parcel in) {
        title = in.readString();
        boolId = in.readInt();
        dimenId = in.readInt();
        headerText = in.readString();
        header = in.readString();
        subHeader = in.readString();
        subtitle = in.readString();
        headerTextColor = in.readInt();
        headerTextSize = in.readInt();
        pageType = in.readString();
        featureName = in.readString();
        featureShowCode = in.readString();
        label = in.readString();
        subLabel = in.readString();
        altText = in.readString();
        imageUrl = in.readString();
        linkUrl = in.readString();
        size = in.readString();
        navigation = in.readParcelable(NavigationModel.class.getClassLoader());
        moduleKey = in.readString();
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
        return boolId == that.boolId && dimenId == that.dimenId && Objects.equals(title, that.title)
                && headerTextColor == that.headerTextColor && headerTextSize == that.headerTextSize
                && Objects.equals(headerText, that.headerText) && Objects.equals(header, that.header) && Objects.equals(subHeader, that.subHeader)
                && Objects.equals(subtitle, that.subtitle) && Objects.equals(pageType, that.pageType)
                && Objects.equals(featureName, that.featureName) && Objects.equals(featureShowCode, that.featureShowCode)
                && Objects.equals(label, that.label) && Objects.equals(subLabel, that.subLabel)
                && Objects.equals(altText, that.altText) && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(linkUrl, that.linkUrl) && Objects.equals(size, that.size)
                && Objects.equals(navigation, that.navigation);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, boolId, dimenId, headerText, header, subHeader, subtitle, headerTextColor, headerTextSize,
                pageType, featureName, featureShowCode, label, subLabel, altText, imageUrl, linkUrl, size, navigation);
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
        dest.writeString(headerText);
        dest.writeString(header);
        dest.writeString(subHeader);
        dest.writeString(subtitle);
        dest.writeInt(headerTextColor);
        dest.writeInt(headerTextSize);
        dest.writeString(pageType);
        dest.writeString(featureName);
        dest.writeString(featureShowCode);
        dest.writeString(label);
        dest.writeString(subLabel);
        dest.writeString(altText);
        dest.writeString(imageUrl);
        dest.writeString(linkUrl);
        dest.writeString(size);
        dest.writeParcelable(navigation, flags);
        dest.writeString(moduleKey);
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
