/*
 * Part of the replacement for the app's own backend (see ShopBackend): what checkout offers for a
 * cart, computed from its lines and the clock: delivery dates and times (Japan time), and credit
 * terms (paying a line in equal monthly installments, no interest).
 */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

final class Checkout {

    /** Days from today to the earliest delivery: standard, and express. */
    static final int STANDARD_DAYS = 3;
    static final int EXPRESS_DAYS = 1;
    /** How many delivery dates are offered, from the earliest one on. */
    static final int DELIVERY_DATES = 7;
    /** The delivery time slots: code and label. */
    static final String[][] DELIVERY_TIMES = {
            {"00", "Any time"}, {"01", "Morning (8-12)"}, {"14", "14-16"}, {"16", "16-18"}, {"18", "18-20"},
            {"19", "19-21"}};
    /** Installment plans: number of installments and the smallest line total that may use it. */
    private static final int[][] PLANS = {{3, 5000}, {6, 10000}};

    private Checkout() {
    }

    /** The date the given number of days from today, in Japan time (yyyy-MM-dd). */
    static String daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance(ProgramGuide.ZONE, Locale.ROOT);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format("yyyy-MM-dd", calendar);
    }

    /** The day (yyyy-MM-dd, Japan time) of a moment. */
    static String day(long time) {
        Calendar calendar = Calendar.getInstance(ProgramGuide.ZONE, Locale.ROOT);
        calendar.setTimeInMillis(time);
        return format("yyyy-MM-dd", calendar);
    }

    /** The day of the week of a yyyy-MM-dd date: its number (1 Sunday .. 7 Saturday) and name. */
    static String[] dayOf(String date) {
        try {
            SimpleDateFormat parse = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            parse.setTimeZone(ProgramGuide.ZONE);
            Calendar calendar = Calendar.getInstance(ProgramGuide.ZONE, Locale.ROOT);
            calendar.setTime(parse.parse(date));
            return new String[] {String.valueOf(calendar.get(Calendar.DAY_OF_WEEK)), format("EEEE", calendar)};
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static String format(String pattern, Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(ProgramGuide.ZONE);
        return format.format(calendar.getTime());
    }

    /** The delivery dates offered for the cart: a week from the earliest, which express brings forward. */
    static List<String> deliveryDates(Carts.Cart cart) {
        int first = cart.hasExpressLine() ? EXPRESS_DAYS : STANDARD_DAYS;
        List<String> dates = new ArrayList<>();
        for (int day = first; day < first + DELIVERY_DATES; day++) {
            dates.add(daysFromToday(day));
        }
        return dates;
    }

    static String deliveryTimeLabel(String code) {
        for (String[] time : DELIVERY_TIMES) {
            if (time[0].equals(code)) {
                return time[1];
            }
        }
        return null;
    }

    /** The credit terms that the line may use, the chosen one marked active. */
    static List<JsonObject> creditTerms(Carts.Line line) {
        List<JsonObject> terms = new ArrayList<>();
        for (int[] plan : PLANS) {
            if (line.total() >= plan[1]) {
                terms.add(creditTerm(line, plan[0]));
            }
        }
        return terms;
    }

    static boolean offers(Carts.Line line, String code) {
        for (JsonObject term : creditTerms(line)) {
            if (term.get("code").getAsString().equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    /** What the line costs up front: its first installment under its credit term, else all of it. */
    static double firstPayment(Carts.Line line) {
        for (JsonObject term : creditTerms(line)) {
            if (term.get("active").getAsBoolean()) {
                return term.get("firstInstallmentAmount").getAsDouble();
            }
        }
        return line.total();
    }

    private static JsonObject creditTerm(Carts.Line line, int installments) {
        String code = "EP" + installments;
        double other = Math.floor(line.total() / installments);
        JsonObject term = new JsonObject();
        term.addProperty("active", code.equalsIgnoreCase(line.creditTermCode));
        term.addProperty("code", code);
        term.addProperty("type", "INSTALLMENT");
        term.addProperty("description", installments + " monthly payments");
        term.addProperty("numberOfInstallments", installments);
        term.addProperty("term", installments);
        term.addProperty("firstInstallmentAmount", line.total() - other * (installments - 1));
        term.addProperty("otherInstallmentsAmount", other);
        return term;
    }
}
