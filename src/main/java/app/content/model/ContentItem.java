/*
 * A parcelable content entry that extends BaseContentItem with text, image, link, button and
 * layout fields. Parent state is written and read first, then this class's own fields. Parcel
 * values are positional, so the read order in the private constructor must match the write order
 * in writeToParcel exactly.
 */
package app.content.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextUtils;

import app.module.styled.StyledButtonModule;

import app.datasource.BaseContentItem;

public class ContentItem extends BaseContentItem implements Parcelable {

    public Spanned richText;
    public String label;
    public String description;
    public String imageUrl;
    public String linkUrl;
    public StyledButtonModule action;
    public String badge;
    public String promoText;
    public String footer;
    public boolean removeDivider;

    public ContentItem(String contentItemId) {
        super(contentItemId);
    }

    private ContentItem(Parcel in) {
        super(in);
        label = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        linkUrl = in.readString();
        badge = in.readString();
        promoText = in.readString();
        footer = in.readString();
        // Rich text goes through TextUtils so its spans survive the trip; the cast back to Spanned
        // fails if a plain CharSequence was written.
        richText = (Spanned) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        action = in.readParcelable(StyledButtonModule.class.getClassLoader());
        // The boolean travels as an int: 1 for true, 0 for false.
        removeDivider = in.readInt() == 1;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the private constructor.
     */
    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel in) {
            return new ContentItem(in);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(linkUrl);
        dest.writeString(badge);
        dest.writeString(promoText);
        dest.writeString(footer);
        TextUtils.writeToParcel(richText, dest, flags);
        dest.writeParcelable(action, flags);
        dest.writeInt(removeDivider ? 1 : 0);
    }
}
