/*
 * Shows a month grid of 42 day cells in a dialog and lets the user pick a day within a range
 * supplied by the injected range provider. When Done is pressed, the chosen outcome is posted on
 * the default EventBus. onCreateView reads the selection from the arguments or the saved state,
 * binds the views, then has populateMonth write each cell's number and a full-date tag. Click and
 * styling code parse that tag back into a Date, so the tag is the only link between a cell and its
 * day. Fields such as selectedDate, selectedCell, calendarOpen, firstDate/lastDate and
 * displayedMonth are shared by every listener. injectDependencies must run before onCreateView,
 * and bindViews must run before anything touches dayCells or titleView.
 */
package com.evtetra.CyneRen.calendar;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.support.CalendarItemTextView;

import app.alarms.CalendarUtils;
import app.calendar.DateRangeCalculator;
import app.capture.ClickTracer;
import date.format.DateFormatter;
import app.factory.program.CyneRenCalendarSubcomponent;
import app.fragment.InjectableDialogFragment;
import app.navigation4.NavigationArgs;
import app.resources9.DimenIds;
import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary2;
import logging.Logger2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Every listener, helper and lifecycle callback reads and writes the same selection fields
 * declared below. No state lives anywhere else.
 */
public class CyneRenCalendarFragment extends InjectableDialogFragment {
    /**
     * The same pattern writes each cell's tag in populateMonth and parses it back in the click and
     * styling code. Both sides must use identical patterns, or the parse throws ParseException.
     */
    private final static SimpleDateFormat fullDateFormat = CalendarUtils.createFormat("EEEE, MMMM d, yyyy");

    /**
     * Gives a title of the four-digit year then the unpadded month number. The result is passed
     * through titleFormatter before being shown.
     */
    private final SimpleDateFormat monthTitleFormat = CalendarUtils.createFormat("yyyy年M月");
    private final List<TextView> weekdayLabels = new ArrayList<>(7);
    /**
     * Indices 0..41 run row by row with Sunday in the first column. Index order is set purely by
     * the order of the adds in bindViews.
     */
    private final ArrayList<CalendarItemTextView> dayCells = new ArrayList<>(42);  // A six-week calendar with 7 days each week

    private View dialogBar;

    private ViewFlipper calendarFlipper;
    private TextView titleView;
    private ImageView nextButton;
    private ImageView previousButton;

    /**
     * Both stay zero until initCalendar reads the dimension resources. styleDayCell applies them
     * to every cell it styles.
     */
    private int cellHeight = 0;
    private int cellWidth = 0;

    /**
     * Holds the month being shown. The nav listeners move it by one month, and populateMonth
     * replaces it with a fresh instance. It is saved and restored under the "showing" key.
     */
    private Calendar displayedCalendar;
    /**
     * Posted on Done. While it is null, Done only dismisses.
     */
    private NavigationArgs pendingResult;

    /**
     * Gates day clicks. bindViews and setPendingResult set it true, while the day-click handler
     * and the Today button set it false.
     */
    private boolean calendarOpen = false;
    private CalendarItemTextView selectedCell;
    /**
     * -1 means no cell has been chosen.
     */
    private int selectedViewId = -1;

    private Date currentDate;
    private Date selectedDate;

    /**
     * Set on every populateMonth call. firstDate is truncated to the start of its day but lastDate
     * is not, so a cell's start-of-day on the last available day still counts as in range.
     */
    private Date firstDate;
    private Date lastDate;
    /**
     * Zero-based month, matching both Calendar.MONTH and Date.getMonth(). styleDayCell hides any
     * cell whose date falls in a different month.
     */
    private int displayedMonth;
    /**
     * These three fields are filled by the subcomponent's inject call and are used from
     * onCreateView onward.
     */
    DateFormatter titleFormatter;
    DateRangeCalculator dateRangeProvider;
    PageViewTracker analytics;

    @Override
    public void injectDependencies(SubcomponentBuilderProvider builderProvider) {
        // Builds the calendar subcomponent and injects the package-private fields above.
        CyneRenCalendarSubcomponent.Builder builder = builderProvider.get(CyneRenCalendarSubcomponent.Builder.class);
        CyneRenCalendarSubcomponent graph = builder.build();
        graph.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Window.requestFeature only takes effect before the dialog's content is set, which is why
        // it is done here and not in onCreateView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int frameLayoutResId = ResourceIds.cyneRenCalendar;
        // Inflated without a parent. The dialog framework attaches the returned view itself.
        View rootView = inflater.inflate(frameLayoutResId, null);
        analytics.trackPageView("PROGRAM GUIDE: CALENDAR");

        // setup the alertdialog header
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The Cancel/Today header is inflated separately and its visibility is toggled in
        // onPause/onResume.
        int buttonHeaderResId = ResourceIds.calendarButtonHeader;
        dialogBar = inflater.inflate(buttonHeaderResId, null);
        Button cancelBtn = (Button) dialogBar.findViewById(ResourceIdsPrimary2.cancelButton);
        cancelBtn.setOnClickListener(cancelListener);
        Button todayBtn = (Button) dialogBar.findViewById(ResourceIdsPrimary2.todayButton);
        todayBtn.setOnClickListener(todayListener);

        calendarFlipper = (ViewFlipper) rootView.findViewById(ResourceIdsPrimary2.calendarFlipper);

        Bundle arguments = getArguments();
        // Any arguments must carry "SelectedDate", because its month is read immediately and a
        // missing date would fail here.
        if (arguments != null) {
            selectedViewId = arguments.getInt("SelectedViewId", -1);
            selectedDate = (Date) arguments.getSerializable("SelectedDate");
            displayedCalendar = (Calendar) arguments.getSerializable("showing");
            displayedMonth = selectedDate.getMonth();
        }

        // Values from saved state replace those from the arguments when the fragment is recreated.
        restoreState(savedInstanceState);

        // When a cell id is already known, a result with code 0 is queued at once. Done then
        // reports the earlier choice even if no new day is clicked.
        if (selectedViewId > 0) {
            this.finishWithSelectedView(selectedViewId);
        }

        // Must precede the selectedCell lookup and initCalendar, because both index dayCells.
        bindViews(rootView);

        Calendar tmpCal = Calendar.getInstance();
        // This step needs selectedDate to be non-null.
        tmpCal.setTime(selectedDate);
        // Picks the cell at index day-of-month minus one, offset by the leading days of the
        // previous month.
        int dayIndex = tmpCal.get(Calendar.DAY_OF_MONTH) - 1;
        tmpCal.set(Calendar.DAY_OF_MONTH, 1);
        // Worked example: if the 10th is selected in a month whose 1st is a Wednesday, dayIndex is
        // 9 and previousDaysCount gives 3, so the cell at index 12 is chosen.
        this.selectedCell = this.dayCells.get(previousDaysCount(tmpCal.get(Calendar.DAY_OF_WEEK)) + dayIndex);

        // styleDayCell may reassign selectedCell here when a cell's tag matches selectedDate.
        initCalendar();

        // highlight the previously selected cell
        if (-1 != selectedViewId) {
            if (null != selectedDate) {
                // The id comes from the arguments or the saved state and is resolved against the
                // freshly inflated layout.
                styleDayCell((CalendarItemTextView) rootView.findViewById(selectedViewId));
            }
        }

        // Both buttons delegate to static helpers that bracket the action with ClickTracer calls.
        rootView.findViewById(ResourceIdsPrimary2.closeButton).setOnClickListener(view -> {
            CyneRenCalendarFragment.onCloseClick(this, view);
        });

        rootView.findViewById(ResourceIdsPrimary2.doneButton).setOnClickListener(view -> {
            CyneRenCalendarFragment.onDoneClick(this, view);
        });

        return rootView;
    }

    private static void onCloseClick(CyneRenCalendarFragment cyneRenCalendarFragment, View view) {
        // endClick sits in finally, so the trace is closed even if closing throws.
        ClickTracer.beginClick(view);
        try {
            cyneRenCalendarFragment.closeDialog(view);
        } finally {
            ClickTracer.endClick();
        }
    }

    private static void onDoneClick(CyneRenCalendarFragment cyneRenCalendarFragment, View view) {
        // This helper brackets the action the same way, with endClick in finally.
        ClickTracer.beginClick(view);
        try {
            cyneRenCalendarFragment.dismissWithPendingResult(view);
        } finally {
            ClickTracer.endClick();
        }
    }

    private void dismissWithPendingResult(View view) {
        // Posts whichever result was queued last, whether selection (0), cancel (1) or today (2).
        // After that the dialog is dismissed either way.
        if (null != pendingResult) {
            EventBus.getDefault().post(pendingResult);
        }
        this.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The header bar lives outside this fragment's root view, so it is hidden while paused and
        // shown again in onResume.
        if (null != dialogBar) {
            dialogBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != dialogBar) {
            dialogBar.setVisibility(View.VISIBLE);
        }
    }

    private void finishWithSelectedView(int viewId) {
        // Builds result code 0 with the current date and the given cell id. The debug lines only
        // log and do not affect the result.
        Bundle result = new Bundle();
        result.putSerializable("SelectedDate", selectedDate);
        result.putInt("SelectedViewId", viewId);
        if ((null != selectedDate) && ( null != lastDate)) {
            Logger2.debug("Selected Date is : " + CalendarUtils.startOfDay(selectedDate));
            Logger2.debug("Last Available Date is : " + CalendarUtils.startOfDay(lastDate));
        }
        setPendingResult(0, result);
    }

    private void restoreState(Bundle savedInstanceState) {
        // Uses the same keys that onSaveInstanceState writes.
        if (ReferenceCheckerHelper.isNotNull(savedInstanceState)) {
            selectedViewId = savedInstanceState.getInt("SelectedViewId", -1);
            selectedDate = (Date) savedInstanceState.getSerializable("SelectedDate");
            displayedCalendar = (Calendar) savedInstanceState.getSerializable("showing");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("SelectedViewId", selectedViewId);
        Bundle arguments = getArguments();
        // If the Today button cleared selectedDate, the originally passed date is saved instead so
        // that restoring does not lose it.
        if ((ReferenceCheckerHelper.isNull(selectedDate) && ReferenceCheckerHelper.isNotNull(arguments))) {
            selectedDate = (Date) arguments.getSerializable("SelectedDate");
        }
        outState.putSerializable("SelectedDate", selectedDate);
        outState.putSerializable("showing", displayedCalendar);
        super.onSaveInstanceState(outState);
    }

    private final View.OnClickListener nextMonthListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracer.beginClick(v);
            try {
                // Calendar.add clamps the day. For example, the 31st moved into a 30-day month
                // lands on the 30th, so the target month is still correct. populateMonth then
                // replaces displayedCalendar with a new instance.
                displayedCalendar.add(Calendar.MONTH, 1);
                displayedMonth = displayedCalendar.get(Calendar.MONTH);
                populateMonth(displayedCalendar.getTime());
                // The flipper change is only visual. The grid itself was just refilled by
                // populateMonth.
                calendarFlipper.showNext();            // flip to the next view
            } finally {
                ClickTracer.endClick();
            }
        }
    };

    private final View.OnClickListener previousMonthListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracer.beginClick(v);
            try {
                // This mirrors the next-month listener: the month moves back by one, the grid is
                // refilled, and the flipper goes back one view.
                displayedCalendar.add(Calendar.MONTH, -1);
                displayedMonth = displayedCalendar.get(Calendar.MONTH);
                populateMonth(displayedCalendar.getTime());
                calendarFlipper.showPrevious();        // flip to the previous view
            } finally {
                ClickTracer.endClick();
            }
        }
    };

    private void setPendingResult(int resultCode, Bundle data) {
        // Each call overwrites any earlier result and re-arms calendarOpen. Because of this, the
        // cancel path still ends with calendarOpen true.
        this.pendingResult = new NavigationArgs(resultCode, data);
        calendarOpen = true;
    }


    private final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracer.beginClick(v);
            try {
                calendarOpen = false;
                // Code 1 carries no data bundle.
                setPendingResult(1, null);
            } finally {
                ClickTracer.endClick();
            }
        }
    };

    private final View.OnClickListener todayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracer.beginClick(v);
            try {
                // Clearing selectedDate means a later save falls back to the argument date.
                selectedDate = null;
                // The flipper advances only if the calendar was still open, and the flag is
                // cleared first so it advances once.
                if (calendarOpen) {
                    calendarOpen = false;
                    calendarFlipper.showNext();
                }
                Bundle resultData = new Bundle();
                resultData.putSerializable("SelectedDate", CalendarUtils.startOfDay(new Date()));
                // Code 2 carries the start of the current day, not a clicked cell's date.
                setPendingResult(2, resultData);
            } finally {
                ClickTracer.endClick();
            }
        }
    };

    private final View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracer.beginClick(view);
            try {
            Logger2.info(String.format("Calendar Open?: %s", calendarOpen ? "YES" : "NO"));
            try {
                // If parsing fails, currentDate keeps its previous value and the range check below
                // runs against that.
                currentDate = CalendarUtils.startOfDay(fullDateFormat.parse((String) view.getTag()));
            } catch (ParseException e) {
                Logger2.error(e, "ParseException: while trying to parse time from tag");
            }

            // The range check is inclusive at both ends. Clicks are ignored while calendarOpen is
            // false or the date is outside firstDate..lastDate.
            if (calendarOpen && null != currentDate && !currentDate.before(firstDate) && !currentDate.after(lastDate)) {
                // on this handler , the calendar will close anyways
                calendarOpen = false;
                Logger2.debug("== calClick ==");
                try {

                    Logger2.info("Date:  " + currentDate.toString());

                    CalendarItemTextView selected;
                    selected = selectedCell;
                    // Deals with the previous selection before marking the new one. If it was
                    // today's cell and still today's date, the cell is marked with the error style
                    // and cleared. If it was any other day, the selection is cleared and the cell
                    // restyled, which gives default or out-of-range styling because selectedDate
                    // is now null.
                    if (null != selected) {
                        final Date date = CalendarUtils.startOfDay(fullDateFormat.parse((String) selectedCell.getTag()));
                        if (null != selectedDate) {
                            if (date.equals(CalendarUtils.startOfDay(new Date()))) {
                                Calendar today = Calendar.getInstance();
                                Calendar selectedCal = Calendar.getInstance();
                                selectedCal.setTime(selectedDate);
                                //if today's date is equal to the selectedDate, restyle the cell
                                if ((selectedCal.get(Calendar.MONTH) == today.get(Calendar.MONTH))
                                        && selectedCal.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
                                        && selectedCal.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {

                                    selectedCell.applyErrorStyle();
                                    // clear the selected date info
                                    selectedDate = null;
                                }
                            } else {
                                selectedDate = null;
                                styleDayCell(selectedCell);
                            }
                        }
                    }


                    if (currentDate.before(firstDate) || currentDate.after(lastDate)) {
                        // the newly selected date is outside the available range, let's keep everything as is
                        return;
                    } else {
                        //reset the old selected date time to the Start of Day
                        if (null != selectedDate)
                            selectedDate = CalendarUtils.startOfDay(selectedDate);
                        // select the clicked cell and remember its view id
                        selectDayCell((CalendarItemTextView) view);
                        selectedViewId = view.getId();
                        Logger2.debug("Selecting new Date: " + lastDate.toString());

                        // store the result for the dialog

                        if (null != selectedDate) {
                            finishWithSelectedView(selectedViewId);
                        }
                    }

                } catch (ParseException e) {
                    Logger2.error(e, "Failed to parse date in calendar selection");
                }
            }
            } finally {
                ClickTracer.endClick();
            }
        }
    };

    private void closeDialog(View button) {
        this.dismiss();
    }

    private void styleDayCell(CalendarItemTextView cell) {

        Date date = null;
        try {

            // The date comes from the cell's tag, so populateMonth must have tagged the cell
            // first.
            date = CalendarUtils.startOfDay(fullDateFormat.parse((String) cell.getTag()));

            cell.setHeight(cellHeight);
            cell.setWidth(cellWidth);

            // Leading and trailing days of neighbouring months are hidden by this test, so they
            // stay in the grid but take up no space.
            if (date.getMonth() != displayedMonth) {
                cell.setVisibility(View.GONE);
            } else {
                cell.setVisibility(View.VISIBLE);
            }

            // The selection check comes first, so a selected day keeps its success style even if
            // it lies outside the available range. Matching cells are re-recorded as selectedCell.
            if (date.equals(this.selectedDate)) {
                cell.applySuccessStyle();
                selectedCell = cell;
            } else if (date.before(firstDate) || date.after(lastDate)) {
                // This style marks days outside firstDate..lastDate.
                cell.applySelectedStyle();
            } else {
                cell.applyDefaultStyle();
            }

        } catch (ParseException e) {
            Logger2.error(e, "Failed to parse date for calendar cell");
        }
    }

    private void selectDayCell(CalendarItemTextView cell) {
        Date today = CalendarUtils.startOfDay(new Date());
        // The cell only takes over when nothing is selected or the selection is today. Any other
        // existing selection is kept, and the clicked cell only receives the error style.
        if (this.selectedDate == null || today.equals(this.selectedDate)) {
            // this date becomes the selected date
            this.selectedCell = cell;
            try {
                // A side effect is that rendering a month containing today sets selectedDate to
                // today when it was null.
                this.selectedDate = CalendarUtils.startOfDay(fullDateFormat.parse((String) cell.getTag()));
            }catch (ParseException e){
                Logger2.error(e, "Parse Exception ");
            }

            // change the style of the current selected cell
            cell.applySuccessStyle();
        }else {
            cell.applyErrorStyle();
        }

        // Visible and white in both branches, which also re-shows a cell that styling had hidden.
        cell.setVisibility(View.VISIBLE);
        cell.setTextColor(Color.WHITE);
    }


    private void initCalendar() {
        // The sizes must be read before populateMonth, because styleDayCell applies them to each
        // cell.
        cellWidth = getResources().getDimensionPixelSize(DimenIds.calendarCellWidth);
        cellHeight = getResources().getDimensionPixelSize(DimenIds.calendarCellHeight);

        // Chooses which month to show, in this order: the saved or argument month first, then the
        // selected date, and finally now.
        if (null != this.displayedCalendar) {
            populateMonth(this.displayedCalendar.getTime());
        } else if (null == this.selectedDate) {
            populateMonth(new Date());
        } else {
            populateMonth(this.selectedDate);
        }
        setupNavButtons();
    }

    private void setupNavButtons() {
        // setup next/previous button listeners
        this.nextButton.setOnClickListener(nextMonthListener);
        this.previousButton.setOnClickListener(previousMonthListener);
    }

    private void populateMonth(Date month) {
        // current date
        Calendar today = Calendar.getInstance();
        // The range is recomputed from the current time on every call. The first bound is
        // truncated to midnight, while the last bound is kept as returned.
        firstDate = CalendarUtils.startOfDay(dateRangeProvider.calculateRange(today).getFirstAvailableDate());
        lastDate = dateRangeProvider.calculateRange(today).getLastAvailableDate();
        // this is the date we're displaying
        Calendar show = Calendar.getInstance();
        show.setTime(month);
        // The shown month is replaced with a new instance, so the nav listeners always mutate this
        // copy.
        this.displayedCalendar = show;
        displayedMonth = show.get(Calendar.MONTH);
        // next month date
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.setTime(month);
        nextMonth.set(Calendar.DAY_OF_MONTH, 1);
        nextMonth.add(Calendar.MONTH, 1);
        // previous month date
        Calendar previousMonth = Calendar.getInstance();
        previousMonth.setTime(month);
        previousMonth.set(Calendar.DAY_OF_MONTH, 1);
        previousMonth.add(Calendar.MONTH, -1);
        previousMonth.set(Calendar.DAY_OF_MONTH, 1);

        // setup an instance for the current date, we'll roll through it
        Calendar current = Calendar.getInstance();
        current.setTime(show.getTime());
        current.set(Calendar.DAY_OF_MONTH, 1);

        // last day of the current month
        Calendar last = Calendar.getInstance();
        last.setTime(current.getTime());
        // roll changes only the day field and wraps within the same month, so rolling back from
        // day 1 gives that month's last day, which is its length.
        last.roll(Calendar.DAY_OF_MONTH, -1);

        // setup an instance for the current + 1, we'll roll through it
        Calendar next = Calendar.getInstance();
        next.setTime(nextMonth.getTime());
        next.set(Calendar.DAY_OF_MONTH, 1);  // first day of the next month

        // setup an instance for the current - 1, we'll roll through it
        Calendar lastOfLastMonth = Calendar.getInstance();
        lastOfLastMonth.setTime(previousMonth.getTime());
        lastOfLastMonth.set(Calendar.DAY_OF_MONTH, 1);

        // determine the number of days in the last month
        lastOfLastMonth.roll(Calendar.DAY_OF_MONTH, -1);

        // set the heading
        titleView.setText(titleFormatter.formatDate(monthTitleFormat.format(show.getTime())));

        // start at cell #0
        int cellIndex = 0;
        // start of days of current month
        int firstDayOfMonth;

        // This is the count of leading cells before day 1, and also the grid index where day 1 is
        // placed.
        firstDayOfMonth = previousDaysCount(current.get(Calendar.DAY_OF_WEEK));

        // determine the numbers to place in the previous month out-flow days
        lastOfLastMonth.roll(Calendar.DAY_OF_MONTH, (firstDayOfMonth - 1) * -1);

        // output the 'leading' days from the previous month (out-flow)
        Logger2.debug("lastOfLastMonth = " + lastOfLastMonth);
        for (int i = 0; i < firstDayOfMonth; i++) {
            dayCells.get(cellIndex).setText(String.valueOf(lastOfLastMonth.get(Calendar.DAY_OF_MONTH)));
            dayCells.get(cellIndex).setTag(fullDateFormat.format(lastOfLastMonth.getTime()));
            styleDayCell(dayCells.get(cellIndex));
            cellIndex++;
            // roll wraps within the previous month, so every leading tag keeps that month and
            // styleDayCell hides those cells.
            lastOfLastMonth.roll(Calendar.DAY_OF_MONTH, 1);
        }

        // determine the number of days in the current month
        int numDaysInMonth = last.get(Calendar.DAY_OF_MONTH);
        // iterate and output the days of the current month (in-flow)
        for (int i = 0; i < numDaysInMonth; i++) {
            dayCells.get(cellIndex).setText(String.valueOf(current.get(Calendar.DAY_OF_MONTH)));
            dayCells.get(cellIndex).setTag(fullDateFormat.format(current.getTime()));
            // Today's cell goes through selectDayCell rather than styleDayCell, which can make it
            // the selection.
            if ((current.get(Calendar.MONTH) == today.get(Calendar.MONTH))
                    && current.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
                    && current.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                selectDayCell(dayCells.get(cellIndex));
            } else {
                styleDayCell(dayCells.get(cellIndex));
            }
            cellIndex++;
            // After the final day, the roll wraps back to day 1, but the loop has already ended.
            current.roll(Calendar.DAY_OF_MONTH, 1);
        }

        // fill the remaining cells with the first week of the next months (out-flow)
        for (int i = cellIndex; i < dayCells.size(); i++) {
            dayCells.get(cellIndex).setText(String.valueOf(next.get(Calendar.DAY_OF_MONTH)));
            dayCells.get(cellIndex).setTag(fullDateFormat.format(next.getTime()));
            styleDayCell(dayCells.get(cellIndex));
            cellIndex++;
            next.roll(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /***
     * Returns the number of 'previous' month days that we need to display out-flow
     */
    private int previousDaysCount(int dayOfWeek) {
        // The result equals dayOfWeek minus Calendar.SUNDAY, from 0 for Sunday to 6 for Saturday.
        // This is what makes column 0 Sunday, and the default branch returns 0.
        int firstDayOfMonth = 0;
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                firstDayOfMonth = 0;
                break;
            case Calendar.MONDAY:
                firstDayOfMonth = 1;
                break;
            case Calendar.TUESDAY:
                firstDayOfMonth = 2;
                break;
            case Calendar.WEDNESDAY:
                firstDayOfMonth = 3;
                break;
            case Calendar.THURSDAY:
                firstDayOfMonth = 4;
                break;
            case Calendar.FRIDAY:
                firstDayOfMonth = 5;
                break;
            case Calendar.SATURDAY:
                firstDayOfMonth = 6;
                break;
            default:
                break;
        }
        return firstDayOfMonth;
    }

    private void bindViews(View rootView) {
        // The lists are cleared first so that a repeated onCreateView rebinds the same 42 cells
        // instead of appending more.
        this.weekdayLabels.clear();
        this.dayCells.clear();
        this.titleView = (TextView) rootView.findViewById(ResourceIdsPrimary2.calendarTitle);
        this.nextButton = (ImageView) rootView.findViewById(ResourceIdsPrimary2.nextMonthButton);
        this.previousButton = (ImageView) rootView.findViewById(ResourceIdsPrimary2.previousMonthButton);
        this.weekdayLabels.add((TextView) rootView.findViewById(ResourceIdsPrimary2.weekdayLabel1));
        this.weekdayLabels.add((TextView) rootView.findViewById(ResourceIdsPrimary2.weekdayLabel2));
        this.weekdayLabels.add((TextView) rootView.findViewById(ResourceIdsPrimary2.weekdayLabel3));
        this.weekdayLabels.add((TextView) rootView.findViewById(ResourceIdsPrimary2.weekdayLabel4));
        this.weekdayLabels.add((TextView) rootView.findViewById(ResourceIdsPrimary2.weekdayLabel5));
        this.weekdayLabels.add((TextView) rootView.findViewById(ResourceIdsPrimary2.weekdayLabel6));
        this.weekdayLabels.add((TextView) rootView.findViewById(ResourceIdsPrimary2.weekdayLabel7));
        // The order of these adds fixes each cell's index, which populateMonth and onCreateView's
        // index arithmetic rely on.
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell1));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell2));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell3));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell4));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell5));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell6));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell7));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell8));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell9));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell10));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell11));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell12));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell13));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell14));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell15));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell16));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell17));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell18));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell19));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell20));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell21));

        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell22));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell23));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell24));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell25));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell26));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell27));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell28));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell29));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell30));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell31));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell32));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell33));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell34));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell35));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell36));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell37));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell38));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell39));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell40));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell41));
        this.dayCells.add((CalendarItemTextView) rootView.findViewById(ResourceIdsPrimary2.dayCell42));

        // setup listeners for the date cells
        for (TextView dayCell : this.dayCells) {
            // Every cell shares the single click listener, which tells cells apart by their tag.
            dayCell.setOnClickListener(dayClickListener);
        }

        // Arms day clicks for the newly bound grid.
        calendarOpen = true;
    }

    public long getCurrentDateMillis() {
        // Returns the last clicked day's start-of-day, or the current time if no day has been
        // clicked.
        if (null != currentDate) {
            return currentDate.getTime();
        } else {
            return new Date().getTime();
        }
    }
}
