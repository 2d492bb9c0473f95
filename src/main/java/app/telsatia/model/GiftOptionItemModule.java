/*
 * Parcelable checkout module describing one gift option row: text and price strings, a paper type,
 * a list of option strings and several flags. equals and hashCode build on the superclass result
 * and cover the texts, flags, sortOrder and options. They leave out paperType, so items that
 * differ only in it are equal. writeToParcel and the Parcel constructor must stay in step field by
 * field, because Parcel data carries no field names.
 */
package app.telsatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.modules2.CheckoutModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GiftOptionItemModule extends CheckoutModule {

    public static final Parcelable.Creator<GiftOptionItemModule> CREATOR = new Parcelable.Creator<GiftOptionItemModule>() {
        @Override
        public GiftOptionItemModule createFromParcel(Parcel in) {
            return new GiftOptionItemModule(in);
        }

        @Override
        public GiftOptionItemModule[] newArray(int size) {
            return new GiftOptionItemModule[size];
        }
    };
    /**
     * All fields are public and mutable; changing one after the item has been put in a hash-based
     * collection changes its hash.
     */
    public String title;
    public String subtitle;
    public boolean wrapped;
    public String messageText;
    public String detailText;
    public String priceText;
    public String originalPriceText;
    public String footerText;
    /**
     * The gift wrap's paper type code; set only for the items whose messageText is "03".
     */
    public String paperType;
    public List<String> options;
    public boolean highlighted;
    /**
     * Starts at -1 until assigned. It is compared with Float.compare, not ==, see equals.
     */
    public float sortOrder = -1f;
    public boolean checked = false;
    public boolean optional = false;
    public boolean visible = true;

    public GiftOptionItemModule() {
        super("CHECKOUT_GIFT_OPTION_ITEM_MODULE_IDENTIFIER");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        final GiftOptionItemModule that = (GiftOptionItemModule) o;

        // Float.compare keeps equals consistent with floatToIntBits in hashCode: NaN matches NaN,
        // and 0.0f differs from -0.0f.
        if (Float.compare(that.sortOrder, this.sortOrder) != 0) return false;
        if (this.checked != that.checked) return false;
        if (this.wrapped != that.wrapped) return false;
        if (this.optional != that.optional) return false;
        if (this.visible != that.visible) return false;
        // Objects.equals treats two null strings as equal, so unset texts compare equal.
        if (!Objects.equals(this.title, that.title)) return false;
        if (!Objects.equals(this.messageText, that.messageText))
            return false;
        if (!Objects.equals(this.detailText, that.detailText))
            return false;
        if (!Objects.equals(this.priceText, that.priceText)) return false;
        if (!Objects.equals(this.originalPriceText, that.originalPriceText))
            return false;
        if (!Objects.equals(this.footerText, that.footerText))
            return false;
        if (this.highlighted != that.highlighted) return false;
        // List equality is element by element and order-sensitive. The same options in a different
        // order are unequal, and a null list differs from an empty one.
        if (!Objects.equals(this.options, that.options)) return false;
        return Objects.equals(this.subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        // +0.0f hashes to 0, which is also its bit pattern. -0.0f has a nonzero bit pattern and so
        // hashes differently, matching Float.compare in equals.
        result = 31 * result + (this.sortOrder != +0.0f ? Float.floatToIntBits(this.sortOrder) : 0);
        result = 31 * result + (this.checked ? 1 : 0);
        result = 31 * result + (this.wrapped ? 1 : 0);
        result = 31 * result + (this.optional ? 1 : 0);
        result = 31 * result + (this.visible ? 1 : 0);
        result = 31 * result + (this.messageText != null ? this.messageText.hashCode() : 0);
        result = 31 * result + (this.detailText != null ? this.detailText.hashCode() : 0);
        result = 31 * result + (this.priceText != null ? this.priceText.hashCode() : 0);
        result = 31 * result + (this.originalPriceText != null ? this.originalPriceText.hashCode() : 0);
        result = 31 * result + (this.footerText != null ? this.footerText.hashCode() : 0);
        result = 31 * result + (this.highlighted ? 1 : 0);
        // A list's hashCode is computed from its elements in order, which agrees with the ordered
        // comparison in equals.
        result = 31 * result + (this.options != null ? this.options.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format: superclass, sortOrder, checked, title, subtitle,
        // wrapped, optional, visible, texts, highlighted, options. The constructor must read in
        // exactly this sequence.
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.sortOrder);
        dest.writeByte(this.checked ? (byte) 1 : 0);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeByte(this.wrapped ? (byte) 1 : 0);
        dest.writeByte(this.optional ? (byte) 1 : 0);
        dest.writeByte(this.visible ? (byte) 1 : 0);
        dest.writeString(this.messageText);
        dest.writeString(this.detailText);
        dest.writeString(this.priceText);
        dest.writeString(this.originalPriceText);
        dest.writeString(this.footerText);
        // paperType is written between footerText and highlighted, and the constructor reads it at
        // that same spot.
        dest.writeString(this.paperType);
        dest.writeByte(this.highlighted ? (byte) 1 : 0);
        // writeList tags each element with its type before the value, so readList can rebuild the
        // entries.
        dest.writeList(this.options);
    }

    /**
     * Reads back in writeToParcel's order; reading one field early or late would shift every field
     * after it.
     */
    public GiftOptionItemModule(Parcel in) {
        super(in);
        this.sortOrder = in.readFloat();
        this.checked = in.readByte() != 0;
        this.title = in.readString();
        this.subtitle = in.readString();
        this.wrapped = in.readByte() != 0;
        this.optional = in.readByte() != 0;
        this.visible = in.readByte() != 0;
        this.messageText = in.readString();
        this.detailText = in.readString();
        this.priceText = in.readString();
        this.originalPriceText = in.readString();
        this.footerText = in.readString();
        this.paperType = in.readString();
        this.highlighted = in.readByte() != 0;
        // A fresh ArrayList is needed because readList appends into the list it is given; an
        // options list written as null comes back empty, not null.
        this.options = new ArrayList<>();
        // The loader matters only for Parcelable or Serializable elements; String entries, which
        // options holds, are read without it.
        in.readList(this.options, List.class.getClassLoader());
    }

}
