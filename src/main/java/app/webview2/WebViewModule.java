/*
 * Parcelable module item that carries a url and a label. Both constructors set moduleType and
 * moduleId to "WEB_VIEW". equals and hashCode extend the superclass versions with the two strings
 * and treat null as a value.
 */
package app.webview2;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

import java.util.Objects;

public class WebViewModule extends ModuleItem implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<WebViewModule> CREATOR = new Parcelable.Creator<WebViewModule>() {
        @Override
        public WebViewModule createFromParcel(Parcel parcel) {
            return new WebViewModule(parcel);
        }

        @Override
        public WebViewModule[] newArray(int i) {
            return new WebViewModule[i];
        }
    };
    public String label;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a WebViewModule.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        WebViewModule webViewModule = (WebViewModule) obj;
        if (!Objects.equals(this.url, webViewModule.url)) {
            return false;
        }
        return Objects.equals(this.label, webViewModule.label);
    }

    @Override
    public int hashCode() {
        int hashCode2 = super.hashCode() * 31;
        String str = this.url;
        int i = 0;
        // A null field adds 0. For example, with a super hash of 1 and both strings null, the
        // result is (1*31 + 0)*31 + 0 = 961.
        int hashCode = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.label;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.url);
        parcel.writeString(this.label);
    }

    public WebViewModule() {
        this.moduleType = "WEB_VIEW";
        this.moduleId = "WEB_VIEW";
    }

    /**
     * The superclass fields are read first, then url, then label. This matches the order
     * writeToParcel writes them, and changing either side alone would shift the values read.
     */
    private WebViewModule(Parcel parcel) {
        super(parcel);
        this.moduleType = "WEB_VIEW";
        this.moduleId = "WEB_VIEW";
        this.url = parcel.readString();
        this.label = parcel.readString();
    }
}
