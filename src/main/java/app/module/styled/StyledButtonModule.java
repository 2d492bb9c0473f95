/*
 * Parcelable data for a styled button module: nine String fields and a NavigationModel style, on
 * top of the state inherited from ModuleItem. Both constructors pin moduleType and moduleId to
 * STYLED_BUTTON. writeToParcel and the private Parcel constructor must handle fields in exactly
 * the same order, with the parent's part first, or every later field lands in the wrong slot.
 * equals and hashCode also include moduleType and the parent's own equals and hashCode.
 */
package app.module.styled;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

import navigation.NavigationModel;

import java.util.Objects;

public class StyledButtonModule extends ModuleItem implements Parcelable {

    public String text;
    public String label;
    public String linkUrl;
    public String imageUrl;
    public String altText;
    public String color;
    public String size;
    /**
     * The only non-String field: written with writeParcelable and read back with NavigationModel's
     * class loader.
     */
    public NavigationModel style;
    public String caption;
    public String footnote;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain StyledButtonModule.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        StyledButtonModule that = (StyledButtonModule) o;

        if (!Objects.equals(moduleType, that.moduleType)) return false;
        if (!Objects.equals(text, that.text)) return false;
        if (!Objects.equals(label, that.label)) return false;
        if (!Objects.equals(linkUrl, that.linkUrl)) return false;
        if (!Objects.equals(imageUrl, that.imageUrl)) return false;
        if (!Objects.equals(altText, that.altText)) return false;
        if (!Objects.equals(color, that.color)) return false;
        if (!Objects.equals(size, that.size)) return false;
        if (!Objects.equals(caption, that.caption)) return false;
        if (!Objects.equals(footnote, that.footnote)) return false;
        return Objects.equals(style, that.style);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects keep equal hash codes.
        int result = super.hashCode();
        // Each step is 31 * result + field hash, with null counting as 0; for example a parent
        // hash of 1 and a null moduleType give 31 after this line.
        result = 31 * result + (moduleType != null ? moduleType.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (altText != null ? altText.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (caption != null ? caption.hashCode() : 0);
        result = 31 * result + (footnote != null ? footnote.hashCode() : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first, matching the super(in) call at the start of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);

        dest.writeString(this.text);
        dest.writeString(this.label);
        dest.writeString(this.linkUrl);
        dest.writeString(this.imageUrl);
        dest.writeString(this.altText);
        dest.writeString(this.color);
        dest.writeString(this.size);
        // style sits between size and caption in the stream, and the Parcel constructor reads it
        // at that same position.
        dest.writeParcelable(this.style, flags);
        dest.writeString(this.caption);
        dest.writeString(this.footnote);
    }

    public StyledButtonModule() {
        moduleType = "STYLED_BUTTON";
        moduleId = "STYLED_BUTTON";
    }

    private StyledButtonModule(Parcel in) {
        super(in);
        // Set after super(in), so these two always end up as STYLED_BUTTON whatever the parent
        // constructor read.
        moduleType = "STYLED_BUTTON";
        moduleId = "STYLED_BUTTON";
        this.text = in.readString();
        this.label = in.readString();
        this.linkUrl = in.readString();
        this.imageUrl = in.readString();
        this.altText = in.readString();
        this.color = in.readString();
        this.size = in.readString();
        this.style = in.readParcelable(NavigationModel.class.getClassLoader());
        this.caption = in.readString();
        this.footnote = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<StyledButtonModule> CREATOR = new Creator<StyledButtonModule>() {
        @Override
        public StyledButtonModule createFromParcel(Parcel in) {
            return new StyledButtonModule(in);
        }

        @Override
        public StyledButtonModule[] newArray(int size) {
            return new StyledButtonModule[size];
        }
    };
}
