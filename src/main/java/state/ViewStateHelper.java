package state;

import android.os.Parcelable;
import android.view.View;

/**
 * Hands a view's own saved state to the platform and picks it out again on restore.
 */
public final class ViewStateHelper {

    private ViewStateHelper() {
    }

    /**
     * @return the state the view saved, as written; it already wraps the view's super state.
     */
    public static Parcelable save(final View view, final View.BaseSavedState state) {
        return state;
    }

    /**
     * @return the state when it is one that a view saved with {@link #save}, else null.
     */
    public static View.BaseSavedState restore(final View view, final Parcelable state) {
        return state instanceof View.BaseSavedState ? (View.BaseSavedState) state : null;
    }
}
