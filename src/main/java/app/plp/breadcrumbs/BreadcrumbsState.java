/*
 * Parcelable state for the breadcrumbs module, with no fields beyond those of ModuleItem. Both
 * constructors fix moduleType and moduleId to the same breadcrumbs key.
 */
package app.plp.breadcrumbs;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class BreadcrumbsState extends ModuleItem implements Parcelable {
    /** this module does not have any data */

    public BreadcrumbsState() {
        super();

        moduleType = "PLP_TEMPLATE_BREADCRUMBS";
        moduleId = "PLP_TEMPLATE_BREADCRUMBS";
    }

    private BreadcrumbsState(Parcel in) {
        super(in);

        // Assigned after super(in), so the key is fixed even if the parcel held other values.
        moduleType = "PLP_TEMPLATE_BREADCRUMBS";
        moduleId = "PLP_TEMPLATE_BREADCRUMBS";
    }

    public static final Parcelable.Creator<BreadcrumbsState> CREATOR = new Parcelable.Creator<BreadcrumbsState>() {
        @Override
        public BreadcrumbsState createFromParcel(Parcel source) {
            return new BreadcrumbsState(source);
        }

        @Override
        public BreadcrumbsState[] newArray(int size) {
            return new BreadcrumbsState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the ModuleItem part, which matches the private constructor reading through
        // super(in).
        super.writeToParcel(dest, flags);
    }
}
