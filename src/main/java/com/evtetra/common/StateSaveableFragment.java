package com.evtetra.common;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Adds support for {@link androidx.fragment.app.Fragment#onSaveInstanceState(Bundle)} while
 * checking that the view is valid before performing the save state operation.
 * <p/>
 * Subclasses can override:
 * <p/>
 * - {@link #onSaveState(Bundle)}
 * - {@link #onRestoreState(Bundle)}
 * <p/>
 * Subclasses should not override:
 * <p/>
 * - {@link #onSaveInstanceState(Bundle)}
 */
public class StateSaveableFragment extends Fragment {
    public static final String ARG_SAVED_STATE_BUNDLE = "ARG_SAVED_STATE_BUNDLE";
    private boolean mIsValidForSaveState;
    private Bundle mSavedBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation, the nested bundle wins when an earlier save happened before a view
        // existed; otherwise the whole saved state is treated as subclass data.
        if (savedInstanceState != null) {
            mSavedBundle = savedInstanceState.getBundle(ARG_SAVED_STATE_BUNDLE);
            if (mSavedBundle == null) {
                mSavedBundle = savedInstanceState;
            }
            onRestoreState(mSavedBundle);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Before onViewCreated runs, onSaveState is skipped and the last restored bundle is passed
        // on unchanged, so state survives a second recreation.
        if (mIsValidForSaveState) {
            onSaveState(outState);
        } else if (mSavedBundle != null) {
            outState.putBundle(ARG_SAVED_STATE_BUNDLE, mSavedBundle);
        }
    }

    /**
     * Override this method to add data to the bundle that will be used for saving the state.
     *
     * @param state The bundle to save data in.
     */
    public void onSaveState(Bundle state) {
    }

    /**
     * Override this method to read data from the saved state bundle.
     *
     * @param savedState The saved state bundle containing the data.
     */
    public void onRestoreState(Bundle savedState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // From here on, every save goes through onSaveState until the view is destroyed.
        mIsValidForSaveState = true;
    }

    @Override
    public void onDestroyView() {
        mSavedBundle = new Bundle();
        onSaveState(mSavedBundle);
        mIsValidForSaveState = false;
        super.onDestroyView();
    }
}
