/*
 * A parcelable link entry holding a title, a subtitle, a CartItem2 image, a url string and a
 * NavigationModel target. equals and hashCode cover the same five fields with null-tolerant
 * comparison, so equal instances always hash alike. Parcel writes and reads follow one fixed order
 * (title, subtitle, image, url, target), and the two must change together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.cart.CartItem2;

import navigation.NavigationModel;

import java.util.Objects;

public class ProductLink implements Parcelable {

    public String title;
    public String subtitle;
    public CartItem2 image;
    public String url;
    public NavigationModel target;

    /**
     * Leaves every field null; callers fill the public fields directly.
     */
    public ProductLink() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so an instance of a subclass never
        // equals a ProductLink.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ProductLink that = (ProductLink) obj;

        if (!Objects.equals(title, that.title)) {
            return false;
        }
        if (!Objects.equals(subtitle, that.subtitle)) {
            return false;
        }
        if (!Objects.equals(image, that.image)) {
            return false;
        }
        if (!Objects.equals(url, that.url)) {
            return false;
        }
        return Objects.equals(target, that.target);
    }

    @Override
    public int hashCode() {
        // The hash starts from the title, or 0 when it is null, then folds in each later field
        // with multiplier 31.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (target != null ? target.hashCode() : 0);
        return result;
    }

    private ProductLink(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        // Nested parcelables are read with their own class loader so their classes can be found.
        image = in.readParcelable(CartItem2.class.getClassLoader());
        url = in.readString();
        target = in.readParcelable(NavigationModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeParcelable(image, flags);
        dest.writeString(url);
        dest.writeParcelable(target, flags);
    }

    public static final Creator<ProductLink> CREATOR = new Creator<ProductLink>() {
        @Override
        public ProductLink createFromParcel(Parcel in) {
            return new ProductLink(in);
        }

        @Override
        public ProductLink[] newArray(int size) {
            return new ProductLink[size];
        }
    };
}
