/*
 * Static helpers that read a stream into text, reformat date strings, turn HTML into plain text,
 * check whether a package is present, and format millisecond durations. readStream does not throw
 * on I/O errors. It resets AppSettings2.hasError and lastError at the start and sets them on
 * failure, so callers check those fields after each call. The date helpers build formatters
 * through CalendarUtils.createDateFormat and log failures through Logger2.
 */
package app.alarms;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import logging.Logger2;

public class AppUtils {
    public static String readStream(InputStream inputStream) {
        // Cleared first so the flags describe only this read.
        AppSettings2.hasError = false;
        AppSettings2.lastError = "";

        // No charset is passed, so the default charset decodes the bytes; 8192 is the buffer size
        // in chars.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream), 8192);
        StringBuilder jsonBuffer = new StringBuilder();
        String line;

        try {
            while ((line = reader.readLine()) != null) {
                // Every line gets a trailing newline, including the last, so non-empty output
                // always ends with a newline even if the stream did not.
                jsonBuffer.append(line).append("\n");
            }
        } catch (IOException e) {
            Logger2.error(e.toString());
            Logger2.info("LastWebServiceRequested9: " + AppSettings2.lastWebServiceRequested);
            // On a read error the text gathered so far is still returned; only the flags mark the
            // failure.
            AppSettings2.hasError = true;
            AppSettings2.lastError = e.toString();
        } finally {
            try {
                // The caller's stream is always closed here, whether or not the read succeeded.
                inputStream.close();
            } catch (IOException e) {
                Logger2.error(e.toString());
                Logger2.info("LastWebServiceRequested10: " + AppSettings2.lastWebServiceRequested);
                AppSettings2.hasError = true;
                AppSettings2.lastError = e.toString();
            }
        }

        return jsonBuffer.toString();
    }

    /**
     * Parses dateString with the first pattern and formats it with the second. On a parse
     * exception it returns the nonStandardDateFormat pattern string, not the input. A null parse
     * result leads to null.
     */
    public static String reformatDate(String dateString, String nonStandardDateFormat, String newDateFormat) {
        DateFormat formatter = CalendarUtils.createDateFormat(nonStandardDateFormat);

        try {
            Date date = formatter.parse(dateString);

            if (date != null) {
                return formatDate(date, newDateFormat);
            }
        } catch (ParseException e) {
            Logger2.exception(e, "Error while formatting date");
            return nonStandardDateFormat;
        }
        return null;
    }

    public static String formatDate(Date date, String dateFormat) {
        DateFormat formatter = CalendarUtils.createDateFormat(dateFormat);

        try {
            // A runtime error from format is logged and turns into a null result.
            return formatter.format(date);
        } catch (RuntimeException e) {
            Logger2.exception(e, "Error while formatting date");
            return null;
        }
    }

    public static String htmlToText(final String html) {
        // Null and empty input both give an empty string.
        if (html != null && !html.isEmpty()) {
            // Any "&quot" text left after Html.fromHtml decoding becomes a double quote; a
            // following semicolon stays in place.
            return Html.fromHtml(html).toString().replace("&quot", "\"");
        } else {
            return "";
        }
    }

    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();

        // Names containing the checked vendor string, in any case, are never looked up. For them
        // the answer is whether the device manufacturer contains that same string.
        if (packagename.toLowerCase().contains("amazon")) {
            String manufacturer = Build.MANUFACTURER;
            return manufacturer.toLowerCase().contains("amazon");
        } else {
            try {
                // Counts as installed whenever getPackageInfo returns without
                // NameNotFoundException.
                pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. Hours appear only when non-zero,
     * minutes are not padded, and seconds are padded to two digits. Example: 3725000 ms is 1 h, 2
     * min, 5 s and gives "1:2:05"; 65000 ms gives "1:05".
     */
    public static String formatDuration(long duration) {
        // Integer division truncates, so any remainder below one second is dropped.
        int hh = (int) (duration / (3600 * 1000));
        int mm = (int) ((duration % (3600 * 1000)) / 60000);
        int ss = (int) (((duration % (3600 * 1000)) % 60000) / 1000);

        String hoursString = hh > 0 ? hh + ":" : "";
        return hoursString + mm + ":" + (10 > ss ? "0" + ss : ss + "");
    }
}
