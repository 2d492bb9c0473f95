/*
 * Stores the saved hierarchy state of one item view, keyed by the ids of the views inside it, and
 * writes it to a Parcel as a count, an id array and a parallel state array. When saving or
 * restoring, a root view with no id is given a placeholder id for the duration of the call,
 * because Android only saves and restores state for views that have an id. Afterwards the root's
 * own id is put back.
 */
package app.modules;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.evtetra.cms.ViewIds;

public class SavedViewState extends SparseArray<Parcelable> implements Parcelable {
    public static final Creator<SavedViewState> CREATOR = ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<SavedViewState>() {
        @Override
        public SavedViewState createFromParcel(Parcel in, ClassLoader loader) {
            // Reads the same three parts that writeToParcel writes, in the same order; the array
            // is presized from the count so readIntArray can fill it.
            final int size = in.readInt();
            final int[] ids = new int[size];
            in.readIntArray(ids);
            final Parcelable[] states = in.readParcelableArray(loader);
            return new SavedViewState(size, ids, states);
        }

        @Override
        public SavedViewState[] newArray(final int size) {
            return new SavedViewState[size];
        }
    });

    public SavedViewState() {
    }

    /**
     * Rebuilds the map by pairing ids[i] with states[i], so both arrays must hold at least size
     * elements.
     */
    private SavedViewState(final int size, int[] ids, Parcelable[] states) {
        super(size);
        for (int i = 0; i < size; ++i) {
            put(ids[i], states[i]);
        }
    }

    private void ensureViewId(View view) {
        // Only a root view without an id is changed; a view that already has an id keeps it.
        if (view.getId() == View.NO_ID) {
            view.setId(ViewIds.stateHolderId);
        }
    }

    public void restoreViewState(View view) {
        // The id is captured before ensureViewId so it can be put back afterwards, which leaves
        // the placeholder id in place only during the call.
        final int id = view.getId();

        ensureViewId(view);
        view.restoreHierarchyState(this);
        view.setId(id);
    }

    public void saveViewState(View view) {
        // Same order as in restoreViewState: the root's state is filed under the placeholder id,
        // and the view's real id is set back after saving.
        final int id = view.getId();

        ensureViewId(view);
        view.saveHierarchyState(this);
        view.setId(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Splits the sparse array into two parallel arrays in key order, which the creator pairs
        // up again by index.
        final int size = size();
        final int[] ids = new int[size];
        final Parcelable[] states = new Parcelable[size];

        for (int i = 0; i < size; ++i) {
            ids[i] = keyAt(i);
            states[i] = valueAt(i);
        }

        dest.writeInt(size);
        dest.writeIntArray(ids);
        dest.writeParcelableArray(states, flags);
    }
}
