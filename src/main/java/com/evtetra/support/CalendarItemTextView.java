package com.evtetra.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evtetra.R;

/**
 * A day cell of the program guide calendar. Each style sets the cell's background and text
 * colour: default for a plain day, selected for a day outside the guide's range, success for the
 * chosen day and error for a day that can't be chosen.
 */
public class CalendarItemTextView extends AppCompatTextView {

    public CalendarItemTextView(Context context) {
        super(context);
    }

    public CalendarItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarItemTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyDefaultStyle() {
        applyStyle(R.color.calendar_cell_default_background, R.color.calendar_cell_default_text);
    }

    public void applySelectedStyle() {
        applyStyle(R.color.calendar_cell_selected_background, R.color.calendar_cell_selected_text);
    }

    public void applySuccessStyle() {
        applyStyle(R.color.calendar_cell_success_background, R.color.calendar_cell_marked_text);
    }

    public void applyErrorStyle() {
        applyStyle(R.color.calendar_cell_error_background, R.color.calendar_cell_marked_text);
    }

    private void applyStyle(int backgroundColor, int textColor) {
        setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
        setTextColor(ContextCompat.getColor(getContext(), textColor));
    }
}
