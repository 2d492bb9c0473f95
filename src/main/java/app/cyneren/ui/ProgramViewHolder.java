/*
 * A RecyclerView view holder that fills one program's detail card: poster, title, description,
 * airtime range, the live, set-reminder and remove-reminder rows, and a table of upcoming airings.
 * The constructor looks up the views and routes both reminder buttons to onClick. bind() must run
 * before anything else, because it stores the context, program, country code, screen, analytics
 * and date formats that every other method reads. A click schedules or cancels a reminder through
 * ReminderManager, notifies the listeners, and then refreshes the button visibility after a short
 * delay.
 */
package app.cyneren.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.CyneRen.entity.UpcomingShowsData;

import cyneren.cache.ProgramDateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.bumptech.glide.request.RequestOptions;

import app.resources9.ViewIds;
import app.resources9.TextIds;
import app.resources9.ResourceIds;
import app.resources9.StringIds;
import app.resources9.DimenIds;

import app.factory.sales.SalesDivisionPrefs;

import app.alarms.AlarmScheduler;
import app.alarms.CalendarUtils;
import app.alarms.AppSettings2;

import reminder.ReminderManager;
import reminder.TimeStringNormalizer;

import app.nav.FragmentNavigator;

import app.analytics.tracking2.Analytics;

import logging.Logger2;

import app.capture.ClickTracer;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Displays details of a single program.
 */
public class ProgramViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, LifecycleObserver {

    View headerView;
    ImageView posterView;
    TableLayout upcomingTable;
    TextView upcomingLabel;
    TextView descriptionText;
    public View removeReminderButton;
    public View setReminderButton;
    Context context;
    ProgramData programData;
    /**
     * Optional; when it is null, setReminder and removeReminder skip the callback but still do
     * their work.
     */
    private ReminderListener reminderListener;
    /**
     * Invoked only by removeReminder, after the reminder has been cancelled and the reminder
     * listener informed.
     */
    public DismissListener dismissListener;
    /**
     * All four date formats are created anew on every bind, so they stay null until the first
     * bind.
     */
    protected SimpleDateFormat startTimeFormat;
    protected SimpleDateFormat endTimeFormat;
    private SimpleDateFormat shortDateFormat;
    private SimpleDateFormat longDateFormat;
    private LayoutInflater inflater;
    final RequestManager imageLoader;
    /**
     * Resolved in bind, with a fallback when null; it is joined to the show code to form the alarm
     * key checked in updateReminderState.
     */
    private String countryCode;
    TextView titleText;
    TextView subtitleText;
    View liveRow;
    View setReminderRow;
    View removeReminderRow;
    ScrollView scrollView;
    private Analytics analytics;

    /**
     * When this equals MANAGE_REMINDERS_FRAGMENT, upcoming rows use the highlighted layout without
     * dividers, and bind hides the subtitle, upcoming label and live row.
     */
    private FragmentNavigator.FragmentDestination screen;

    /**
     * Runs once per holder; data-dependent state is applied later by bind, since the holder is
     * recycled across programs.
     */
    public ProgramViewHolder(View v, RequestManager imageLoader) {
        super(v);
        headerView = v.findViewById(ViewIds.header);
        posterView = v.findViewById(ViewIds.poster);
        upcomingTable = v.findViewById(ViewIds.upcomingTable);
        upcomingLabel = v.findViewById(ViewIds.upcomingLabel);
        descriptionText = v.findViewById(ViewIds.descriptionText);

        removeReminderButton = v.findViewById(ViewIds.removeReminderButton);
        this.imageLoader = imageLoader;

        removeReminderButton.setOnClickListener(this);
        setReminderButton = v.findViewById(ViewIds.setReminderButton);
        setReminderButton.setOnClickListener(this);

        // Both buttons start hidden; updateReminderState decides their visibility once bind has
        // supplied data.
        removeReminderButton.setVisibility(View.GONE);
        setReminderButton.setVisibility(View.GONE);
        titleText = v.findViewById(ViewIds.titleText);
        subtitleText = v.findViewById(ViewIds.subtitleText);
        liveRow = v.findViewById(ViewIds.liveRow);
        setReminderRow = v.findViewById(ViewIds.setReminderRow);
        removeReminderRow = v.findViewById(ViewIds.removeReminderRow);
        scrollView = v.findViewById(ViewIds.scrollView);
    }

    /**
     * The alarm is scheduled before the listener is told, so the listener sees the new state;
     * analytics is only assigned in bind.
     */
    private void setReminder() {
        ReminderManager.scheduleReminder(context, programData);
        if (reminderListener != null) {
            reminderListener.onSetReminder(programData);
        }
        analytics.trackEvent("manage reminder", "set reminder");
    }

    /**
     * On the manage-reminders screen each airing adds one child to the table. Elsewhere it adds
     * two children, the row and a divider.
     */
    private void addUpcomingRow(Date startTime, Date endTime, int counter) {
        if (screen == FragmentNavigator.FragmentDestination.MANAGE_REMINDERS_FRAGMENT) {
            upcomingTable.addView(createHighlightedUpcomingRow(startTime, endTime, counter));
        } else {
            upcomingTable.addView(createUpcomingRow(startTime, endTime));
            upcomingTable.addView(createDividerView());
        }
    }

    /**
     * Decides which action row to show. Live is chosen when currentShow is "Y", or when the start
     * is today and 0 to 58 whole minutes have passed. Example: start 20:00 and now 20:30 gives
     * 1,800,000 ms, i.e. 30 minutes, so live; now 21:00 gives 60, not live. Because integer
     * division truncates toward zero, a start up to 59 seconds in the future also yields 0 and
     * counts as live.
     */
    private void updateActionButtons(View.OnClickListener onLive, View.OnClickListener onSetReminder, View.OnClickListener onRemoveReminder) {
        boolean showLive = false;
        boolean showSetReminder = false;
        boolean showRemoveReminder = false;
        if ("Y".equalsIgnoreCase(programData.getCurrentShow())) { // show is live
            showLive = true;
        } else if (DateUtils.isToday(programData.getStartDateTimeOrNow().getTime())) {
            long currentSystemMillis = ProgramDateUtils.getEstNow().getTime();
            long startTimeMillis = programData.getStartDateTimeOrNow().getTime();
            long millis = currentSystemMillis - startTimeMillis;
            int minutes = (int) ((millis / 1000) / 60);
            if (minutes < 59 && minutes >= 0) {
                // show is live
                showLive = true;
            }
        }
        if (showLive) {
            liveRow.setVisibility(View.VISIBLE);
            liveRow.setOnClickListener(onLive);
        } else {
            liveRow.setVisibility(View.GONE);
        }
        // Set-reminder is chosen for an "R" show airing today, or for a show whose start falls on
        // an earlier day.
        if (
                        ("R".equalsIgnoreCase(programData.getCurrentShow())
                                && DateUtils.isToday(programData.getStartDateTimeOrNow().getTime())) ||
                        (!DateUtils.isToday(programData.getStartDateTimeOrNow().getTime())
                                && programData.getStartDateTimeOrNow().before(ProgramDateUtils.getEstNow()))) {
            // show was aired
            showSetReminder = true;
        }
        // The meaning of "today" switches to CalendarUtils when the Japan check passes; otherwise
        // the device calendar is used through DateUtils.
        boolean isCurrentDay = false;
        if(AppSettings2.isJapan("JP")){
             isCurrentDay = CalendarUtils.isCurrentDay(programData.getStartDateTimeOrNow());
        }else {
             isCurrentDay = DateUtils.isToday(programData.getStartDateTimeOrNow().getTime());
        }
        // Considered only when no earlier rule has matched. A later start today shows the remove
        // row, and only under the Japan branch; an earlier start today shows the set row.
        if (!showLive && !showSetReminder && isCurrentDay) {
            if (programData.getStartDateTimeOrNow().after(ProgramDateUtils.getEstNow())) {
                // show is after now() and it isn't live
                if(AppSettings2.isJapan("JP")){
                    showRemoveReminder = true;
                }
            } else {
                // show was aired today and it isn't live
                showSetReminder = true;
            }
        }
        // Set-reminder takes priority, so at most one of the two reminder rows is ever visible.
        if (showSetReminder) {
            setReminderRow.setVisibility(View.VISIBLE);
            setReminderRow.setOnClickListener(onSetReminder);
            removeReminderRow.setVisibility(View.GONE);
        } else if (showRemoveReminder) {
            removeReminderRow.setVisibility(View.VISIBLE);
            removeReminderRow.setOnClickListener(onRemoveReminder);
            setReminderRow.setVisibility(View.GONE);
        } else {
            setReminderRow.setVisibility(View.GONE);
            removeReminderRow.setVisibility(View.GONE);
        }
    }

    private void updateUpcomingShows(ProgramData programData, String countryCode) {
        // The table is cleared first because a recycled holder would otherwise keep the previous
        // program's rows.
        upcomingTable.removeAllViews();

        // Show duration of show airtime
        if (programData.getStartDateTimeOrNow() != null && programData.getEndDateTimeOrNow() != null) {
            // Both times pass through TimeStringNormalizer before being put into the shared
            // timeRange string.
            String startTime = startTimeFormat.format(programData.getStartDateTimeOrNow());
            startTime = TimeStringNormalizer.normalizeTimeString(startTime);
            String endTime = endTimeFormat.format(programData.getEndDateTimeOrNow());
            endTime = TimeStringNormalizer.normalizeTimeString(endTime);
            descriptionText.setText(context.getString(TextIds.timeRange, startTime, endTime));
        }

        if (programData.getUpcomingShows() == null || programData.getUpcomingShows().isEmpty()) {
            // don't show upcoming fields
            upcomingTable.setVisibility(View.GONE);
            upcomingLabel.setVisibility(View.GONE);
        } else {
            // Fill in upcomming shows details
            upcomingTable.setVisibility(View.VISIBLE);
            upcomingLabel.setVisibility(View.VISIBLE);

            for (int i = 0; i < programData.getUpcomingShows().size(); i++) {
                UpcomingShowsData upcomingShow = programData.getUpcomingShows().get(i);
                // Entries missing a start or an end are skipped, but the list index i is still
                // passed on. Highlight parity therefore follows list position, not visible rows:
                // if entry 1 is skipped, rows 0 and 2 are both highlighted.
                if (upcomingShow.resolveStartDateTime() != null
                                && upcomingShow.resolveEndDateTime() != null) {
                    addUpcomingRow(upcomingShow.resolveStartDateTime(), upcomingShow.resolveEndDateTime(), i);
                }
            }

            // Hides the label again when every upcoming entry was skipped and the table ended up
            // empty.
            upcomingLabel.setVisibility(upcomingTable.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Uses the short weekday date format. The end time is upper-cased before normalization and the
     * start time is not. The inflated view has no parent and is wrapped in a new TableRow.
     */
    private TableRow createUpcomingRow(Date startTime, Date endTime) {
        View itemView = inflater.inflate(com.evtetra.R.layout.upcoming_row, null);
        TextView upcomingSchedule1 = itemView.findViewById(ViewIds.upcomingDate);
        TextView upcomingSchedule2 = itemView.findViewById(ViewIds.upcomingTime);

        upcomingSchedule1.setText(shortDateFormat.format(startTime));
        String startTimeString = startTimeFormat.format(startTime);
        startTimeString = TimeStringNormalizer.normalizeTimeString(startTimeString);
        String endTimeString = endTimeFormat.format(endTime);
        endTimeString = TimeStringNormalizer.normalizeTimeString(endTimeString.toUpperCase());
        upcomingSchedule2.setText(context.getString(TextIds.timeRange, startTimeString, endTimeString));

        TableRow row = new TableRow(context);
        row.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(itemView);

        return row;
    }

    /**
     * Same as createUpcomingRow, but with the long date format and a background that alternates by
     * counter: indexes 0, 2 and 4 get the rowHighlight colour, while 1, 3 and 5 stay transparent.
     */
    private TableRow createHighlightedUpcomingRow(Date startTime, Date endTime, int counter) {
        View itemView = inflater.inflate(com.evtetra.R.layout.highlighted_upcoming_row, null);
        TextView upcomingSchedule1 = itemView.findViewById(ViewIds.upcomingDate);
        TextView upcomingSchedule2 = itemView.findViewById(ViewIds.upcomingTime);

        upcomingSchedule1.setText(longDateFormat.format(startTime));
        String startTimeString = startTimeFormat.format(startTime);
        startTimeString = TimeStringNormalizer.normalizeTimeString(startTimeString);
        String endTimeString = endTimeFormat.format(endTime);
        endTimeString = TimeStringNormalizer.normalizeTimeString(endTimeString.toUpperCase());
        upcomingSchedule2.setText(context.getString(TextIds.timeRange, startTimeString, endTimeString));

        TableRow row = new TableRow(context);
        row.setBackgroundColor(counter % 2 == 0 ?
                        context.getResources().getColor(StringIds.rowHighlight) : Color.TRANSPARENT);
        row.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(itemView);

        return row;
    }

    /**
     * A full-width bar whose height comes from the dividerHeight dimension, placed after each
     * normal upcoming row.
     */
    private View createDividerView() {
        View separatorView = new View(context);
        separatorView.setBackgroundColor(context.getResources().getColor(StringIds.divider));
        int dividerHeight = context.getResources().getDimensionPixelSize(DimenIds.dividerHeight);
        separatorView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, dividerHeight));
        return separatorView;
    }

    /**
     * Cancels the alarm keyed by show code and countryCode. The listener's flag is true only on
     * the manage-reminders screen, and the dismiss listener is read into a local before its null
     * check and call.
     */
    private void removeReminder() {
        ReminderManager.cancelReminderWithToast(context, programData.getShowCode(), countryCode, programData.getShowTitle());
        if (reminderListener != null) {
            reminderListener.onRemoveReminder(programData, screen == FragmentNavigator.FragmentDestination.MANAGE_REMINDERS_FRAGMENT);
        }
        DismissListener loadedDismissListener = dismissListener;
        if (loadedDismissListener != null) {
            loadedDismissListener.onDismiss();
        }
        analytics.trackEvent("manage reminder", "remove reminder");
    }

    /**
     * Must be called before any click or scroll, since every other method reads the fields set
     * here. Order matters: the formats and inflater are created before the update methods that use
     * them.
     */
    public void bind(Context context, ProgramData programData, String countryCode,
                     FragmentNavigator.FragmentDestination screen,
                     Analytics analytics,
                     View.OnClickListener onLive,
                     View.OnClickListener onSetReminder,
                     View.OnClickListener onRemoveReminder) {
        this.context = context;
        this.programData = programData;
        // A null country code falls back to the sales division's default. Note that
        // updateUpcomingShows below receives the raw parameter, not this resolved field.
        this.countryCode = countryCode == null ? SalesDivisionPrefs.findSalesDivision(context).getSalesDivisionOrDefault() : countryCode;
        this.screen = screen;
        this.analytics = analytics;
        shortDateFormat = ProgramDateUtils.createWeekdayDateFormatAlt();
        longDateFormat = ProgramDateUtils.createWeekdayDateFormat();
        startTimeFormat = ProgramDateUtils.createShortTimeFormat();
        endTimeFormat = ProgramDateUtils.createShortTimeFormatAlt();
        inflater = LayoutInflater.from(context);

        loadPoster(programData);
        updateActionButtons(onLive, onSetReminder, onRemoveReminder);
        updateReminderState();
        updateUpcomingShows(programData, countryCode);
        titleText.setText(programData.getShowTitle());
        // Applied last, so on the manage-reminders screen these views stay hidden even when the
        // earlier update methods made them visible.
        if (screen == FragmentNavigator.FragmentDestination.MANAGE_REMINDERS_FRAGMENT) {
            subtitleText.setVisibility(View.GONE);
            upcomingLabel.setVisibility(View.GONE);
            liveRow.setVisibility(View.GONE);
        } else {
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(programData.getDescription());
        }
    }

    /**
     * Builds the image URL from the "url-image-path" setting; if the setting is null, nothing is
     * loaded and the poster's visibility is left as it was. The first two "%@" placeholders are
     * filled in order, then "%@%@%@" is removed, and the show code, format query and placeholder
     * image are appended.
     */
    protected void loadPoster(ProgramData programData) {
        String imageUrl = AppSettings2.getSetting("url-image-path");
        if (imageUrl != null) {
            imageUrl = imageUrl.replaceFirst("%@", "pic");
            imageUrl = imageUrl.replaceFirst("%@", "pgimage");
            imageUrl = imageUrl.replaceFirst("%@%@%@", "");
            StringBuilder builder = new StringBuilder(imageUrl);
            builder.append(programData.getShowCode() + ".png?fmt=png-alpha&qlt=95,1");
            builder.append("&defaultImage=pic/newmedia/ipad2-0/device/showicon-placeholder.jpg");
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int densityDpi = metrics.densityDpi;
            // The width parameter follows screen density: high gets 200, low and medium get 100,
            // extra-high gets 400, and any other density sends no width.
            switch (densityDpi) {
                case DisplayMetrics.DENSITY_HIGH:
                    builder.append("&wid=200");
                    break;
                case DisplayMetrics.DENSITY_LOW:
                case DisplayMetrics.DENSITY_MEDIUM:
                    builder.append("&wid=100");
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    builder.append("&wid=400");
                    break;
                default:
                    break;
            }

            // The load runs only when the poster already holds a drawable, because the request
            // size is overridden to that drawable's intrinsic width and height.
            if (posterView == null || posterView.getDrawable() == null) {
                Logger2.warn("NPE line 213");
            } else {
                imageLoader
                                .load(builder.toString())
                                .apply(new RequestOptions().override(posterView.getDrawable().getIntrinsicWidth(), posterView.getDrawable().getIntrinsicHeight()))
                                .transition(new DrawableTransitionOptions().crossFade())
                                .into(posterView);
                posterView.setVisibility(View.VISIBLE);
            }
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Moves the card's ScrollView back to its top, for example when the holder shows a new
     * program.
     */
    public void scrollToTop() {
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    public void setReminderListener(ReminderListener listener) {
        reminderListener = listener;
    }

    /**
     * The reminder counts as set when AlarmScheduler holds "showCode:countryCode". The set button
     * is wanted for an "L" show, or for a start on a later day.
     */
    protected void updateReminderState() {
        boolean reminderSet = AlarmScheduler.containsShow(programData.getShowCode() + ":" + countryCode, context);
        boolean showSetReminder = "L".equalsIgnoreCase(programData.getCurrentShow())
                        || (!DateUtils.isToday(programData.getStartDateTimeOrNow().getTime())
                                && programData.getStartDateTimeOrNow().after(ProgramDateUtils.getEstNow()));

        // Also wanted for a start later today with no alarm yet, e.g. a show at 22:00 viewed at
        // 18:00.
        if (!reminderSet && !showSetReminder && DateUtils.isToday(programData.getStartDateTimeOrNow().getTime()) && programData.getStartDateTimeOrNow().after(ProgramDateUtils.getEstNow())) {
            // if minute of the show is yet to come today we show remind me
            showSetReminder = true;
        }

        // Remove is visible exactly when an alarm exists, and set only when none exists and it is
        // wanted. Example: a show tomorrow with no alarm shows set; once the alarm is stored, the
        // refresh after the click swaps the two buttons.
        removeReminderButton.setVisibility(reminderSet ? View.VISIBLE : View.GONE);
        setReminderButton.setVisibility(reminderSet || !showSetReminder ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The try/finally makes onClickEnd run even if the reminder action throws.
        ClickTracer.onClickStart(v);
        try {
            if (v.getId() == ViewIds.removeReminderButton) {
                // Clear any reminders for this show
                removeReminder();
            } else if (v.getId() == ViewIds.setReminderButton) {
                // Register any reminders for this show
                setReminder();
            }
            // For any click routed here, the button state is re-read from AlarmScheduler 200 ms
            // later, on the looper of the thread that handled the click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateReminderState();
                }
            }, 200);
        } finally {
            ClickTracer.onClickEnd();
        }
    }

    /**
     * Callbacks for reminder changes made from this card.
     */
    public interface ReminderListener {
        void onSetReminder(ProgramData programData);

        /**
         * The boolean is true when the removal happened on the manage-reminders screen.
         */
        void onRemoveReminder(ProgramData programData, boolean reremove);
    }

    /**
     * Called after a reminder is removed, once the reminder listener has been notified.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
