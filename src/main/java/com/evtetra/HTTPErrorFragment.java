package com.evtetra;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import app.capture.ClickTracer;

import core.Layouts;
import core.Styles;
import core.ViewIds;

import app.timestamps.Timestamp;

import logging.Logger2;

import app.nav.FragmentNavigator;

/**
 * Error screen with a retry button, shown as a dialog on screens not of normal size and as a
 * replacing fragment on normal ones.
 */
public class HTTPErrorFragment extends DialogFragment {

    private RetryListener retryListener;
    private OnClickListener customClickListener;
    boolean eventBusHandlerAttached;
    /**
     * Sentinel caller id used when no arguments or no caller id were supplied; it is widened to
     * long when read.
     */
    private final int noCallerId = -1;

    public interface RetryListener{
        public void onRetry();
    }

    public HTTPErrorFragment() {
        // Until setRetryListener replaces it, retry is forwarded to the target fragment, if that
        // fragment implements RetryListener.
        retryListener = () -> retryTarget();
    }

    /**
     * This OnClickListener is used by default: it removes the error fragment
     * and notifies the retry listener.
     */
    protected OnClickListener defaultClickListener = new OnClickListener() {
        @Override
        public void onClick(View z) {
            // stop runs in finally so every start is paired even if navigation or the retry
            // throws.
            ClickTracer.start(z);
            try {
                //First remove the error fragment
                FragmentNavigator.removeFragmentByTag(getActivity(), HTTPErrorFragment.class.getName());
                //then replay task
                if (retryListener != null) {
                    // Runs after the removal so a retry that shows a new error screen is not
                    // removed by the same click.
                    retryListener.onRetry();
                }
            }  finally {
                ClickTracer.stop();
            }
        }
    };

    /**
     * This OnClickListener is used only
     * in case when EventBus have subscriber
     */
    protected OnClickListener eventBusClickListener = (View z) -> {
        ClickTracer.start(z);
        try {
            // The posted Timestamp carries the caller id so subscribers can tell which screen's
            // error was retried.
            postCallerEvent(z);
        } finally {
            ClickTracer.stop();
        }
    };

    private void postCallerEvent(View z) {
        Bundle b = getArguments();
        long callerId = noCallerId;

        if (b != null) {
            // Falls back to -1 when the key is absent.
            callerId = b.getLong("HTTPErrorFragment.CALLER_ID", noCallerId);
        }

        Timestamp timestamp = new Timestamp(callerId);
        EventBus.getDefault().post(timestamp);
    }

    private void retryTarget() {
        Fragment targetFragment = getTargetFragment();
        // instanceof is already false for null, so the null check only makes the intent explicit.
        if (targetFragment != null && targetFragment instanceof RetryListener) {
            ((RetryListener) targetFragment).onRetry();
        } else {
            Logger2.logWarn("Default error listener was used, that doing nothing. " +
                    "Did you lose listener reference before?");
        }
    }

    /**
     * Creates an HTTPErrorFragment with the given arguments
     *
     * @param b - put here any additional arguments you want
     * @return HTTPErrorFragment instance
     */
    public static HTTPErrorFragment newInstance(Bundle b) {
        // A null bundle is replaced so onCreateView always finds arguments to read.
        if (b == null) {
            b = new Bundle();
        }
        HTTPErrorFragment f = new HTTPErrorFragment();
        f.setArguments(b);
        return f;
    }

    /**
     * @return tag used when the fragment is shown as a dialog
     */
    public String getDialogTag() {
        // The class name doubles as the tag that the default listener removes by, so the two must
        // stay in step.
        return getClass().getName();
    }

    /**
     * Return <code>true</code> if the screen is not normal. See
     * {@link android.content.res.Configuration#SCREENLAYOUT_SIZE_NORMAL},
     * {@link android.content.res.Configuration#SCREENLAYOUT_SIZE_LARGE}, and
     * {@link android.content.res.Configuration#SCREENLAYOUT_SIZE_XLARGE}.
     */
    public boolean isNonNormalScreen(Context context) {
        // Only the size bits of screenLayout are compared; small, large and xlarge all count as
        // non-normal.
        int size = Configuration.SCREENLAYOUT_SIZE_MASK & context.getResources().getConfiguration().screenLayout;
        boolean isNormal = size == Configuration.SCREENLAYOUT_SIZE_NORMAL;
        return !isNormal;
    }

    /**
     * HTTPErrorFragment have predefined listener for "retry" event,that will be fired
     * when user click on appropriate button. This method let you to specify custom listener
     *
     * @param customListener - custom listener
     */
    public void setRetryListener(RetryListener customListener) {
        // Passing null disables retry notification entirely, since the default listener checks for
        // null.
        retryListener = customListener;
    }

    /**
     * Shows HTTPErrorFragment as dialog on screens that are not of normal size and
     * as static fragment on normal screens
     *
     * @param activity - activity that hosts the fragment
     * @param addToBackStack - whether the static fragment is added to the back stack
     */
    public void showErrorDialog(FragmentActivity activity, boolean addToBackStack) {
        if (isNonNormalScreen(activity)) {
            //Screen size is not normal, so the error is shown as a dialog
            show(activity.getSupportFragmentManager(), getDialogTag());//as a dialog
        } else {
            //On a normal screen the error is shown as a static screen
            //replacing the current screen fragment
            FragmentNavigator.loadFragment(activity, this, ViewIds.fragmentContainer,
                    FragmentNavigator.TransactionType.REPLACE, addToBackStack);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The feature is requested before the dialog's content is set, which the window requires.
        dialog.getWindow().requestFeature(STYLE_NO_TITLE); // No title
        dialog.setCanceledOnTouchOutside(false); // Prevent touch outside
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Bundle b = getArguments();
        setHasOptionsMenu(true);

        //Wrap the inflater so the layout uses the error theme
        Context themedContext = new ContextThemeWrapper(getActivity(), Styles.httpErrorTheme);

        View v = inflater.
                cloneInContext(themedContext).
                inflate(Layouts.httpErrorFragment, container, false);

        View retryButton = v.findViewById(ViewIds.retryButton);

        if (b != null) {
            // A missing key reads as false; without arguments the field keeps its previous value.
            eventBusHandlerAttached = b.getBoolean("HTTPErrorFragment.eventBusHandlerAttached");
        }

        OnClickListener listener;
        // The event bus path takes precedence over both the custom and the default listener and
        // does not remove this fragment.
        if (eventBusHandlerAttached) {
            listener = eventBusClickListener;
        } else {
            listener = customClickListener != null ?
                    customClickListener : defaultClickListener;
        }
        retryButton.setOnClickListener(listener);

        TextView t = (TextView) v.findViewById(ViewIds.errorResponseText);
        TextView t2 = (TextView) v.findViewById(ViewIds.errorHeaderText);

        if (b != null) {
            // Missing keys yield null, which leaves the text views empty.
            t.setText(b.getString("Error Response"));
            t2.setText(b.getString("Error Header"));
        }

        //consume all touches on the error view
        v.setOnTouchListener((View view, MotionEvent motionEvent) -> true);
        return v;
    }
}
