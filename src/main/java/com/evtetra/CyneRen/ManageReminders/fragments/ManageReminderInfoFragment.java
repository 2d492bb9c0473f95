/*
 * Shows one program's reminder details on a single screen and routes its buttons to other screens.
 * Injected fields come from a subcomponent. onCreateView builds a ProgramViewHolder over the
 * inflated layout, and onViewCreated then reads the navigation arguments and hands the holder the
 * program, a group id and three click handlers. The handlers open live TV or the IROA screen
 * through NavigationHelper2 and log analytics events. The holder must exist before bindProgram
 * runs, and the fragment lifecycle ensures this because onCreateView precedes onViewCreated.
 */
package com.evtetra.CyneRen.ManageReminders.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.capture.ClickTracer;
import app.dialogs.DialogArgumentsHelper;
import app.factory.program.ManageReminderInfoSubcomponent;
import app.fragment.BaseScreenFragment;
import app.livetv.LiveFragmentArgs;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import app.cyneren.CyneRenAdapter;
import app.cyneren.ui.CyneRenVideoViewHolder;
import app.cyneren.ui.ProgramViewHolder;
import resources.Ids;
import resources.Layouts;
import resources.Strings;

import com.bumptech.glide.Glide;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.CyneRen.entity.EventData;
import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.products.iroa.IROAFragmentArgs;

import app.analytics.tracking2.Analytics;

import account.AccountRepository;

import qvc.cyneren.args.ManageReminderInfoFragmentArgs;

import java.util.Date;

public class ManageReminderInfoFragment extends BaseScreenFragment implements ProgramViewHolder.DismissListener {

    SettingsRegistry settingsRegistry2;
    NavigationHelper2 navigator;
    AccountRepository sessionManager;
    DialogArgumentsHelper reminderRepository;
    Analytics analytics;
    private Context context = null;
    /**
     * Created in onCreateView and used by every later step; a video variant is also registered as
     * a lifecycle observer while the fragment is started.
     */
    private ProgramViewHolder presenter2;
    private ProgramData programData = null;
    private DisplayMetrics displayMetrics = null;
    /**
     * Stays null unless the host activity is a HomePageActivity, so each use checks it first.
     */
    private RemoteHandledExceptionLogger exceptionLogger;

    @Override
    public int getLayoutId() {
        return Layouts.fragmentManageReminderInfo;
    }

    /**
     * Closes the screen through the activity's back handling; getActivity() is dereferenced
     * directly, so the fragment must still be attached when the holder calls this.
     */
    @Override
    public void onDismiss() {
        getActivity().onBackPressed();
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider subcomponentBuilderProvider) {
        // Builds a fresh subcomponent and injects this fragment; settingsRegistry2,
        // reminderRepository and sessionManager must be set by the time onCreateView runs, because
        // initPresenter passes them to the holder.
        ManageReminderInfoSubcomponent manageReminderInfoSubcomponent = subcomponentBuilderProvider.get(ManageReminderInfoSubcomponent.Builder.class)
                .build();
        manageReminderInfoSubcomponent.inject(this);
    }

    @Override
    public boolean onBackPressed2() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        this.context = getActivity();
        // Fills the metrics from the activity's default display, which needs the fragment to be
        // attached at this point.
        this.displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a HomePageActivity host supplies an error logger; under any other host
        // exceptionLogger stays null and onStart skips the SCREEN key.
        if (getActivity() instanceof HomePageActivity) {
            exceptionLogger = ((HomePageActivity) getActivity()).getHomeComponent().getErrorLogger();
        }

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Replaces whatever layout params the base inflation produced, so the root fills its
        // parent in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Must run before onViewCreated, because readArguments and bindProgram both dereference
        // presenter2.
        initPresenter(view);
        return view;
    }

    private void initPresenter(View view) {
        presenter2 = CyneRenAdapter.createViewHolder(view, Glide.with(this), settingsRegistry2, reminderRepository, sessionManager, this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the video holder is added as an observer, and onStop removes it under the same
        // check, so each registration lasts from a start to the matching stop.
        if (presenter2 instanceof CyneRenVideoViewHolder) {
            getLifecycle().addObserver(presenter2);
        }

        // Tags remote error reports with the screen title, but only when a logger exists and the
        // title has non-blank text.
        if (ReferenceCheckerHelper.isNotNull(exceptionLogger) && ReferenceCheckerHelper.hasNonBlankText(getTitle())) {
            exceptionLogger.setCustomKey("SCREEN", getTitle());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (presenter2 instanceof CyneRenVideoViewHolder) {
            getLifecycle().removeObserver(presenter2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // With no arguments nothing is bound, and the layout stays as inflated.
        if (arguments != null) {
            readArguments(arguments);
        }
    }

    /**
     * Decodes the bundle with the generated args class and binds the program, using the
     * salesDivision value as the group id. When the caller is ManageRemindersFragment, that slot
     * holds the adapter's titleArgName and backAfterRemove is false.
     */
    public void readArguments(Bundle args) {
        ManageReminderInfoFragmentArgs fragmentArgs = ManageReminderInfoFragmentArgs.fromBundle(args);

        final boolean mBackAfterRemove = fragmentArgs.getBackAfterRemove();

        ProgramData program = fragmentArgs.getProgramData();
        // bindProgram runs first, so the holder's dismissListener is assigned only after binding.
        bindProgram(fragmentArgs.getSalesDivision(), program);

        // only let the holder dismiss this screen when backAfterRemove is set
        if (mBackAfterRemove) {
            presenter2.dismissListener = this;
        }
    }

    public void bindProgram(String groupId, ProgramData programData) {
        // A null program or a detached fragment shows the empty view instead of the content.
        if (programData != null && getActivity() != null) {

            requireView().findViewById(Ids.programInfoContent).setVisibility(View.VISIBLE);
            requireView().findViewById(Ids.programInfoEmpty).setVisibility(View.GONE);

            this.programData = programData;

            final TextView eventName = requireView().findViewById(Ids.eventName);

            // When eventData is null the eventName view keeps its inflated visibility; a null or
            // empty name hides it.
            final EventData eventData = programData.getEventData();
            if (eventData != null) {
                final String programEventName = eventData.getEventName();
                if (programEventName != null && !programEventName.isEmpty()) {
                    eventName.setText(programEventName);
                    eventName.setVisibility(View.VISIBLE);
                } else {
                    eventName.setVisibility(View.GONE);
                }
            }


            FragmentActivity activity = getActivity();

            // The toolbar title is set only when the host is an AppCompatActivity that has a
            // support action bar.
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;

                if (appCompatActivity.getSupportActionBar() != null) {
                    appCompatActivity.getSupportActionBar().setTitle(getString(Strings.reminderInfoTitle));
                }
            }


            // Each click handler calls ClickTracer exit in a finally block, so tracing is closed
            // even if navigation throws. The group id captured here becomes the channel code for
            // all three destinations.
            presenter2.bind(getActivity(), programData, groupId, this.getScreenId(), analytics, (view -> {
                ClickTracer.onClickEnter(view);
                try {
                    watchLive(groupId, view);
                } finally {
                    ClickTracer.onClickExit();
                }
            }), (view -> {
                ClickTracer.onClickEnter(view);
                try {
                    setReminder(groupId, programData, view);
                } finally {
                    ClickTracer.onClickExit();
                }
            }), (view -> {
                ClickTracer.onClickEnter(view);
                try {
                    removeReminder(groupId, programData, view);
                } finally {
                    ClickTracer.onClickExit();
                }
            }));
            // Scrolls the holder back to its top after each bind.
            presenter2.scrollToTop();
        } else {
            getView().findViewById(Ids.programInfoContent).setVisibility(View.GONE);
            getView().findViewById(Ids.programInfoEmpty).setVisibility(View.VISIBLE);
        }
    }

    private void watchLive(final String channelCode, View eventSource) {
        watchLiveTv(channelCode);
    }

    /**
     * Opens the IROA screen for the date from getStartDateTimeOrNow with the end-time title, then
     * tracks that same title under "manage reminder".
     */
    private void setReminder(final String channelCode, final ProgramData programData, View eventSource) {
        navigateToProducts(channelCode, programData.getStartDateTimeOrNow(), getString(Strings.endTimeIroaTitle));
        analytics.trackEvent("manage reminder", getString(Strings.endTimeIroaTitle));
    }

    /**
     * Goes to the same IROA screen with the same date but the start-time title, and logs no
     * analytics event.
     */
    private void removeReminder(final String channelCode, final ProgramData programData, View eventSource) {
        navigateToProducts(channelCode, programData.getStartDateTimeOrNow(), getString(Strings.startTimeIroaTitle));
    }

    /**
     * Packs channel, date and title into IROAFragmentArgs and navigates to the IROA fragment id;
     * both navigation calls in this class pass true as the third argument.
     */
    private void navigateToProducts(final String channelCode, final Date startTime, final String titleArgName) {
        Bundle action = new IROAFragmentArgs.Builder()
                .setLastSelectedChannel(channelCode)
                .setLastSelectedShowDate(startTime)
                .setTitleArgName(titleArgName)
                .build()
                .toBundle();

        navigator.navigate(Ids.iroaFragment, action, true);
    }

    /**
     * Navigates to the live-video destination's container id with the channel code, then tracks a
     * watch-live event.
     */
    private void watchLiveTv(final String channel) {
        Bundle action = new LiveFragmentArgs.Builder()
                .setChannelCode(channel)
                .build()
                .toBundle();

        navigator.navigate(FragmentNavigator.FragmentDestination.LIVE_VIDEO.getContainerId(), action, true);
        analytics.trackEvent("manage reminder", "watch qvc tv live");
    }

    /**
     * Passed to the holder in bind as this screen's identifier.
     */
    public FragmentNavigator.FragmentDestination getScreenId() {
        return FragmentNavigator.FragmentDestination.MANAGE_REMINDER_INFO_FRAGMENT;
    }
}
