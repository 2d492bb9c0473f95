package cms.model.flex;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * One tile of a flex (quick links) module: tracking fields, its image and where it leads.
 */
public class FlexItem implements Parcelable {
    public String featureShowCode;
    public String featureName;
    public CartItem2 cartItem;
    public NavigationModel navigation;
    public String linkType;

    public FlexItem(String featureShowCode, String featureName, CartItem2 cartItem, NavigationModel navigation,
                    String linkType) {
        this.featureShowCode = featureShowCode;
        this.featureName = featureName;
        this.cartItem = cartItem;
        this.navigation = navigation;
        this.linkType = linkType;
    }

    protected FlexItem(Parcel in) {
        featureShowCode = in.readString();
        featureName = in.readString();
        cartItem = in.readParcelable(CartItem2.class.getClassLoader());
        navigation = in.readParcelable(NavigationModel.class.getClassLoader());
        linkType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(featureShowCode);
        dest.writeString(featureName);
        dest.writeParcelable(cartItem, flags);
        dest.writeParcelable(navigation, flags);
        dest.writeString(linkType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlexItem that = (FlexItem) o;
        return Objects.equals(featureShowCode, that.featureShowCode) && Objects.equals(featureName, that.featureName)
                && Objects.equals(cartItem, that.cartItem) && Objects.equals(navigation, that.navigation)
                && Objects.equals(linkType, that.linkType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(featureShowCode, featureName, cartItem, navigation, linkType);
    }

    public static final Creator<FlexItem> CREATOR = new Creator<FlexItem>() {
        @Override
        public FlexItem createFromParcel(Parcel in) {
            return new FlexItem(in);
        }

        @Override
        public FlexItem[] newArray(int size) {
            return new FlexItem[size];
        }
    };
}
