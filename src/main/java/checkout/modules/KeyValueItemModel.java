/*
 * Extends the option-list model with a label, an ordered list of key and value text pairs, and a
 * list of title options. equals and hashCode add the label and pairs to the parent's comparison.
 * After the parent's data, the parcel carries the label, then the pairs as a count followed by
 * alternating keys and values, then the title options.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.utils.ParcelableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.pool.Pair2;

public class KeyValueItemModel extends CommonOptionListModel {

    /**
     * Must stay non-null, because equals and hashCode call methods on it directly.
     */
    public String label = "";
    /**
     * The default is an immutable empty list, so adding to a freshly constructed model's list
     * throws UnsupportedOperationException, while a list restored from a parcel is a mutable
     * ArrayList.
     */
    public List<Pair2<CharSequence, CharSequence>> keyValuePairs = Collections.emptyList();
    /** The options an address form's title field shows, led by the label shown while none is chosen. */
    public List<CharSequence> titleOptions = Collections.emptyList();

    public KeyValueItemModel(int titleResId, int order) {
        super(titleResId, order);
    }

    public KeyValueItemModel(int titleResId, int order, boolean isNoDelivery) {
        super(titleResId, order, isNoDelivery);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        KeyValueItemModel that = (KeyValueItemModel) o;

        if (!label.equals(that.label)) return false;
        return keyValuePairs != null ? keyValuePairs.equals(that.keyValuePairs) : that.keyValuePairs == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + (keyValuePairs != null ? keyValuePairs.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableUtils.writeString(label, dest);

        // The pairs travel as a count followed by each key and value, so the list order and
        // repeated keys are kept.
        dest.writeInt(keyValuePairs.size());
        for (Pair2<CharSequence, CharSequence> pair : keyValuePairs) {
            dest.writeValue(pair.first);
            dest.writeValue(pair.second);
        }
        dest.writeList(titleOptions);
    }

    protected KeyValueItemModel(Parcel in) {
        super(in);
        label = ParcelableUtils.readNonNullString(in);
        keyValuePairs = new ArrayList<>();
        // For example, the pairs (a, 1) and (b, 2) are written as 2, a, 1, b, 2, while a count of
        // 0 yields an empty list.
        int count = in.readInt();

        // Pairs are rebuilt in the order they were written in.
        for (int i = 0; i < count; i++) {
            CharSequence key = (CharSequence) in.readValue(getClass().getClassLoader());
            CharSequence value = (CharSequence) in.readValue(getClass().getClassLoader());
            keyValuePairs.add(Pair2.create(key, value));
        }
        titleOptions = new ArrayList<>();
        // Restored into a new ArrayList that readList fills in the written order.
        in.readList(titleOptions, getClass().getClassLoader());
    }

    public static final Parcelable.Creator<KeyValueItemModel> CREATOR = new Parcelable.Creator<KeyValueItemModel>() {
        @Override
        public KeyValueItemModel createFromParcel(Parcel source) {
            return new KeyValueItemModel(source);
        }

        @Override
        public KeyValueItemModel[] newArray(int size) {
            return new KeyValueItemModel[size];
        }
    };
}
