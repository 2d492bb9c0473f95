/*
 * Shows a date picker dialog that starts on the current date and only allows days between two
 * inclusive bounds, within the current date's year. A remembered DatePickerState holds the
 * selection across recompositions, and its SelectableDates rules decide which days and years can
 * be tapped. The confirm text passes the state's selected millis to onConfirm. The dismiss text
 * and an outside dismissal both call onDismiss, so the caller decides when the dialog leaves the
 * composition.
 */
package app.cyneren.datepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alarms.CalendarUtils
import app.resources9.ResourceIdsPrimary
import com.evtetra.v2.cyneren.CyneRenDateUtils
import java.time.LocalDate
import java.util.Date
import logging.Logger
import theme.getBrandColor

@ExperimentalMaterial3Api
@Composable
fun showDatePickerDialog(
    currentDate: Date,
    firstAvailableDate: LocalDate,
    lastAvailableDate: LocalDate,
    onDismiss: () -> Unit,
    onConfirm: (Long?) -> Unit
) {
    // Runs on every composition and recomposition, not only when the dialog first opens.
    Logger.log("ProgramDatePickerDialog: Composition")
    // The year list spans one year on either side of the current date's year, so a 2024 date lists
    // 2023 to 2025, yet only 2024 can be chosen.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = CalendarUtils.toEpochMillis(currentDate),
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // Both bounds are inclusive: with a first date of the 1st and a last date of the
                // 10th, the 1st and the 10th can be picked but the 11th cannot.
                val selectedDate = CalendarUtils.millisToLocalDate(utcTimeMillis)
                return selectedDate >= firstAvailableDate && selectedDate <= lastAvailableDate
            }

            // Only the year of the current date can be picked
            override fun isSelectableYear(year: Int): Boolean = year == CyneRenDateUtils.toLocalDate(currentDate).year
        },
        yearRange = (CyneRenDateUtils.toLocalDate(currentDate).year - 1)..(CyneRenDateUtils.toLocalDate(currentDate).year + 1)
    )
    // The dialog surface only gets a white container, while the picker body uses its own palette
    // below.
    val dialogColors = DatePickerDefaults.colors().copy(containerColor = Color.White)
    // Today's date and the selected day and year use the brand color so they stand out on the
    // white container.
    val pickerColors = DatePickerDefaults.colors().copy(
        containerColor = Color.White,
        todayContentColor = Color.Black,
        todayDateBorderColor = getBrandColor(),
        selectedDayContentColor = Color.White,
        selectedDayContainerColor = getBrandColor(),
        selectedYearContainerColor = getBrandColor(),
        selectedYearContentColor = Color.White
    )

    // Title, headline and the input-mode toggle are hidden in the content below, so only the
    // calendar view is offered.
    DatePickerDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = {
            Text(
                text = stringResource(ResourceIdsPrimary.confirmText),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable { onConfirm(datePickerState.selectedDateMillis) },
                color = getBrandColor()
            )
        },
        dismissButton = {
            Text(
                text = stringResource(ResourceIdsPrimary.dismissText),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable { onDismiss.invoke() },
                color = getBrandColor()
            )
        },
        colors = dialogColors,
        content = {
            DatePicker(
                state = datePickerState,
                title = null,
                headline = null,
                showModeToggle = false,
                colors = pickerColors
            )
        }
    )
}
