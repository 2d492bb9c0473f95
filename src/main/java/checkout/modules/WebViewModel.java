/*
 * Checkout module for a web view item: an item id, a URL, a cache setting, an int flag set, a
 * height and a visibility flag. The create factory sets the flag from a resource id when enabled,
 * and it fixes height and visibility. hasFlags reports whether any flag is set. itemId and visible
 * stay mutable while the rest are final, and all six take part in equals, hashCode and the Parcel
 * round trip.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources4.PluralsIds;
import checkout.modules2.CheckoutModule;

public class WebViewModel extends CheckoutModule {

    public int itemId;
    public final String url;
    public final boolean cacheEnabled;
    public final int flags;
    public final int height;
    public boolean visible;

    /**
     * The third argument is stored as height.
     */
    public WebViewModel(int itemId, String url, int width, boolean cacheEnabled, int flags, boolean visible) {
        super("CHECKOUT_COMMON_WEBVIEW_ITEM_MODULE_IDENTIFIER");
        this.itemId = itemId;
        this.url = url;
        this.height = width;
        this.cacheEnabled = cacheEnabled;
        this.flags = flags;
        this.visible = visible;
    }

    public static WebViewModel create(int itemId, String url, boolean cacheEnabled, boolean enabled) {
        // Either PluralsIds.webViewFlag or 0, so hasFlags is true only when enabled was true and
        // that id is nonzero.
        int flags = enabled ? PluralsIds.webViewFlag : 0;

        // create passes -1 as the height and always marks the model visible.
        int height = -1;
        boolean visible = true;

        return new WebViewModel(itemId, url, height, cacheEnabled, flags, visible);
    }

    public boolean hasFlags() {
        return flags != 0;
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
        // Uses instanceof, so subclass instances can compare equal.
        if (!(o instanceof WebViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        WebViewModel that = (WebViewModel) o;

        // itemId and visible are mutable, so changing either one changes both equality and the
        // hash.
        if (itemId != that.itemId) return false;
        if (height != that.height) return false;
        if (cacheEnabled != that.cacheEnabled) return false;
        if (flags != that.flags) return false;
        if (visible != that.visible) {
            return false;
        }

        return url != null ? url.equals(that.url) : that.url == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + itemId;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + height;
        result = 31 * result + (cacheEnabled ? 1 : 0);
        result = 31 * result + flags;
        result = 31 * result + (visible ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.itemId);
        dest.writeString(this.url);
        dest.writeInt(this.height);
        dest.writeByte((byte) (this.cacheEnabled ? 1 : 0));
        // The parameter named flags shadows this field, so this.flags is needed to write the field
        // rather than the Parcel flags.
        dest.writeInt(this.flags);
        dest.writeByte((byte) (this.visible ? 1 : 0));
    }

    /**
     * Reads in writeToParcel's order: item id, URL, height, cache byte, flags, visible byte.
     */
    protected WebViewModel(Parcel in) {
        super(in);
        this.itemId = in.readInt();
        this.url = in.readString();
        this.height = in.readInt();
        this.cacheEnabled = in.readByte() != 0;
        this.flags = in.readInt();
        this.visible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WebViewModel> CREATOR = new Parcelable.Creator<WebViewModel>() {
        @Override
        public WebViewModel createFromParcel(Parcel source) {
            return new WebViewModel(source);
        }

        @Override
        public WebViewModel[] newArray(int size) {
            return new WebViewModel[size];
        }
    };
}
