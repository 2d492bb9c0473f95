/*
 * Binds a list of ProgramData rows into a RecyclerView and styles each row as live, normal or
 * selected. It reports clicks and kept selections to a ProgramSelectionListener. updatePrograms
 * swaps the list, picks the first live row as the selection unless one is kept, scrolls the
 * LinearLayoutManager to that row and sets hasLiveToday. onBindViewHolder reads hasLiveToday to
 * style rows that have no current-show flag. A row counts as selected only when both its position
 * and its start time match the two static selection fields.
 */
package cyneren.cache;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.capture.ClickTracer;
import app.channel2.ChannelDataEntry;
import app.factory.sales.SalesDivisionPrefs;
import app.resources9.ColorIds;
import app.resources9.DimenIds;
import app.resources9.DrawableIds;
import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;

import com.evtetra.CyneRen.entity.ProgramData;

import java.text.SimpleDateFormat;
import java.util.List;

public class CyneRenAdapter extends RecyclerView.Adapter<CyneRenAdapter.ProgramViewHolder> implements View.OnClickListener {

    private final Context context;
    private List<ProgramData> programs;
    private final ChannelDataEntry channelData;
    private ProgramSelectionListener listener;
    private final LayoutInflater inflater;
    private LinearLayoutManager layoutManager;
    private final SimpleDateFormat timeFormat;
    /**
     * Position of the last row bound with a live flag. It stays Integer.MAX_VALUE until such a row
     * is bound, so any row marked before then gets "R", because every position is below it.
     */
    private int liveIndex = Integer.MAX_VALUE;
    /**
     * True only when some row in the last list passed to updatePrograms is flagged live and starts
     * on the device's current day. When false, onBindViewHolder finds the current row by time
     * instead.
     */
    private boolean hasLiveToday;
    /**
     * Controls whether the selected highlight is drawn at all. In updatePrograms it also decides
     * whether the previous selection is kept or reset to the first live row.
     */
    private boolean keepSelection = false;
    /**
     * Static, so it is shared by every adapter instance and survives the adapter being recreated.
     * -1 means no selection. It is paired with selectedStartTime so that an old position now
     * pointing at a different program is not highlighted.
     */
    private static int selectedPosition = -1;
    private static long selectedStartTime = -1;

    public CyneRenAdapter(Context context, ChannelDataEntry channelDataEntry, List<ProgramData> items) {
        this.context = context;
        programs = items;
        channelData = channelDataEntry;
        inflater = LayoutInflater.from(this.context);
        // The hour-and-minute pattern used for every time label in the rows.
        timeFormat = ProgramDateUtils.createTimeOnlyFormat();

    }

    private void applyNormalStyle(ProgramViewHolder holder) {
        holder.container.setBackgroundResource(ColorIds.defaultBackground);
        holder.titleText.setTextColor(context.getResources().getColor(ColorIds.titleText));
        holder.timeText.setTextColor(context.getResources().getColor(ColorIds.timeText));
    }

    /**
     * Shows a placeholder title. It picks one of two string resources by the sales division, which
     * it reads from preferences on each call.
     */
    private void setNoDescriptionText(TextView titleText){
        if(SalesDivisionPrefs.findSalesDivision(context).salesDivision.equals("QVC")){
            titleText.setText(context.getResources().getString(ResourceIdsPrimary.noDescriptionQvc));
        }else {
            titleText.setText(context.getResources().getString(ResourceIdsPrimary.noDescription));
        }
    }

    /**
     * Live rows get the live background, both texts in the default background colour and the live
     * indicator image. The thumbnail is set only here, so other rows depend on the reset in
     * onBindViewHolder.
     */
    private void applyLiveStyle(ProgramViewHolder holder) {
        holder.container.setBackgroundResource(ColorIds.liveBackground);
        holder.timeText.setTextColor(context.getResources().getColor(ColorIds.defaultBackground));
        holder.titleText.setTextColor(context.getResources().getColor(ColorIds.defaultBackground));
        holder.thumbnail.setImageResource(DrawableIds.liveIndicator);
    }

    /**
     * Without keepSelection a selected row looks like any normal row, because only the background
     * changes and only when the flag is set.
     */
    private void applySelectedStyle(ProgramViewHolder holder) {
        if (keepSelection) {
            holder.container.setBackgroundResource(ColorIds.selectedBackground);
        }
    }

    @Override
    public int getItemCount() {
        return this.programs.size();
    }

    @Override
    public void onBindViewHolder(ProgramViewHolder holder, int position) {
        ProgramData data = programs.get(position);

        // Display extended entries for items > 1 hour
        boolean isExtendedDisplay = (data.getEndDateTimeOrNow().getTime() - data.getStartDateTimeOrNow().getTime()) > 3600000;
        // A null, empty or whitespace-only title all fall back to the placeholder text.
        if (data.getShowTitle() != null) {
            if (data.getShowTitle().trim().isEmpty()) {
                setNoDescriptionText(holder.titleText);
            } else {
                holder.titleText.setText(data.getShowTitle());
            }
        } else{
            setNoDescriptionText(holder.titleText);
        }

        String showTime;
        // Programs longer than one hour (3,600,000 ms) get a taller row. For example, 10:00 to
        // 11:30 is 5,400,000 ms, so the row height becomes four title line heights plus one badge
        // line height. The title may then wrap to four lines, and the time shows start, a dash and
        // end on three lines. A program of exactly one hour stays compact because the comparison
        // is strict.
        if (isExtendedDisplay) {
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    holder.titleText.getLineHeight() * 4 + holder.badgeText.getLineHeight()
            );
            holder.container.setLayoutParams(params);
            holder.titleText.setMaxLines(4);
            showTime = timeFormat.format(data.getStartDateTimeOrNow()) + "\n - "
                    + "\n" + timeFormat.format(data.getEndDateTimeOrNow());
        } else {
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT
            );
            holder.container.setLayoutParams(params);
            holder.titleText.setMaxLines(2);
            showTime = timeFormat.format(data.getStartDateTimeOrNow());
        }

        holder.timeText.setText(showTime);
        // Views are recycled, so background and indicator are reset before any styling.
        // applyNormalStyle does not touch the thumbnail, so without this a view reused from a live
        // row would keep the live indicator.
        holder.container.setBackgroundResource(ColorIds.defaultBackground);
        holder.thumbnail.setImageResource(DrawableIds.defaultIndicator);

        // "Y" means live and records liveIndex. Any other flag is overwritten with "R" or "L"
        // relative to the last live row bound, so the result depends on bind order. Example: if
        // the live row at 5 is already bound, row 3 becomes "R" and row 7 becomes "L".
        if (data.getCurrentShow() != null) {
            if (data.getCurrentShow().equalsIgnoreCase("Y")) {
                liveIndex = position;
                applyLiveStyle(holder);
            } else {
                data.setCurrentShow(position < liveIndex ? "R" : "L");
                applyNormalStyle(holder);

                if(selectedPosition == position && data.getStartDateTimeOrNow().getTime() == selectedStartTime){
                    applySelectedStyle(holder);
                }

            }
        } else {
            // When a row has no flag and no live program is today, the live style goes to the last
            // row whose start and end strictly surround the current time, as found by
            // ProgramDateUtils.indexOfCurrentProgram.
            if (!hasLiveToday) {
                if (position == ProgramDateUtils.indexOfCurrentProgram(programs)) {
                    applyLiveStyle(holder);
                } else {
                    applyNormalStyle(holder);
                    if(selectedPosition == position && data.getStartDateTimeOrNow().getTime() == selectedStartTime){
                        applySelectedStyle(holder);
                    }
                }
            } else {
                // When a live program exists today, unflagged rows are marked "R" or "L" against
                // liveIndex. The selected row is the exception and keeps its flag untouched.
                if(selectedPosition == position && data.getStartDateTimeOrNow().getTime() == selectedStartTime){
                    applySelectedStyle(holder);
                }else {
                    data.setCurrentShow(position < liveIndex ? "R" : "L");
                    applyNormalStyle(holder);
                }
            }

        }

        // When event data is null the badge is hidden.
        if(data.getEventData() != null) {
            // The badge is shown only when the status code equals "N" ignoring case; it then shows
            // the event's display text in a fixed colour. Every other case hides it, so a recycled
            // view never keeps an old badge.
            if (data.getEventData().getStatusCode() != null) {
                if (data.getEventData().getStatusCode().equalsIgnoreCase("N")) {
                    holder.badgeText.setVisibility(View.VISIBLE);
                    holder.badgeText.setText(data.getEventData().getDisplayText());
                    holder.badgeText.setTextColor(Color.parseColor("#941d5e"));
                } else{
                    holder.badgeText.setVisibility(View.GONE);
                }
            } else{
                holder.badgeText.setVisibility(View.GONE);
            }
        } else {
            holder.badgeText.setVisibility(View.GONE);
        }
        // The adapter itself handles clicks, and onClick finds the row through the position tag.
        // The tag must be reset on every bind because the holder is reused for other positions.
        holder.container.setOnClickListener(this);
        holder.container.setTag(position);
    }

    @Override
    public ProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View entryView = inflater.inflate(ResourceIds.cyneRenItem, parent, false);
        return new ProgramViewHolder(entryView);
    }

    public void setKeepSelection(boolean keep){
        this.keepSelection = keep;
    }

    /**
     * Rebuilds selection and live state for a new list. Without keepSelection the selection is
     * cleared, then the first live row becomes selected and its start time is recorded. With
     * keepSelection an existing selection is kept. If no row is live and nothing was kept, the
     * selection stays -1.
     */
    public void updatePrograms(List<ProgramData> items) {
        if (!keepSelection) {
            selectedPosition = -1;
        }
        hasLiveToday = false;


        for (int i = 0; i < items.size(); i++) {
            ProgramData data = items.get(i);
            //if the program is live
            if (data.getCurrentShow() != null && data.getCurrentShow().equalsIgnoreCase("Y")) {
                //if the selected item for the adapter is not set
                if(selectedPosition == -1){
                    selectedStartTime = data.getStartDateTimeOrNow().getTime();
                }
                selectedPosition = selectedPosition == -1 ? i : selectedPosition;
                if(layoutManager != null){
                    // The offset is min(selectedPosition, 3) row heights, written as a nested
                    // conditional: position 0 gives 0, position 2 gives 2 rows and position 10
                    // gives 3. This runs once per live row, but selectedPosition stops changing
                    // after the first, so each call scrolls to the same place.
                    layoutManager.scrollToPositionWithOffset(selectedPosition, (selectedPosition <= 3 ? selectedPosition != 0 ?  selectedPosition : 0 : 3) * context.getResources().getDimensionPixelSize(DimenIds.rowHeight));
                }
            }

            // DateUtils.isToday compares against the device's current day, so a live row that
            // starts on another day does not set hasLiveToday.
            if (DateUtils.isToday(data.getStartDateTimeOrNow().getTime()) && data.getCurrentShow() != null && data.getCurrentShow().equalsIgnoreCase("Y")) {
                hasLiveToday = true;
            }
        }
        programs = items;
        // A kept selection is reported again only if the row at the stored position still has the
        // stored start time. It also needs a listener, channel data and a sales division to be
        // present.
        if(keepSelection && selectedPosition >= 0 && selectedPosition < items.size()){
            ProgramData program = items.get(selectedPosition);
            if(program.getStartDateTimeOrNow().getTime() == selectedStartTime){
                boolean isNotNullListener = listener != null;
                if(isNotNullListener  && channelData != null ){
                    if(channelData.salesDivision != null) {
                        listener.onProgramSelected(program, channelData.salesDivision);
                    }

                }
            }
        }
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.layoutManager = manager;
    }

    public void setListener(ProgramSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ClickTracer.onClickStart(v);
        try {
            // The tag is the adapter position stored as an Integer in onBindViewHolder, unboxed
            // here.
            final int pos = (int) v.getTag();
            ProgramData program = programs.get(pos);
            // The selection is recorded only when a layout manager is set. notifyDataSetChanged
            // then rebinds every row, which clears the old highlight and draws the new one.
            if(layoutManager != null){
                //store the start time of the selected item
                selectedStartTime = program.getStartDateTimeOrNow().getTime();
                // store the position of the selected item
                selectedPosition = pos;
                notifyDataSetChanged();
            }

            // The listener is notified even without a layout manager, with the channel's sales
            // division passed as the section.
            boolean isNotNullListener = listener != null;
            if(program != null && isNotNullListener  && channelData != null ){
                if(channelData.salesDivision != null) {
                    listener.onProgramSelected(program, channelData.salesDivision);
                }

            }

        } finally {
            // This is in the finally block so the tracer's end call runs even if the tag cast or
            // the list lookup throws.
            ClickTracer.onClickEnd();
        }

    }

    /**
     * Holds the five row views, looked up once when the row is inflated so that binding avoids
     * repeated findViewById calls.
     */
    static class ProgramViewHolder extends RecyclerView.ViewHolder {

        View container;
        TextView timeText;
        ImageView thumbnail;
        TextView badgeText;
        TextView titleText;

        public ProgramViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ResourceIdsPrimary2.programContainer);
            timeText = (TextView) itemView.findViewById(ResourceIdsPrimary2.programTime);
            badgeText = (TextView) itemView.findViewById(ResourceIdsPrimary2.programBadge);
            titleText = (TextView) itemView.findViewById(ResourceIdsPrimary2.programTitle);
            thumbnail = (ImageView) itemView.findViewById(ResourceIdsPrimary2.programThumbnail);
        }
    }
}
