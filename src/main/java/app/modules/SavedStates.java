/*
 * Holds the saved view hierarchy state for each list item, keyed by item id, and can be written to
 * and read from a Parcel. The adapter saves into it when a view is rebound or recycled and
 * restores from it on bind.
 */
package app.modules;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.collection.LongSparseArray;

public class SavedStates extends LongSparseArray<SavedViewState> implements Parcelable {
    public static final Creator<SavedStates> CREATOR = new Creator<SavedStates>() {
        public SavedStates createFromParcel(Parcel in) {
            // Reads in the exact order writeToParcel writes: a count, then for each entry a long
            // key followed by its state.
            final int size = in.readInt();
            // Presized to the count that was read, so the puts that follow do not grow the array.
            final SavedStates states = new SavedStates(size);

            for (int i = 0; i < size; ++i) {
                states.put(in.readLong(), in.readParcelable(SavedViewState.class.getClassLoader()));
            }

            return states;
        }

        public SavedStates[] newArray(final int size) {
            return new SavedStates[size];
        }
    };

    public SavedStates() {
    }

    private SavedStates(final int capacity) {
        super(capacity);
    }

    public void restoreViewState(final long id, final View view) {
        // An id with no saved state leaves the view untouched.
        final SavedViewState state = get(id);

        if (state != null) {
            state.restoreViewState(view);
        }
    }

    public void saveViewState(final long id, final View view) {
        // Reuses the existing state for the id, so later saves overwrite matching view entries and
        // keep the rest; put then stores a newly created state.
        SavedViewState state = get(id);

        if (state == null) {
            state = new SavedViewState();
        }

        state.saveViewState(view);
        put(id, state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final int size = size();
        dest.writeInt(size);

        for (int i = 0; i < size; ++i) {
            dest.writeLong(keyAt(i));
            // Each value is written with its class, so createFromParcel can rebuild it with the
            // SavedViewState class loader.
            dest.writeParcelable(valueAt(i), 0);
        }
    }
}
