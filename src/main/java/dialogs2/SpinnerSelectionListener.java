package dialogs2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Watches the month and day spinners of a date of birth together: whenever either changes, a day
 * past the end of the chosen month (e.g. 31 with April, 30 with February) is moved back to that
 * month's last day. Entries are taken in order, January and day 1 first; February allows 29, as
 * the year is not asked.
 */
public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    private static final int[] DAYS_IN_MONTH = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    private final Spinner monthSpinner;
    private final Spinner daySpinner;

    public SpinnerSelectionListener(Spinner monthSpinner, Spinner daySpinner) {
        this.monthSpinner = monthSpinner;
        this.daySpinner = daySpinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final int month = monthSpinner.getSelectedItemPosition();
        final int day = daySpinner.getSelectedItemPosition();
        if (month < 0 || month >= DAYS_IN_MONTH.length || day < 0) {
            return;
        }
        final int lastDay = DAYS_IN_MONTH[month] - 1;
        if (day > lastDay) {
            daySpinner.setSelection(lastDay);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Nothing chosen leaves the other spinner as it is.
    }
}
