package app.checkout.mapper;

import com.evtetra.common.di.CountrySpecific;
import com.evtetra.common.utils.converters.Converter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.Logger2;

/**
 * Parses dates with the given pattern and locale.
 */
public class DateParseConverter implements Converter<String, Date> {
    private final SimpleDateFormat formatter;
    /**
     * Starts as the creation time and is returned whenever parsing fails.
     */
    private Date lastParsedDate = new Date();

    public DateParseConverter(String pattern, @CountrySpecific Locale locale) {
        formatter = new SimpleDateFormat(pattern, locale);
    }

    /** One read at a time: the formatter and the last date are shared by carts read at once. */
    @Override
    public synchronized Date convert(String value) {
        try {
            lastParsedDate = formatter.parse(value);
        } catch (ParseException e) {
            Logger2.logThrowable(e);
        }
        return lastParsedDate;
    }
}
