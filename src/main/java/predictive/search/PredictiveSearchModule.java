/*
 * Parcelable module item, tagged PREDICTIVE_SEARCH as both type and id, that carries the text the
 * presenter searches for. equals and hashCode add the query to whatever the ModuleItem base
 * compares. Only base state travels through a parcel: writeToParcel delegates to the base, and the
 * Parcel constructor restores the type tag and sets query to null.
 */
package predictive.search;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class PredictiveSearchModule extends ModuleItem implements Parcelable {
    public final String query;

    public PredictiveSearchModule(final String query) {
        super();
        this.moduleType = "PREDICTIVE_SEARCH";
        moduleId = "PREDICTIVE_SEARCH";
        this.query = query;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PredictiveSearchModule that = (PredictiveSearchModule) obj;
        // Null-aware comparison: two modules with equal base state and a null query on both sides
        // are equal.
        return query != null ? query.equals(that.query) : that.query == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the usual multiplier of 31; a null query adds 0, which keeps the hash consistent
        // with equals.
        result = 31 * result + (query != null ? query.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<PredictiveSearchModule> CREATOR = new Creator<PredictiveSearchModule>() {
        @Override
        public PredictiveSearchModule createFromParcel(Parcel in) {
            return new PredictiveSearchModule(in);
        }

        @Override
        public PredictiveSearchModule[] newArray(int size) {
            return new PredictiveSearchModule[size];
        }
    };

    public PredictiveSearchModule(Parcel in) {
        super(in);
        // The base constructor reads the parcel, and only moduleType is assigned again here.
        this.moduleType = "PREDICTIVE_SEARCH";
        this.query = null;
    }
}
