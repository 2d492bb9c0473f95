/*
 * A RecyclerView header row that shows a program's name and start time. bind takes the ShowInfo
 * from a ProductHeaderMarker and formats its time with showTime. showTime converts a timestamp to
 * an hour-and-minute display pattern. When the feature flag is on, it truncates the result at its
 * first "00".
 */
package app.product.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alarms.AppUtils;
import app.checkout5.FeatureFlagKt;
import app.resources9.ResourceIdsPrimary2;

import com.evtetra.model.product.iroa.ProductHeaderMarker;
import com.evtetra.model.product.iroa.ShowInfo;

public class ProductHeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView timeView;
    private final TextView titleView;

    public ProductHeaderViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(ResourceIdsPrimary2.program_name);
        timeView = itemView.findViewById(ResourceIdsPrimary2.program_time);
    }

    public void bind(Context context, ProductHeaderMarker viewBinder) {

        ShowInfo showInfo = viewBinder.getShowInfo();
        // getProgramTime is expected in the input pattern that showTime parses, such as
        // "2024-01-01T21:30:00+0900".
        String programDate = showTime(showInfo.getProgramTime());

        titleView.setText(showInfo.getProgramName());
        timeView.setText(programDate);

    }

    /** A show's start as the headers show it ("21時", "21時30分"); also the on-air row's (cyneren.util.ExpandableDetailLoader). */
    public static String showTime(String programTime) {
        String programDate = AppUtils.reformatDate(programTime,
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "H\u6642mm\u5206");

        // Cut the time off at the first "00" when the flag is on
        if (FeatureFlagKt.isEnabled()) {
            // Whatever reformatDate returns as null is passed back unchanged, and the view is set
            // with it.
            if( programDate != null ) {

                if (programDate.contains("00")) {
                    // Keeps only the text before the first "00". "21時00分" becomes "21時" because
                    // indexOf gives 3, while "21時30分" has no "00" and stays whole.
                    programDate = programDate.substring(0, programDate.indexOf("00"));
                }
            }
        }
        return programDate;
    }

}
