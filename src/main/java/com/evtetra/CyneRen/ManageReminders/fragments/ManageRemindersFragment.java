/*
 * Lists the user's program reminders and routes taps from the list to other screens. On creation
 * it asks AlarmScheduler to refresh alarms, and it registers alarms for the program list that
 * comes back through onAlarmsReady. Each resume asks the view model to load reminders, and the
 * observed state then drives the view. Loading shows progress; Success fills the RecyclerView
 * through CyneRenAdapter or shows the empty view; NoData shows the empty view. Adapter callbacks
 * and the empty view's click listener navigate with ManageRemindersDirections through
 * NavigationHelper.
 */
package com.evtetra.CyneRen.ManageReminders.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alarms.AlarmScheduler;
import app.capture.ClickTracer;
import app.dialogs.DialogArgumentsHelper;
import app.factory.program.ManageRemindersSubcomponent;
import app.fragment.ViewModelFragment;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper;
import app.cyneren.CyneRenAdapter;
import app.reminders.ManageReminderViewModel;
import resources.Ids;
import resources.Layouts;
import resources.Strings;
import program.state.ProgramDataState;
import reminder.DividerDecoration;

import com.bumptech.glide.Glide;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import account.AccountRepository;

import app.analytics.tracking2.Analytics;

public class ManageRemindersFragment extends ViewModelFragment<ManageReminderViewModel> implements AlarmScheduler.ProgramCallback {

    SettingsRegistry settingsRegistry3;
    DialogArgumentsHelper reminderRepository;
    Analytics analytics;
    AccountRepository sessionManager;
    private RecyclerView recyclerView;
    private CyneRenAdapter adapter;
    private TextView emptyView;
    /**
     * Keyed by program; each Success state replaces it with the state's own map rather than
     * merging into it.
     */
    private Map<ProgramData, String> reminderMap;
    private RemoteHandledExceptionLogger exceptionLogger;

    private ManageReminderViewModel viewModel;


    /**
     * Set on the empty view each time that view is shown. It records the action on the error
     * logger when one exists, tracks the click and opens live notifications.
     */
    private final View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracer.onClickEnter(v);
            try {
                if (ReferenceCheckerHelper.isNotNull(exceptionLogger)) {
                    exceptionLogger.setCustomKey("ACTION", "Manage Reminders Program Guide");
                }
                analytics.trackEvent("manage reminder", "click here");
                openLiveNotifications();
            } finally {
                ClickTracer.onClickExit();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return Layouts.fragmentManageReminders;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider subcomponentBuilderProvider) {
        final ManageRemindersSubcomponent manageRemindersSubcomponent = subcomponentBuilderProvider.get(ManageRemindersSubcomponent.Builder.class)
                .build();
        manageRemindersSubcomponent.inject(this);
    }

    @Override
    public boolean onBackPressed2() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Passes this fragment as the callback, so onAlarmsReady later receives the program list
        // to register.
        AlarmScheduler.refreshAlarmsWithCallback(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() instanceof HomePageActivity) {
            exceptionLogger = ((HomePageActivity) getActivity()).getHomeComponent().getErrorLogger();
        }

        viewModel = obtainViewModel(ManageReminderViewModel.class);
        View view = super.onCreateView(inflater, container, savedInstanceState);

        this.reminderMap = new HashMap<>();
        this.recyclerView = view.findViewById(Ids.remindersList);
        this.emptyView = view.findViewById(Ids.remindersEmpty);
        // The adapter is built here but not attached; the RecyclerView gets it only in
        // showProgramList after a non-empty Success. adapterCallbacks is already set because field
        // initializers run at construction.
        this.adapter = new CyneRenAdapter(getActivity(), reminderMap, getScreenId(), adapterCallbacks, Glide.with(this), settingsRegistry3, reminderRepository, sessionManager, this, analytics);
        recyclerView.addItemDecoration(new DividerDecoration(getResources()));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    public FragmentNavigator.FragmentDestination getScreenId() {
        return FragmentNavigator.FragmentDestination.MANAGE_REMINDERS_FRAGMENT;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the info or IROA screen refreshes the list.
        viewModel.loadReminders();
        analytics.trackScreenView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Adds the screen title to error reports only when a logger was found and the title is not
        // blank.
        if (ReferenceCheckerHelper.isNotNull(exceptionLogger) && ReferenceCheckerHelper.hasNonBlankText(getTitle())) {
            exceptionLogger.setCustomKey("SCREEN", getTitle());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        observeState();

    }

    private void observeState() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        viewModel.getState().observe(getViewLifecycleOwner(), this::handleState);
    }

    private void handleState(ProgramDataState state) {
        // Any state other than these three is ignored and leaves the view unchanged.
        if (state instanceof ProgramDataState.Loading) {
            showLoading();
        } else if (state instanceof ProgramDataState.Success) {
            showReminders((ProgramDataState.Success) state);
        } else if (state instanceof ProgramDataState.NoData) {
            onLoadError();
        }
    }

    private void showReminders(ProgramDataState.Success success) {
        hideLoading();
        final ProgramDataState.Success successfulState = (success);
        // Empties the map the field currently holds, then points the field at the Success state's
        // own map.
        this.reminderMap.clear();

        this.reminderMap = successfulState.getProgramData();
        // Example: a Success with two programs shows the list, and one with zero programs shows
        // the empty view.
        if (!reminderMap.isEmpty()) {
            showProgramList(reminderMap);
        } else {
            showEmptyState();
        }
    }

    private void showProgramList(final Map<ProgramData, String> reminderMap) {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        if (!reminderMap.isEmpty()) {
            // After showEmptyState the adapter is null, so the next non-empty result builds a new
            // adapter with that map instead of calling replacePrograms.
            if (adapter != null) {
                adapter.replacePrograms(reminderMap);
            } else {
                adapter = new CyneRenAdapter(getActivity(), reminderMap, getScreenId(), adapterCallbacks, Glide.with(this), settingsRegistry3, reminderRepository, sessionManager, this, analytics);
            }


            // Set on every call, even when the adapter object is unchanged.
            recyclerView.setAdapter(adapter);
        } else {
            showEmptyState();
        }
    }

    private void onLoadError() {
        hideLoading();
        showEmptyState();
    }


    @Override
    public void onAlarmsReady(List<ProgramData> programDataList) {
        AlarmScheduler.registerAlarmsFor(getActivity(), programDataList);
    }


    private void showEmptyState() {
        // Dropping the adapter makes showProgramList build a new one next time.
        adapter = null;
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(retryClickListener);
    }

    private void navigateToIroa(final String channelCode, final Date startTime, final String titleArgName) {
        ManageRemindersDirections.ActionToIroa action = ManageRemindersDirections.actionToIroa(channelCode, startTime, titleArgName);
        NavigationHelper.navigate(this, action, null);
    }


    private void navigateToInfo(ProgramData program, String titleArgName) {
        // The info action gets the program's show title in its title slot and false for
        // backAfterRemove, so the info screen's holder gets no dismiss listener. The adapter's
        // titleArgName goes in the salesDivision slot, which ManageReminderInfoFragment uses as
        // its group id.
        ManageRemindersDirections.ActionToManageReminderInfo infoAction = ManageRemindersDirections.actionToManageReminderInfo(program, program.getShowTitle(), false, titleArgName);
        NavigationHelper.navigate(this, infoAction, null);
    }

    private void openLiveNotifications() {
        NavigationHelper.navigate(this, ManageRemindersDirections.actionToLiveNotifications(), null);
    }

    private void openLiveWatch(String channelCode) {
        ManageRemindersDirections.ActionToWatchLive action = ManageRemindersDirections.actionToWatchLive(channelCode);
        NavigationHelper.navigate(this, action, null);
    }

    /**
     * Instantiated at construction, before onCreateView passes it to the adapter; each callback
     * maps one adapter event to a navigation or to the empty state.
     */
    CyneRenAdapter.Listener adapterCallbacks = new CyneRenAdapter.Listener() {
        @Override
        public void onProgramClick(ProgramData program, String titleArgName) {
            navigateToInfo(program, titleArgName);
        }

        @Override
        public void onStartTimeSet(String channelCode, Date startTime) {
            // The start and end callbacks both open the IROA screen and differ only in the title
            // string they pass.
            navigateToIroa(channelCode, startTime, getString(Strings.startTimeIroaTitle));
        }

        @Override
        public void onEndTimeSet(String channelCode, Date endTime) {
            navigateToIroa(channelCode, endTime, getString(Strings.endTimeIroaTitle));
        }

        @Override
        public void onEmpty() {
            // Lets the adapter switch this screen to the empty view, which also drops the adapter.
            showEmptyState();
        }

        @Override
        public void onShowDetails(String channel) {
            openLiveWatch(channel);
        }
    };
}
