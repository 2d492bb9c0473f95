package app.checkout.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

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
 * read gives the last date read, or the converter's creation time before any; carts read at once (the
 * order review's reload reads the cart twice) share one converter. Robolectric: a failed read logs
 * through android.util.Log.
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

    @Test
    public void datesReadOnSeveralThreadsAtOnceAreEachTheirDay() throws Exception {
        DateParseConverter dates = converter();
        ExecutorService threads = Executors.newFixedThreadPool(4);
        List<Future<String>> reads = new ArrayList<>();
        for (int i = 0; i < 2000; i++) {
            String day = String.format("20%02d-%02d-%02d", 10 + i % 20, 1 + i % 12, 1 + i % 28);
            reads.add(threads.submit(() -> String.format("%tF", dates.convert(day)) + " " + day));
        }
        for (Future<String> read : reads) {
            String[] readAndGiven = read.get().split(" ");
            assertEquals(readAndGiven[1], readAndGiven[0]);
        }
        threads.shutdown();
    }
}
