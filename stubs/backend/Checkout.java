/*
 * Part of the replacement for the app's own backend (see ShopBackend): what checkout offers for a
 * cart, computed from its lines and the clock: delivery dates and times (Japan time), credit
 * terms (paying a line in equal monthly installments, no interest), and the gift cards it takes.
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
    static final String GIFT_CARD = "GiftCard";
    /** What a redeemed gift card is in the cart: the credit it pays (the app reads the added card as the answer's Credit method). */
    static final String CREDIT = "Credit";
    /** The gift cards that were sold: number, PIN and balance (yen). */
    private static final String[][] GIFT_CARDS = {{"6006491000000001", "1234", "5000"}, {"6006491000000002", "5678", "20000"}};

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

    /**
     * A gift card's data as the cart keeps it: its number masked and the amount it pays, its balance
     * or what is still due if less. An unknown number or a wrong PIN is refused.
     */
    static JsonObject giftCard(JsonObject data, double due) {
        String number = data == null || !data.has("cardNumber") ? "" : data.get("cardNumber").getAsString().replaceAll("[^0-9]", "");
        String pin = data == null || !data.has("pin") ? "" : data.get("pin").getAsString();
        for (String[] card : GIFT_CARDS) {
            if (card[0].equals(number) && card[1].equals(pin)) {
                JsonObject json = new JsonObject();
                json.addProperty("cardNumber", "*".repeat(number.length() - 4) + number.substring(number.length() - 4));
                json.addProperty("amount", Math.max(0, Math.min(Double.parseDouble(card[2]), due)));
                // what is left on the card once it pays that (the cart's remaining credits)
                json.addProperty("balanceLeft", Double.parseDouble(card[2]) - json.get("amount").getAsDouble());
                return json;
            }
        }
        throw new IllegalArgumentException("The gift card number or PIN is not valid");
    }

    /** What a payment method of the cart pays as a redeemed gift card (0 for other methods). */
    static double giftCardAmount(JsonObject method) {
        return CREDIT.equals(method.get("paymentMethodType").getAsString())
                ? method.getAsJsonObject("data").get("amount").getAsDouble() : 0;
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
