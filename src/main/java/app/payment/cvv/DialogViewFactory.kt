/*
 * Hands out the pieces of an input dialog built from one inflated binding. Call inflateBinding
 * first, then pass that binding to the getters. The getters return the input field and two
 * spinners filled from string-array resources: spinnerFirst is used for the month and
 * spinnerSecond for the day.
 */
package app.payment.cvv

import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import app.databinding.SpinnerInputBaseBinding as CvvInputDialogBinding
import app.resources4.StringIds

class DialogViewFactory {

    fun getCvvInputField(cvvInputDialogBinding: CvvInputDialogBinding): EditText {
        return cvvInputDialogBinding.input
    }

    fun getDateOfBirthDaySpinner(
        cvvInputDialogBinding: CvvInputDialogBinding,
        activity: AppCompatActivity,
        daySpinnerValues: Int
    ): Spinner {

        return populateSpinner(
            cvvInputDialogBinding.spinnerSecond,
            activity,
            daySpinnerValues
        )
    }

    fun getDateOfBirthMonthSpinner(
        cvvInputDialogBinding: CvvInputDialogBinding,
        activity: AppCompatActivity,
        monthSpinnerValues: Int
    ): Spinner {

        return populateSpinner(
            cvvInputDialogBinding.spinnerFirst,
            activity,
            monthSpinnerValues
        )
    }

    fun inflateBinding(activity: AppCompatActivity): CvvInputDialogBinding {
        // The view is inflated with a null parent and is not attached, so the caller must place
        // the returned root itself.
        return CvvInputDialogBinding.inflate(
            activity.layoutInflater, null, false
        )
    }

    private fun populateSpinner(
        spinner: Spinner,
        activity: AppCompatActivity,
        stringArrayId: Int
    ): Spinner {

        // Rows use the StringIds.spinnerItem layout and the dropdown uses the platform simple
        // dropdown layout. The spinner passed in is returned after its adapter is set.
        ArrayAdapter.createFromResource(
            activity,
            stringArrayId,
            StringIds.spinnerItem
        ).also { adapter ->

            adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            )

            spinner.adapter = adapter
        }

        return spinner
    }
}
