package dialogviews;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.SpinnerInputBaseBinding;

/**
 * Builds the views of the CVV and date-of-birth dialog: the inflated input layout, its CVV field
 * and its two spinners (month first, day second) filled from string-array resources.
 */
public class DialogViewFactory {

    public SpinnerInputBaseBinding inflateBinding(AppCompatActivity activity) {
        // Not attached; the dialog builder takes the root view.
        return SpinnerInputBaseBinding.inflate(activity.getLayoutInflater(), null, false);
    }

    public EditText getCvvInput(SpinnerInputBaseBinding binding) {
        return binding.input;
    }

    public Spinner setUpMonthSpinner(SpinnerInputBaseBinding binding, AppCompatActivity activity, int monthValues) {
        return populate(binding.spinnerFirst, activity, monthValues);
    }

    public Spinner setUpDaySpinner(SpinnerInputBaseBinding binding, AppCompatActivity activity, int dayValues) {
        return populate(binding.spinnerSecond, activity, dayValues);
    }

    private Spinner populate(Spinner spinner, AppCompatActivity activity, int stringArrayId) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, stringArrayId,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        return spinner;
    }
}
