/*
 * Shows programs in a RecyclerView, each paired with a display string held in a map keyed by the
 * program. Binding takes the part of that string after the first colon as the channel number. It
 * wires three click handlers and the header to listener callbacks, each run between
 * ClickTracer.enter and exit. The holder class is chosen by market. Reminder callbacks from the
 * holders add or remove programs and redraw the whole list, and an empty list is reported to the
 * listener whenever the item count is read.
 */
package app.cyneren;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.evtetra.CyneRen.entity.ProgramData;
import com.evtetra.common.appsettings.SettingsRegistry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.alarms.AppSettings2;
import app.capture.ClickTracer;
import app.dialogs.DialogArgumentsHelper;
import app.nav.FragmentNavigator;
import app.cyneren.ui.CyneRenHiddenViewHolder;
import app.cyneren.ui.CyneRenVideoViewHolder;
import app.cyneren.ui.ProgramViewHolder;
import app.resources9.ResourceIds;

import account.AccountRepository;

import app.analytics.tracking2.Analytics;

public class CyneRenAdapter extends RecyclerView.Adapter<ProgramViewHolder>
        implements ProgramViewHolder.ReminderListener {

    /**
     * Gives each position its row. It starts in the key order of the constructor's map and is
     * changed by reminders, removeProgram and replacePrograms.
     */
    private final List<ProgramData> programs;
    /**
     * The constructor keeps the caller's map itself, so replacePrograms writes new entries into
     * that map and nothing here ever removes an entry.
     */
    private final Map<ProgramData, String> programTitles;
    final FragmentNavigator.FragmentDestination loaderConfig;
    private final RequestManager glideManager;
    private final SettingsRegistry settings;

    private final DialogArgumentsHelper trackingHelper;

    private final AccountRepository stringProvider;

    private final LifecycleOwner lifecycle;
    protected final Context context;
    private final Analytics viewTracker;

    CyneRenAdapter.Listener listener;

    public interface Listener {

        void onProgramClick(ProgramData program, String channelDisplayName);

        void onStartTimeSet(String channelDisplayName, Date startDate);

        void onEndTimeSet(String channelDisplayName, Date endDate);

        void onEmpty();

        void onShowDetails(String channelDisplayName);
    }

    public CyneRenAdapter(Context context,
                               Map<ProgramData, String> programs,
                               FragmentNavigator.FragmentDestination loaderConfig,
                               Listener listener,
                               RequestManager glideManager,
                               SettingsRegistry settings,
                               DialogArgumentsHelper trackingHelper,
                               AccountRepository stringProvider,
                               LifecycleOwner lifecycle,
                               Analytics viewTracker) {
        this.context = context;
        this.programTitles = programs;
        this.programs = new ArrayList<>(programs.keySet());
        this.loaderConfig = loaderConfig;
        this.listener = listener;
        this.glideManager = glideManager;
        this.settings = settings;
        this.trackingHelper = trackingHelper;
        this.stringProvider = stringProvider;
        this.lifecycle = lifecycle;
        this.viewTracker = viewTracker;
    }

    @Override
    public void onSetReminder(ProgramData program) {
        // Appends at the end, so a program given a reminder from any row shows up as the last
        // item; notifyDataSetChanged rebinds every row.
        programs.add(program);
        notifyDataSetChanged();
    }

    @Override
    public void onRemoveReminder(ProgramData program, boolean isInitialStateSet) {
        // isInitialStateSet is ignored, so every removal goes through removeProgram.
        removeProgram(program);
    }

    @Override
    public int getItemCount() {
        // RecyclerView reads the count often, so onEmpty can fire many times while the list stays
        // empty, not just once when it becomes empty.
        int count = programs.size();
        if (count == 0) {
            listener.onEmpty();
        }
        return count;
    }

    public void replacePrograms(Map<ProgramData, String> programs) {
        // Replaces the rows but merges the titles: a program in both maps takes the new title, and
        // titles of dropped programs stay in the map.
        this.programs.clear();
        this.programTitles.putAll(programs);
        this.programs.addAll(programs.keySet());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ProgramViewHolder viewHolder, int position) {
        final ProgramData program = programs.get(position);

        String displayName = programTitles.get(program);
        // The channel number is taken from after the first colon: "News:12" gives "12". With no
        // colon, indexOf returns -1, the start index becomes 0, and the whole string is used.
        String channelNumber = displayName.substring(displayName.indexOf(":") + 1);

        viewHolder.bind(context,
                program,
                channelNumber,
            loaderConfig,
                viewTracker,
                v -> {
                    selectWithTrace(this, channelNumber, v);
                },
                v -> {
                    openWithTrace(this, channelNumber, program, v);
                },
                v -> {
                    remindWithTrace(this, channelNumber, program, v);
                }
        );

        viewHolder.getHeaderView().setOnClickListener(v -> {
            detailWithTrace(this, program, channelNumber, v);
        });
    }

    @Override
    public ProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Requires the context to be an Activity; any other Context fails this cast.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = inflater.inflate(com.evtetra.R.layout.prog_guide_day, parent, false);

        ProgramViewHolder viewHolder =
            CyneRenAdapter.createViewHolder(
                view,
                glideManager,
                settings,
                trackingHelper, stringProvider, lifecycle);

        // Registers the adapter with each holder so that a reminder change there calls
        // onSetReminder or onRemoveReminder here.
        viewHolder.setReminderListener(this);
        return viewHolder;
    }

    public static ProgramViewHolder createViewHolder(View rootView,
                                                     RequestManager glideManager,
                                                     SettingsRegistry settings,
                                                     DialogArgumentsHelper trackingHelper,
                     AccountRepository stringProvider,
                                                     LifecycleOwner lifecycle) {
        // JP is checked before IT. Those two markets get their own holder types, and every other
        // market gets the base ProgramViewHolder.
        if (AppSettings2.isMarket("JP")) {
            return new CyneRenVideoViewHolder(rootView,
                    glideManager, settings, trackingHelper, stringProvider, lifecycle);
        } else if (AppSettings2.isMarket("IT")) {
          return new CyneRenHiddenViewHolder(rootView, glideManager);
        } else {
            return new ProgramViewHolder(rootView, glideManager);
        }
    }

    public void removeProgram(ProgramData program) {
        // List.remove drops only the first equal entry, so a program added twice by reminders
        // stays listed once.
        programs.remove(program);
        notifyDataSetChanged();
    }

    /* Click handlers wrapped in the click tracer's enter and exit calls */

    private static void selectWithTrace(CyneRenAdapter cyneRenAdapter, String channelNumber, View v) {
        // exit is in finally, so every enter is matched by an exit even when the handler throws.
        ClickTracer.enter(v);
        try { cyneRenAdapter.onSelect(channelNumber, v); } finally {
            ClickTracer.exit();
        }
    }

    private static void openWithTrace(CyneRenAdapter cyneRenAdapter, String channelNumber, ProgramData program, View v) {
        ClickTracer.enter(v);
        try { cyneRenAdapter.onRecord(channelNumber, program, v); } finally {
            ClickTracer.exit();
        }
    }

    private static void remindWithTrace(CyneRenAdapter cyneRenAdapter, String channelNumber, ProgramData program, View v) {
        ClickTracer.enter(v);
        try { cyneRenAdapter.onRemind(channelNumber, program, v); } finally {
            ClickTracer.exit();
        }
    }

    private static void detailWithTrace(CyneRenAdapter cyneRenAdapter, ProgramData program, String channelNumber, View v) {
        ClickTracer.enter(v);
        try { cyneRenAdapter.onItemSelected(program, channelNumber, v); } finally {
            ClickTracer.exit();
        }
    }

    private void onSelect(String channelNumber, View v) {
        listener.onShowDetails(channelNumber);
    }

    /**
     * Reports the program's start date, or the current time if it has none, through onEndTimeSet.
     * onRemind sends the same date through onStartTimeSet.
     */
    private void onRecord(String channelNumber, ProgramData program, View v) {
        listener.onEndTimeSet(channelNumber, program.getStartDateTimeOrNow());
    }

    private void onRemind(String channelNumber, ProgramData program, View v) {
        listener.onStartTimeSet(channelNumber, program.getStartDateTimeOrNow());
    }

    private void onItemSelected(ProgramData program, String channelNumber, View v) {
        listener.onProgramClick(program, channelNumber);
    }
}
