/*
 * A parcelable grid module tagged with the module type IMAGE_GRID, holding titled text, a
 * CarouselOptions image, a list of ProductLink items and an optional button. Equality and hashing
 * start from the ModuleItem parent and then cover the same six fields, so two grids match only
 * when their parent state and every field match. writeToParcel and the private constructor must
 * keep the same field order, parent first, and each list element is rebuilt through
 * ProductLink.CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

import app.module.styled.StyledButtonModule;

import carousel.CarouselOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImageGridModule extends ModuleItem implements Parcelable {

    public String title;
    public String subtitle;
    public String footer;
    public CarouselOptions image;
    /**
     * Starts empty rather than null, but the Parcel constructor replaces it with whatever
     * createTypedArrayList returns, which is null when a null list was written.
     */
    public List<ProductLink> items = new ArrayList<>();
    public StyledButtonModule action;

    public ImageGridModule() {
        super();
        moduleType = "IMAGE_GRID";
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
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ImageGridModule that = (ImageGridModule) obj;

        if (!super.equals(that)) {
            return false;
        }
        if (!Objects.equals(title, that.title)) {
            return false;
        }
        if (!Objects.equals(subtitle, that.subtitle)) {
            return false;
        }
        if (!Objects.equals(footer, that.footer)) {
            return false;
        }
        if (!Objects.equals(items, that.items)) {
            return false;
        }
        if (!Objects.equals(image, that.image)) {
            return false;
        }
        return Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A fold with multiplier 31 over the parent hash and each field, using 0 for null,
        // covering the same fields that equals compares.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (footer != null ? footer.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }

    private ImageGridModule(Parcel in) {
        super(in);
        // The public constructor does not run on this path, so the type tag is assigned here as
        // well.
        moduleType = "IMAGE_GRID";
        title = in.readString();
        subtitle = in.readString();
        footer = in.readString();
        items = in.createTypedArrayList(ProductLink.CREATOR);
        image = in.readParcelable(CarouselOptions.class.getClassLoader());
        action = in.readParcelable(StyledButtonModule.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(footer);
        dest.writeTypedList(items);
        dest.writeParcelable(image, flags);
        dest.writeParcelable(action, flags);
    }

    public static final Creator<ImageGridModule> CREATOR = new Creator<ImageGridModule>() {
        @Override
        public ImageGridModule createFromParcel(Parcel in) {
            return new ImageGridModule(in);
        }

        @Override
        public ImageGridModule[] newArray(int size) {
            return new ImageGridModule[size];
        }
    };
}
