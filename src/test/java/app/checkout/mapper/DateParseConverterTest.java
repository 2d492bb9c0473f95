package app.checkout.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.Calendar;
import java.util.Date;

import app.di7.AppConfigModule;
import app.di7.DateFormatFactory;
import app.di7.LocaleFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cart lines' estimated delivery dates (the date converter that the cart's line converter gets,
 * with AppConfigModule's date pattern and locale): a date is read as that day, and a date that does not
 * read gives the last date read, or the converter's creation time before any. Robolectric: a failed
 * read logs through android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateParseConverterTest {

    private static DateParseConverter converter() {
        AppConfigModule config = new AppConfigModule();
        return StringLocaleProviderFactory.newInstance(DateFormatFactory.provideDateFormat(config),
                LocaleFactory.provideLocale(config));
    }

    @Test
    public void aDeliveryDateIsReadAsThatDay() {
        Calendar day = Calendar.getInstance();
        day.setTime(converter().convert("2026-12-18"));

        assertEquals(2026, day.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, day.get(Calendar.MONTH));
        assertEquals(18, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, day.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void anUnreadableDateGivesTheLastDateReadOrTheCreationTime() {
        long before = System.currentTimeMillis();
        DateParseConverter dates = converter();
        long after = System.currentTimeMillis();

        Date created = dates.convert("TBD");
        assertFalse(created.getTime() < before || created.getTime() > after);

        Date read = dates.convert("2026-12-18");
        assertEquals(read, dates.convert("18/12/2026"));
    }
}
