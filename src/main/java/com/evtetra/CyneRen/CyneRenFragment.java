/*
 * Shows the program guide as a horizontally paged list of days, one child page per day from the
 * first to the last date the injected range calculator allows. The shown day lives in one mutable
 * Calendar that onCreate restores or sets to now, that onCreateView may move to the hour carried
 * by the sourceCode argument, and that updateDate rewrites on every page selection. Channel
 * changes from the toolbar selector rebuild every page, and the calendar screen answers through an
 * event-bus callback that jumps the pager. Program taps on the current page either refresh an
 * embedded reminder-details child or navigate to the reminder screen.
 */
package com.evtetra.CyneRen;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.CyneRen.ManageReminders.fragments.ManageReminderInfoFragment;
import com.evtetra.CyneRen.calendar.CyneRenCalendarFragment;
import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import app.alarms.CalendarUtils;
import app.calendar.DateRangeCalculator;
import app.capture.ClickTracer;
import app.channel2.ChannelDataEntry;
import app.factory.program.CyneRenSubcomponent;
import app.factory.sales.ChannelsToolbarController;
import app.factory.sales.SalesDivisionPrefs;
import app.fragment.BaseScreenFragment;
import logging.Logger2;
import app.nav.NavigationHelper;
import app.navigation4.NavigationArgs;
import com.evtetra.R;
import app.tracking.EventTracker;
import javax.inject.Provider;

import date.format.DateFormatter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cyneren.cache.ProgramDataCache;
import cyneren.cache.ProgramDateUtils;
import cyneren.cache.CyneRenFragment2;
import cyneren.cache.ProgramSelectionListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasNonBlankText;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNull;

public class CyneRenFragment extends BaseScreenFragment implements ProgramSelectionListener {

    /**
     * Remembers the last tapped program so it survives recreation; it is saved under HOLDER and
     * read back in onCreate.
     */
    public static class ProgramSelection implements Parcelable {

        private final String channelName;
        private final String sourceCode;

        private final Calendar calendar;

        private final ProgramData programData;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in this order and the Parcel constructor reads them back in the
            // same order; changing one side alone misaligns every later field.
            dest.writeString(this.channelName);
            dest.writeString(this.sourceCode);
            dest.writeSerializable(this.calendar);
            dest.writeParcelable(this.programData, 0);
        }

        public ProgramSelection(String channelName, String sourceCode, Calendar calendar,
                                ProgramData programData) {
            this.channelName = channelName;
            this.sourceCode = sourceCode;
            this.calendar = calendar;
            this.programData = programData;
        }

        public ProgramData getProgramData() {
            return programData;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public static final Parcelable.Creator<ProgramSelection> CREATOR =
                new Parcelable.Creator<ProgramSelection>() {
                    @Override
                    public ProgramSelection createFromParcel(Parcel source) {
                        return new ProgramSelection(source);
                    }

                    @Override
                    public ProgramSelection[] newArray(int size) {
                        return new ProgramSelection[size];
                    }
                };

        protected ProgramSelection(Parcel in) {
            this.channelName = in.readString();
            this.sourceCode = in.readString();
            this.calendar = (Calendar) in.readSerializable();
            this.programData = in.readParcelable(ProgramData.class.getClassLoader());
        }
    }

    /**
     * One formatter shared by all instances; it turns the shown day into the text handed to
     * titleFormatter for the date label.
     */
    private static final SimpleDateFormat timeFormat = ProgramDateUtils.createFullDateFormat();

    /**
     * These five package-private fields are assigned from outside, as CyneRenInjector does, and
     * must be set before onCreate, which already calls dateRangeProvider.
     */
    EventTracker eventTracker;

    PageViewTracker analyticsTracker;

    DateFormatter titleFormatter;

    DateRangeCalculator dateRangeProvider;

    Provider<ChannelsToolbarController> guideControllerProvider;

    private ViewPager viewPager;

    private ProgramSelection selection;
    private RemoteHandledExceptionLogger exceptionLogger;

    /**
     * startDate and endDate are start-of-day bounds of the pageable range, fixed in onCreate;
     * updateDate compares against them to hide the arrow buttons.
     */
    private Date selectedDate = null;
    private Date startDate = null;
    private Date endDate = null;
    private TextView dateLabel = null;
    private ImageButton previousDayButton = null;
    private ImageButton nextDayButton = null;

    private DayPagerAdapter pagerAdapter;

    private CyneRenCalendarFragment calendarFragment;
    private ChannelDataEntry currentChannel = null;
    private String sourceCode;
    private String salesDivision;

    /**
     * The one shared day being shown; updateDate mutates this instance in place rather than
     * replacing it.
     */
    private Calendar currentDate = null;

    private ManageReminderInfoFragment reminderInfoFragment;
    /**
     * True only when a reminder-details child was found by tag in onCreateView; every primary page
     * receives this flag in setPrimaryItem.
     */
    private boolean hasReminderInfoFragment = false;
    private final String reminderFragmentTag = "manage_reminder_info_fragment_tag";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_program_guide;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider subcomponentBuilderProvider) {
        CyneRenSubcomponent subcomponent = subcomponentBuilderProvider
                .get(CyneRenSubcomponent.Builder.class)
                .build();
        subcomponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved day takes precedence over now, so recreation keeps the user on the same page.
        if (savedInstanceState != null && savedInstanceState.containsKey("CURRENT_Date")) {
            currentDate = (Calendar) savedInstanceState.getSerializable("CURRENT_Date");
        } else {
            currentDate = Calendar.getInstance();
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("HOLDER")) {
            selection = savedInstanceState.getParcelable("HOLDER");
        }
        // Both ends are cut to start of day so the equality checks in updateDate and the day
        // counts in the adapter line up on whole days.
        startDate = CalendarUtils.toStartOfDay(dateRangeProvider.calculateRange(Calendar.getInstance()).getFirstAvailableDate());
        endDate = CalendarUtils.toStartOfDay(dateRangeProvider.calculateRange(Calendar.getInstance()).getLastAvailableDate());

        // Without a saved channel, the one matching the stored sales division preference is used.
        if (savedInstanceState != null && savedInstanceState.containsKey("CURRENT_Channel")) {
            currentChannel = savedInstanceState.getParcelable("CURRENT_Channel");
        } else {
            currentChannel = SalesDivisionPrefs.findSalesDivision(getActivity());
        }

        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Only an item already present in the menu is shown; this method inflates none of its own.
        MenuItem menuItem = menu.findItem(R.id.action_calendar);
        if (menuItem != null) {
            menuItem.setVisible(true);
            menuItem.setEnabled(true);
            // Routed through handleMenuItem so ClickTracer brackets the click.
            menuItem.setOnMenuItemClickListener(item -> handleMenuItem(this, item));
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() instanceof HomePageActivity){
            exceptionLogger= ((HomePageActivity) getActivity()).getHomeComponent().getErrorLogger();
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //noinspection ConstantConditions
        Fragment existing = getChildFragmentManager().findFragmentByTag(reminderFragmentTag);
        if (existing instanceof ManageReminderInfoFragment) {
            reminderInfoFragment = (ManageReminderInfoFragment) existing;
            hasReminderInfoFragment = true;
        }

        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            salesDivision = args.getString("salesDivision");
            sourceCode = args.getString("sourceCode");
        }
        // An hour-precision source code moves the shown day; a code that fails to parse returns
        // null and leaves currentDate unchanged.
        if (sourceCode != null) {
            Date d = parseSourceCode(sourceCode);
            if (d != null) {
                long mills = d.getTime();
                currentDate.setTimeInMillis(mills);
            }
        }
        // A sales division argument that differs, ignoring case, from the current channel's is
        // saved first and the channel re-read from preferences, so the guide opens on that
        // division.
        if (salesDivision != null && currentChannel != null) {
            if (!salesDivision.equalsIgnoreCase(currentChannel.getSalesDivisionOrDefault())) {
                SalesDivisionPrefs.saveSalesDivision(getActivity(), salesDivision);
                currentChannel = SalesDivisionPrefs.findSalesDivision(getActivity());
            }
        }

        viewPager = view.findViewById(R.id.dayPager);
        dateLabel = view.findViewById(R.id.DateTextView);
        previousDayButton = view.findViewById(R.id.PreviousDayButton);
        nextDayButton = view.findViewById(R.id.NextDayButton);
        nextDayButton.setOnClickListener(nextDayListener);
        previousDayButton.setOnClickListener(previousDayListener);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {
            }

            // Every page selection, by swipe, arrow or calendar jump, goes through updateDate,
            // which keeps currentDate, the label and the arrow buttons in step.
            @Override
            public void onPageSelected(int pos) {
                ClickTracer.onPageSelectedEnter(pos);
                try {
                    updateDate(pagerAdapter.getDayDate(pos));
                } finally {
                    ClickTracer.onPageSelectedExit();
                }
            }
        });
        // Built only now because its page count depends on startDate and endDate from onCreate.
        pagerAdapter = new DayPagerAdapter(getChildFragmentManager());


        viewPager.setAdapter(pagerAdapter);

        int pos = pagerAdapter.getPositionOfDate(currentDate.getTime());

        // Selecting the page that is already current raises no onPageSelected, so the label and
        // buttons are set directly in that case.
        if (viewPager.getCurrentItem() == pos) {
            updateDate(currentDate.getTime());
        }
        else {
            viewPager.setCurrentItem(pos);
        }
        // Since getItemPosition returns POSITION_NONE, this drops and recreates the attached day
        // pages.
        pagerAdapter.notifyDataSetChanged();
        viewPager.invalidate();

        analyticsTracker.trackPageView("PROGRAM GUIDE");
        String channel = currentChannel.displayText;
        if (channel != null) {
            eventTracker.trackChannel(channel, currentDate);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is reached through a static field, so clearing it here keeps it from outliving
        // this screen.
        ProgramDataCache.showDetailCache.clear();
    }

    private boolean onCalendarMenuItem(MenuItem menuItem) {
        eventTracker.trackEvent("tv-program-guide", "calendar");
        openCalendarFragment();
        return true;
    }

    /**
     * Calendar fragment used to quickly select a date.
     */
    private void openCalendarFragment() {
        // Passes the shown day so the calendar opens on it; its answer arrives in
        // onEventMainThread.
        NavigationHelper.navigate(this, CyneRenActions.toCyneRenCalendar(this.currentDate.getTime()), null);
    }

    private final View.OnClickListener nextDayListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracer.onClickEnter(view);
            try {
                eventTracker.trackEvent("tv-program-guide", "program guide next day");
                if (isNotNull(exceptionLogger)){
                    exceptionLogger.setCustomKey("ACTION","Program Guide Next Day");
                }
                PagerAdapter adapter = viewPager.getAdapter();
                // Stops on the last page, whose index is the count minus one.
                if (adapter != null
                        && viewPager.getCurrentItem() < adapter.getCount() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
                Logger2.debug("Showing next day");
            } finally {
                ClickTracer.onClickExit();
            }
        }
    };

    private final View.OnClickListener previousDayListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracer.onClickEnter(view);
            try {
                eventTracker.trackEvent("tv-program-guide", "program guide previous day");
                if (isNotNull(exceptionLogger)){
                    exceptionLogger.setCustomKey("ACTION","Program Guide Previous Day");
                }
                // Page 0 is startDate, so nothing lies before it.
                if (viewPager.getCurrentItem() > 0){
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
                Logger2.debug("Showing previous day");
            } finally {
                ClickTracer.onClickExit();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NavigationArgs bundleEvent) {
        // result codes from the calendar screen: 0 = new date, 1 = cancelled, 2 = today
        switch (bundleEvent.getResultCode()) {
            // Jumping the pager lets onPageSelected update the label; if the date maps to the page
            // already shown, no selection event follows.
            case 0:
                if (bundleEvent.getExtras() != null) {
                    selectedDate = (Date) bundleEvent.getExtras().getSerializable("SelectedDate");
                    if (selectedDate != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(selectedDate);
                        viewPager.setCurrentItem(pagerAdapter.getPositionOfDate(selectedDate));
                    } else {
                        Logger2.debug("Date is null for newDate");
                    }
                }
                break;
            case 1:
                Logger2.debug("No new date selected. . . ");
                // Cancel is the only result in this handler that unsubscribes the fragment from
                // the bus.
                unregisterEventBus();
                break;
            case 2:
                if (bundleEvent.getExtras() != null) {
                    selectedDate = (Date) bundleEvent.getExtras().getSerializable("SelectedDate");
                    if (selectedDate != null) {
                        viewPager.setCurrentItem(pagerAdapter.getPositionOfDate(selectedDate));
                    } else {
                        Logger2.debug("Date is null for today");
                    }
                }
                break;
        }
    }

    private void onChannelChanged(ChannelDataEntry channel, int position) {
        // Runs only on a real change; a null current channel counts as one.
        if (isNull(currentChannel) || !currentChannel.equals(channel)) {
            SalesDivisionPrefs.saveSalesDivision(getActivity(), channel.getSalesDivisionOrDefault());
            currentChannel = channel;
            // All pages rebuild because getItemPosition returns POSITION_NONE, so each day reloads
            // for the new channel while updateDate refreshes the label for the unchanged day.
            pagerAdapter.notifyDataSetChanged();
            viewPager.invalidate();
            updateDate(currentDate.getTime());

            if (currentChannel.displayText != null) {
                eventTracker.trackEvent("tv-program-guide", currentChannel.displayText.toLowerCase());
                eventTracker.trackChannel(currentChannel.displayText, currentDate);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The selector callback is registered on each resume, and onStop resets the controller
        // again.
        bindChannelListener();
        updateReminderInfo();
    }



    private Date parseSourceCode(String sourceCode) {
        // Reads from the start of the string as two-digit year, month, day and hour in the
        // Asia/Tokyo zone; SimpleDateFormat.parse may stop before the end, and a parse failure is
        // logged and yields null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHH");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            return sdf.parse(sourceCode);
        } catch (ParseException e) {
            Logger2.error(e, "Failed to parse source code to calendar: %s", sourceCode);
        }
        return null;
    }

    private void updateDate(final Date date) {
        currentDate.setTime(date);
        dateLabel.setText(titleFormatter.formatDate(timeFormat.format(date)));
        // The first page hides the previous button and the last page hides the next button; a
        // one-day range hides both.
        if (startDate.equals(CalendarUtils.toStartOfDay(currentDate.getTime()))) {
            previousDayButton.setVisibility(View.INVISIBLE);
        } else {
            previousDayButton.setVisibility(View.VISIBLE);
        }
        if (endDate.equals(CalendarUtils.toStartOfDay(currentDate.getTime()))) {
            nextDayButton.setVisibility(View.INVISIBLE);
        } else {
            nextDayButton.setVisibility(View.VISIBLE);
        }
    }


    private void bindChannelListener() {
        ChannelsToolbarController guideController = guideControllerProvider.get();
        // The provider may hand back null, in which case no channel selector is shown.
        if (guideController == null) {
            return;
        }

        guideController.showChannelSelector(this::onChannelChanged);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones onCreate checks, so date, channel and selection round-trip
        // through recreation.
        outState.putSerializable("CURRENT_Date", currentDate);
        outState.putParcelable("CURRENT_Channel", currentChannel);
        outState.putParcelable("HOLDER", selection);
        if (calendarFragment != null && calendarFragment.isAdded()) {
            outState.putLong("CALENDAR_DATE", calendarFragment.getCurrentDateMillis());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forces the menu to be rebuilt so onCreateOptionsMenu shows the calendar item again.
        requireActivity().invalidateOptionsMenu();
        if(isNotNull(exceptionLogger) && hasNonBlankText(getTitle())) {
            exceptionLogger.setCustomKey("SCREEN",getTitle());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ChannelsToolbarController controller = guideControllerProvider.get();
        if (controller != null) {
            controller.reset();
        }
    }

    private static boolean handleMenuItem(CyneRenFragment f, MenuItem it) {
        // ClickTracer's exit runs in finally so it stays paired with enter even if the handler
        // throws.
        ClickTracer.onMenuItemClickEnter(it);
        try {
            return f.onCalendarMenuItem(it);
        } finally {
            ClickTracer.onMenuItemClickExit();
        }
    }

    @Override
    public void onProgramSelected(ProgramData programData, String sourceCode) {

        eventTracker.trackProgram(programData);

        if (programData.getShowTitle() != null) {
            eventTracker.trackEvent("tv-program-guide", programData.getShowTitle().toLowerCase());
        }

        // The show code goes into the channelName slot and the calendar slot is left null; only
        // the source code and program are read back later.
        selection = new ProgramSelection(programData.getShowCode(), sourceCode, null, programData);

        // With the embedded reminder child visible the program is shown in place; otherwise it
        // navigates to the reminder screen with backAfterRemove false and no sales division.
        if (isReminderInfoVisible()) {
            reminderInfoFragment.bindProgram(sourceCode, programData);
        } else {
            CyneRenActions.CyneRenToReminderInfoAction action = CyneRenActions.toManageReminderInfo(programData, programData.getShowTitle(),
                    false, null);
            NavigationHelper.navigate(this, action, null);
        }
    }

    public ProgramSelectionListener asFragmentListener() {
        return this;
    }

    @Override
    public void onParentResume() {
        super.onParentResume();
        // Forwards the parent's resume to each day page the child manager currently holds.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof CyneRenFragment2) {
                ((CyneRenFragment2) f).onParentResume();
            }
        }
    }

    private boolean isReminderInfoVisible() {
        // Requires the child to exist, be attached and be visible, so a detached or hidden child
        // triggers navigation instead.
        return reminderInfoFragment != null && reminderInfoFragment.isAdded() && reminderInfoFragment.isVisible();
    }

    private void updateReminderInfo() {
        // Reapplies the last selection after resume or a page rebuild so the embedded details show
        // the tapped program.
        if (selection != null && isReminderInfoVisible()) {
            reminderInfoFragment.bindProgram(selection.getSourceCode(), selection.getProgramData());
        }
    }

    /**
     * Builds one CyneRenFragment2 per day, with the position counted in days from startDate.
     */
    private class DayPagerAdapter extends FragmentStatePagerAdapter {

        int dayCount = 0;

        public DayPagerAdapter(FragmentManager fm) {
            super(fm);
            // The range includes both ends: if daysBetween returns 6, there are 7 pages at
            // positions 0 to 6.
            dayCount = CalendarUtils.daysBetween(startDate, endDate);
            dayCount++;
        }

        @Override
        public Fragment getItem(int position) {
            return CyneRenFragment2.newInstance(getDayDate(position));
        }

        @Override
        public int getCount() {
            return dayCount;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages instead of
            // keeping stale ones.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // Each rebuild also rebinds the reminder child to the last selection.
            updateReminderInfo();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // The cast holds because getItem only ever creates CyneRenFragment2 pages.
            CyneRenFragment2 fragment = (CyneRenFragment2) object;
            // Each time a page becomes primary it gets this fragment as its click listener and is
            // told whether the reminder child exists.
            fragment.setOnProgramClickListener(asFragmentListener(), hasReminderInfoFragment);
        }

        public Date getDayDate(int pos) {
            // Adds pos calendar days to startDate and cuts to start of day; position 3 gives the
            // start of the day three days after startDate.
            Calendar cal = new GregorianCalendar();
            cal.setTime(startDate);
            cal.add(Calendar.DATE, pos);
            return CalendarUtils.toStartOfDay(cal.getTime());
        }

        public int getPositionOfDate(Date date) {
            // Inverse of getDayDate; the result is not clamped here, but ViewPager.setCurrentItem
            // clamps it to the page range.
            return CalendarUtils.daysBetween(startDate, date);
        }
    }
}
