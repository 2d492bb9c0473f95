/*
 * Module item for the breadcrumbs row carrying a collapsed flag. It parcels the superclass fields
 * first and the flag as one byte after them, and CREATOR rebuilds it in that same order.
 */
package app.breadcrumbs;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

/**
 * PLP_BREADCRUMBS module and its collapsed state
 */
public class BreadcrumbsModule extends ModuleItem implements Parcelable {

    static final String BREADCRUMBS = "PLP_BREADCRUMBS";
    public final boolean collapsed;

    public BreadcrumbsModule(boolean collapsed) {
        this.moduleType = BREADCRUMBS;
        this.moduleId = BREADCRUMBS;
        this.collapsed = collapsed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes 1 for collapsed and 0 otherwise; the reading constructor treats only 1 as
        // collapsed.
        dest.writeByte((byte) (this.collapsed ? 1 : 0));
    }

    private BreadcrumbsModule(Parcel in) {
        super(in);
        // Type and id are assigned after super(in), so a restored module always carries the
        // constant whatever the superclass read.
        moduleType = BREADCRUMBS;
        this.moduleId = BREADCRUMBS;
        this.collapsed = in.readByte() == 1;
    }

    public static final Creator<BreadcrumbsModule> CREATOR = new Creator<BreadcrumbsModule>() {
        @Override
        public BreadcrumbsModule createFromParcel(Parcel source) {
            return new BreadcrumbsModule(source);
        }

        @Override
        public BreadcrumbsModule[] newArray(int size) {
            return new BreadcrumbsModule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
