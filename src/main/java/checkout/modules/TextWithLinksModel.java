/*
 * Checkout module for a block of text with optional link URLs and a link label, a link range,
 * style flags (bold, italic, underlined), color, padding, gravity, click behavior and a maximum
 * line count. It also implements AbTestable. The public fields have defaults, and the constructor
 * sets only text. equals, hashCode and the Parcel round trip cover the fields. Text, subtitle and
 * link label pass through ParcelableUtils, and the URL array is written with its length first.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;
import com.evtetra.common.abtest.AbTestable;
import com.evtetra.common.utils.ParcelableUtils;

import java.util.Arrays;

public class TextWithLinksModel extends CheckoutModule implements AbTestable {

    /**
     * The field initializer runs before this body, so the "" default is overwritten here, and
     * passing null leaves text null.
     */
    public TextWithLinksModel(String text) {
        super("CHECKOUT_TEXT_WITH_LINKS_MODULE_IDENTIFIER");
        this.text = text;
    }

    public String text = "";
    public String subtitle = "";
    public String[] linkUrls = new String[0];
    public boolean linkEnabled = false;
    public boolean bold;
    public boolean clickable;
    public int padding;
    public int color;
    public int startIndex;
    /**
     * Defaults to -1 while startIndex defaults to 0, so a fresh model has the range 0 to -1 until
     * both are set.
     */
    public int endIndex = -1;
    public String linkLabel = "";
    public boolean italic = false;

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    /**
     * Defaults to 2 lines and is reached only through getMaxLines and setMaxLines.
     */
    private int maxLines = 2;
    public int gravity;
    /** Whether the text is shown underlined (CheckoutSummaryBuilder3's info banner sets it). */
    public boolean underlined;

    /**
     * Must read in the order writeToParcel writes: text, subtitle, URL array, link flag, link
     * label, bold, italic, indexes, color, clickable, max lines, gravity, padding, underlined.
     */
    private TextWithLinksModel(Parcel in) {
        super(in);
        this.text = ParcelableUtils.readNonNullString(in);
        subtitle = ParcelableUtils.readNonNullString(in);
        // The leading length int lets the array be sized first; for example, 2 URLs give new
        // String[2]. readStringArray then fills it and checks it against its own stored length,
        // which has to match.
        this.linkUrls = new String[in.readInt()];
        in.readStringArray(this.linkUrls);
        this.linkEnabled = in.readByte() != 0;
        linkLabel = ParcelableUtils.readNonNullString(in);
        this.bold = in.readByte() != 0;
        this.italic = in.readByte() != 0;
        this.startIndex = in.readInt();
        this.endIndex = in.readInt();
        this.color = in.readInt();
        this.clickable = in.readByte() != 0;
        this.maxLines = in.readInt();
        this.gravity = in.readInt();
        this.padding = in.readInt();
        this.underlined = in.readByte() != 0;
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
        // Uses instanceof rather than getClass, so subclass instances can compare equal.
        if (!(o instanceof TextWithLinksModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        TextWithLinksModel that = (TextWithLinksModel) o;

        if (linkEnabled != that.linkEnabled) return false;
        if (bold != that.bold) return false;
        if (italic != that.italic) return false;
        if (startIndex != that.startIndex) return false;
        if (endIndex != that.endIndex) return false;
        if (color != that.color) return false;
        if (clickable != that.clickable) return false;
        if (maxLines != that.maxLines) return false;
        if (gravity != that.gravity) return false;
        if (padding != that.padding) return false;
        if (underlined != that.underlined) return false;
        // subtitle is compared here but left out of hashCode.
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (linkLabel != null ? !linkLabel.equals(that.linkLabel) : that.linkLabel != null) {
            return false;
        }
        // Arrays.equals compares the URLs element by element, and two null arrays also count as
        // equal.
        return Arrays.equals(linkUrls, that.linkUrls);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (text != null ? text.hashCode() : 0);
        // Arrays.hashCode hashes the URL contents, in line with the Arrays.equals check.
        result = 31 * result + Arrays.hashCode(linkUrls);
        result = 31 * result + (linkEnabled ? 1 : 0);
        result = 31 * result + (bold ? 1 : 0);
        result = 31 * result + (italic ? 1 : 0);
        result = 31 * result + startIndex;
        result = 31 * result + endIndex;
        result = 31 * result + color;
        result = 31 * result + (clickable ? 1 : 0);
        result = 31 * result + (linkLabel != null ? linkLabel.hashCode() : 0);
        result = 31 * result + maxLines;
        result = 31 * result + gravity;
        result = 31 * result + padding;
        result = 31 * result + (underlined ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableUtils.writeString(this.text, dest);
        ParcelableUtils.writeString(subtitle, dest);
        // This length is what the Parcel constructor uses to size the array before
        // readStringArray.
        dest.writeInt(this.linkUrls.length);
        dest.writeStringArray(this.linkUrls);
        dest.writeByte((byte) (this.linkEnabled ? 1 : 0));
        ParcelableUtils.writeString(linkLabel, dest);
        dest.writeByte((byte) (this.bold ? 1 : 0));
        dest.writeByte((byte) (this.italic ? 1 : 0));
        dest.writeInt(this.startIndex);
        dest.writeInt(this.endIndex);
        dest.writeInt(this.color);
        dest.writeByte((byte) (this.clickable ? 1 : 0));
        dest.writeInt(this.maxLines);
        dest.writeInt(gravity);
        dest.writeInt(padding);
        dest.writeByte((byte) (this.underlined ? 1 : 0));
    }

    public static final Parcelable.Creator<TextWithLinksModel> CREATOR =
            new Parcelable.Creator<TextWithLinksModel>() {
                @Override
                public TextWithLinksModel createFromParcel(Parcel source) {
                    return new TextWithLinksModel(source);
                }

                @Override
                public TextWithLinksModel[] newArray(int size) {
                    return new TextWithLinksModel[size];
                }
            };
}
