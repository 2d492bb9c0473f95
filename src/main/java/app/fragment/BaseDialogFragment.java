/*
 * Base for dialog-style fragments that float as a dialog on large screens and sit in the
 * activity's fragment container on phones, with isTablet() choosing the path for showing, progress
 * and errors. On phones it toggles the activity's container frame found in onCreateView; on
 * tablets it uses dialog fragments instead. Network failures arrive as EventBus events on the main
 * thread, which clear progress and show the stored error for the last requested service, with this
 * fragment as retry listener. Subclasses supply the layout and tag; callers register for events,
 * and onDestroyView unregisters.
 */
package app.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.actionbar.ActionBarTitleHelper;
import app.alarms.AppSettings2;
import app.alarms.NetworkErrorLoader;
import app.alarms.NetworkErrorStore;
import app.events.NetworkErrorEvent;
import app.events.NetworkErrorRetryEvent;
import logging.Logger2;
import app.nav.FragmentNavigator;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;

import com.evtetra.HTTPErrorFragment;
import com.evtetra.QVCApplication;
import com.evtetra.common.ProgressDialogFragment;
import com.evtetra.fragment.ProgressBarFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public abstract class BaseDialogFragment extends DialogFragment implements
        HTTPErrorFragment.RetryListener, OnBackPressedHandler {

    public final String tag = "BaseDialogFragment";

    /**
     * The frame for the fragment content; used for showing/hiding loading spinner and network error.
     */
    FrameLayout contentContainer;

    /**
     * Holds the last title read from the arguments in onResume on phones.
     */
    private String titleArg;

    /**
     * Hides the content frame on phones, then removes any fragment tagged with HTTPErrorFragment's
     * class name and returns the result of that removal, so it clears the error view.
     */
    private boolean showErrorFragment() {
        if (!isTablet()) {
            setContentVisible(false);
        }
        return FragmentNavigator.removeFragmentByTag(getActivity(), HTTPErrorFragment.class.getName());
    }

    /**
     * Looks up the stored error for AppSettings2.lastWebServiceRequested and passes its title,
     * header and text to a new HTTPErrorFragment under fixed argument keys, with the action bar
     * flag set.
     */
    private void showNetworkError() {
        NetworkErrorStore.NetworkError error = NetworkErrorLoader.getError(AppSettings2.lastWebServiceRequested);

        Bundle args = new Bundle();
        args.putString("Error Title", error.title);
        args.putBoolean("is_show_actionbar", true);
        args.putString("Error Header", error.header);
        args.putString("Error Response", error.errorText);
        HTTPErrorFragment fragment = HTTPErrorFragment.newInstance(args);
        // Shown as a dialog on every screen size; on phones the content frame is made visible
        // again afterwards.
        fragment.showErrorDialog(getActivity(), false);

        if (!isTablet()) {
            setContentVisible(true);
        }

        // Registers this fragment as the retry listener, which subclasses hook by overriding
        // onRetry.
        fragment.setRetryListener(this);
    }

    /**
     * Dismisses the progress indicator: on tablets any ProgressDialogFragment, on phones the
     * ProgressBarFragment by tag after hiding the content frame; returns false when no activity is
     * attached.
     */
    public boolean showProgress() {
        if (getActivity() != null) {
            if (isTablet()) {
                return ProgressDialogFragment.dismissExisting(getActivity().getSupportFragmentManager());
            } else {
                setContentVisible(false);
                return FragmentNavigator.removeFragmentByTag(getActivity(), ProgressBarFragment.class.getName());
            }
        } else {
            return false;
        }
    }

    /**
     * Dismisses the progress indicator, as {@link #showProgress()} does.
     */
    public boolean hideProgress() {
        return showProgress();
    }

    /**
     * True only for large and extra-large layouts: the size bits are masked from screenLayout and
     * compared with NORMAL, so LARGE (3) > NORMAL (2) counts while NORMAL does not; read from the
     * application context.
     */
    public boolean isTablet() {
        return (QVCApplication.getAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }

    /**
     * Subclasses return false to stop onResume from setting the action bar title.
     */
    protected boolean useTitleArg() {
        return true;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * No-op until onCreateView has found the container, and whenever the activity has none.
     */
    public void setContentVisible(boolean visible) {
        if (contentContainer != null) {
            contentContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows this fragment's view in a {@link FragmentActivity}.
     *
     * @param activity        - the parent {@link FragmentActivity}
     * @param transactionType - the fragment transaction type
     * @param addToBackStack  - whether this fragment should be added to the back stack
     */
    public void showIn(FragmentActivity activity, FragmentNavigator.TransactionType transactionType, boolean addToBackStack) {
        // Tablets show this as a dialog tagged with getFragmentTag(); phones load it into the
        // activity through FragmentNavigator with the given transaction type and back-stack
        // choice.
        if (isTablet()) {
            show(activity.getSupportFragmentManager(), getFragmentTag());
        } else {
            FragmentNavigator.loadFragmentDefault(activity, this, transactionType, addToBackStack);
        }
    }

    public void replace(FragmentActivity activity, boolean addToBackStack) {
        showIn(activity, FragmentNavigator.TransactionType.REPLACE, addToBackStack);
    }

    public abstract String getFragmentTag();

    /**
     * Counterpart of showProgress: tablets get a progress dialog with the progress message, phones
     * get the content frame shown and the progress bar fragment placed into the fragment
     * container; nothing happens without an activity.
     */
    public void showProgressIndicator() {
        if (getActivity() != null) {
            if (isTablet()) {
                ProgressDialogFragment.show2(getActivity().getSupportFragmentManager(), getString(ResourceIdsPrimary.progress_message), "");
            } else {
                setContentVisible(true);
                FragmentNavigator.navigateFromActivity(getActivity(), FragmentNavigator.FragmentDestination.PROGRESS_BAR_FRAGMENT, FragmentNavigator.TransactionType.REPLACE, ResourceIdsPrimary2.fragment_container, null, false);
            }
        }
    }

    public void registerEventBus() {
        EventBus eventBus = EventBus.getDefault();
        // The isRegistered check lets this be called repeatedly without registering twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public void unregisterEventBus() {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Clears any progress indicator and error fragment, then returns false to the back-press
     * caller.
     */
    @Override
    public boolean onBackPressed2() {
        showProgress();
        showErrorFragment();
        return false;
    }

    @Override
    public void onRetry() {
        // Do nothing by default
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Looked up in the activity's view, not the inflated layout, so setContentVisible toggles
        // the activity's fragment container.
        contentContainer = (FrameLayout) requireActivity().findViewById(ResourceIdsPrimary2.fragment_container);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view goes away stops EventBus from delivering events to a
        // fragment without a view.
        unregisterEventBus();
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread only while registered; progress is cleared before the error
     * dialog appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetworkErrorEvent networkErrorEvent) {
        Logger2.log("NetworkErrorEvent");
        showProgress();
        // Shows the stored error for the last requested service.
        showNetworkError();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title comes only from arguments, only on phones, and only when useTitleArg() allows
        // it; a missing key passes null to the title helper.
        if (getArguments() != null && useTitleArg() && !isTablet()) {
            titleArg = getArguments().getString("title_arg_name");
            ActionBarTitleHelper.setTitle(requireActivity(), titleArg);
        }
    }

    /**
     * Handles the retry event the same way as NetworkErrorEvent, clearing progress and showing the
     * stored error again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetworkErrorRetryEvent event) {
        Logger2.log("NetworkErrorEvent");
        showProgress();
        showNetworkError();
    }
}
