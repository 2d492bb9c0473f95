/*
 * Shows a full-size progress indicator in a fragment. It inflates a layout under the progress bar
 * theme, centers the container and makes the container and bar visible once the view exists. A
 * touch listener on the container absorbs touches while it is shown. onCreateView must run before
 * onViewCreated, because it fills the fields that the second method uses.
 */
package com.evtetra.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import resources.LayoutIds;
import resources.StyleIds;
import resources.ViewIds;

public class ProgressBarFragment extends Fragment {

    /**
     * The inflated layout, also returned as the fragment's view.
     */
    View rootView;

    /**
     * This is the inner LinearLayout from the inflated layout, not the parent passed to
     * onCreateView, which has the same name there.
     */
    LinearLayout container;

    /**
     * Becomes true in showProgress, and nothing here sets it back.
     */
    public boolean progressShown = false;

    private boolean consumeTouch = true;

    private ProgressBar progressBar;

    /**
     * Ignores the view and the event, and returns consumeTouch, which stays true in this class.
     */
    private boolean shouldConsumeTouch(View v, MotionEvent event) {
        return this.consumeTouch;
    }

    private void showProgress() {
        container.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressShown = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cloned inflater gives the inflated views the progress bar theme without changing the
        // activity's own inflater.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), StyleIds.progressBarTheme));
        // Inflating with attachToRoot set to false lets the fragment manager add the view to the
        // parent.
        rootView = inflater.inflate(LayoutIds.progressBarLayout, container, false);
        this.container = (LinearLayout) rootView.findViewById(ViewIds.progressContainer);
        this.container.setGravity(Gravity.CENTER);

        progressBar = (ProgressBar) rootView.findViewById(ViewIds.progressBar);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning true marks every touch on the container as handled, so the touch goes no
        // further.
        container.setOnTouchListener((v, event) -> shouldConsumeTouch(v, event));

        // Runs after the listener is set, so touches are handled as soon as the progress shows.
        showProgress();
    }

}
