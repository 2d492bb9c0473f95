/*
 * Parses date strings with the configured pattern in the device's default locale, and returns null
 * instead of throwing when the text cannot be parsed.
 */
package app.checkout.mapper;

import com.evtetra.common.utils.converters.Converter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import config.AppConfiguration;
import logging.Logger2;

public class DateStringConverter implements Converter<String, Date> {
    private SimpleDateFormat format;

    public DateStringConverter(AppConfiguration dateConfig) {
        // Locale.getDefault() is read once here, so a later change of the default locale does not
        // reach this formatter.
        format = new SimpleDateFormat(dateConfig.getDateFormatPattern(), Locale.getDefault());
    }

    @Override
    public Date convert(String value) {
        try {
            return format.parse(value);
        } catch (ParseException e) {
            Logger2.logMessage("convert: parse exception for date = %s", value);
        } catch (Exception e) {
            Logger2.logThrowableWithMessage(e, "convert: exception");
        }
        // Both failure branches log and fall through to here, so callers must be ready for null.
        return null;
    }
}
