/*
 * Formats dates for display with a pattern taken from the app configuration, and re-formats a date
 * string from one pattern into another. The display format is built once in the constructor and
 * reused by format, while convertDate builds fresh parsers on each call.
 */
package app.checkout5;

import android.annotation.SuppressLint;

import app.checkout9.PriceFormatter2;
import config.AppConfiguration;
import m10.DateFormatting;
import logging.Logger2;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter implements DateFormatting, app.core.RequestOptions {

    private final SimpleDateFormat dateFormat;
    private final DecimalFormat numberFormat;

    public DateFormatter(AppConfiguration environmentSettings, PriceFormatter2 priceFormatter) {
        // The pattern and the default locale are fixed at construction.
        this.dateFormat = new SimpleDateFormat(environmentSettings.getDateFormatPattern(), Locale.getDefault());
        this.numberFormat = priceFormatter.getFormatter();
    }

    @Override
    public String format(Date date) {
        return dateFormat.format(date);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public String convertDate(String inputPattern, String outputPattern, String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date;
        // Stays empty when parsing fails, so callers get "" rather than an exception for input
        // that does not match inputPattern.
        String convertedDate = "";
        try {
            date = inputFormat.parse(inputDate);
            convertedDate = outputFormat.format(date);
        } catch (ParseException e) {
            Logger2.logError(e);
        }
        return convertedDate;

    }

}
