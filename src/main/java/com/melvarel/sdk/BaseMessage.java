package com.melvarel.sdk;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Base for the SDK's messages: it holds the label, source id, message id, custom data and logical
 * type shared by push, in-app message and in-app content. parseDate turns a UTC timestamp string,
 * with or without milliseconds, into epoch milliseconds and returns 0 when neither pattern fits.
 */
abstract class BaseMessage {
    enum LogicalType {
        push,
        inAppMessage,
        inAppContent
    }

    String label = "";
    String sourceId = "";
    String messageId = "";
    Hashtable<String, String> customData = null;
    /**
     * Defaults to push until a subclass or caller sets another type.
     */
    BaseMessage.LogicalType messageType = BaseMessage.LogicalType.push;

    /**
     * Tries the pattern with milliseconds first; if that throws, it retries without them. A null
     * string makes both parses throw, so it is logged and 0 is returned.
     */
    long parseDate(String dateString) {
        Date parsedDate = null;

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.UK);
        // The string is read as UTC, so the result does not depend on the device's time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            parsedDate = dateFormat.parse(dateString);
        }
        catch (Exception e) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {
                parsedDate = dateFormat.parse(dateString);
            }
            catch (Exception e1) {
                SMLog.e("SM_SDK", "Date could not be parsed", e1);
            }
        }

        // 0 stands for every parse failure and cannot be told apart from a timestamp at the epoch
        // itself.
        return parsedDate != null ? parsedDate.getTime() : 0L;
    }
}
