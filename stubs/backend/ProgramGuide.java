/*
 * Part of the replacement for the app's own backend (see ShopBackend): the program guide. Each day
 * has eight three-hour shows, one category each in turn (the turn moves on by a show a day), and
 * each show airs its category's products. The days are Japan days; the shows' times are given in
 * UTC (the zone in which the app's guide graph, CyneRenProviders, reads them), in the guide's
 * "yyyy-MM-dd'T'HH:mm" form.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Supplier;

final class ProgramGuide {

    static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Tokyo");
    private static final int SHOWS_A_DAY = 8;
    private static final int HOURS_A_SHOW = 24 / SHOWS_A_DAY;
    private static final String[] HOSTS = {"Aoi Tanaka", "Daiki Mori", "Naomi Kato"};
    /** How many days before and after today a guide search looks through: the guide's days (SeasonDateRangeCalculator). */
    private static final int SEARCH_DAYS_EACH_WAY = 7;

    private final Catalog catalog;
    private final String baseUrl;
    /** The time now, by the backend's guide clock. */
    private final Supplier<Date> clock;

    ProgramGuide(Catalog catalog, String baseUrl, Supplier<Date> clock) {
        this.catalog = catalog;
        this.baseUrl = baseUrl;
        this.clock = clock;
    }

    /** The shows of the day given as yyyyMMdd (today when it is missing or unreadable). */
    JsonObject daily(String day) {
        JsonArray items = new JsonArray();
        for (Show show : shows(parseDay(day))) {
            items.add(show.json());
        }
        JsonObject json = new JsonObject();
        json.add("items", items);
        return json;
    }

    /** The shows from a week before today to a week after it whose title, category or aired products hold the term. */
    JsonObject search(String term) {
        String needle = term == null ? "" : term.trim().toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        Calendar day = startOfDay(clock.get());
        day.add(Calendar.DAY_OF_MONTH, -SEARCH_DAYS_EACH_WAY);
        for (int i = 0; i <= 2 * SEARCH_DAYS_EACH_WAY; i++) {
            for (Show show : shows(day.getTime())) {
                if (!needle.isEmpty() && show.text().contains(needle)) {
                    items.add(show.json());
                }
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject json = new JsonObject();
        json.add("items", items);
        return json;
    }

    /** The product airing now: the first product of the category of the show now on air. */
    Catalog.Product onAir() {
        Date now = clock.get();
        for (Show show : shows(now)) {
            if (!now.before(show.start) && now.before(show.end)) {
                List<Catalog.Product> aired = catalog.search(null, show.category, null);
                return aired.isEmpty() ? null : aired.get(0);
            }
        }
        return null;
    }

    // items recently on air (the IROA screen's legacy program API)
    /**
     * The shows of the channel that have started by now, from the day before the given day
     * (yyyy-MM-dd, Japan) on, newest first, each with the products it aired: the last hours of
     * them (number-of-hours), the first few (number-of-programs) or all (the selected program's
     * request, whose show the app picks out by its start), in the legacy IROA form.
     */
    JsonObject recentlyOnAir(String channel, String day, String hours, String count) {
        Date now = clock.get();
        Calendar from = startOfDay(parseDay(day == null ? null : day.replace("-", "")));
        from.add(Calendar.DAY_OF_MONTH, -1);
        List<Show> aired = new ArrayList<>();
        for (int d = 0; d < 2; d++) {
            for (Show show : shows(from.getTime())) {
                if (!show.start.after(now)) {
                    aired.add(0, show);
                }
            }
            from.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (hours != null) {
            long since = now.getTime() - Long.parseLong(hours.trim()) * 3600 * 1000;
            aired.removeIf(show -> show.end.getTime() <= since);
        }
        if (count != null && aired.size() > Integer.parseInt(count.trim())) {
            aired = aired.subList(0, Integer.parseInt(count.trim()));
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
        time.setTimeZone(ZONE);
        JsonArray programs = new JsonArray();
        for (Show show : aired) {
            JsonObject program = new JsonObject();
            program.addProperty("programTitle", show.title());
            program.addProperty("programCode", show.category.toUpperCase(Locale.ROOT) + show.slot);
            program.addProperty("programStartDateTime", time.format(show.start));
            program.addProperty("programEndDateTime", time.format(show.end));
            program.addProperty("sourceCode", show.category.toUpperCase(Locale.ROOT));
            program.addProperty("currentProgram", now.before(show.end));
            JsonArray products = new JsonArray();
            for (Catalog.Product product : catalog.search(null, show.category, null)) {
                JsonObject item = new JsonObject();
                item.addProperty("productNumber", product.number);
                item.addProperty("shortDescription", product.name);
                item.addProperty("shortDubner", product.name);
                item.addProperty("baseImageUrl", ShopBackend.imageUrl(baseUrl, product));
                item.addProperty("availableToSellIndicator", product.stock == 0 ? "N" : "Y");
                item.add("pricing", ShopBackend.pricing(product));
                products.add(item);
            }
            JsonObject productList = new JsonObject();
            productList.add("product", products);
            program.add("products", productList);
            programs.add(program);
        }
        JsonObject programList = new JsonObject();
        programList.add("program", programs);
        JsonObject channelJson = new JsonObject();
        channelJson.addProperty("channelId", channel);
        channelJson.add("programs", programList);
        JsonObject json = new JsonObject();
        json.add("channel", channelJson);
        return json;
    }
    // end items recently on air

    private List<Show> shows(Date day) {
        Calendar start = startOfDay(day);
        int turn = (int) (start.getTimeInMillis() / (24L * 3600 * 1000)) % SHOWS_A_DAY;
        List<String> categories = new ArrayList<>(catalog.categories().keySet());
        List<Show> shows = new ArrayList<>();
        for (int slot = 0; slot < SHOWS_A_DAY; slot++) {
            Calendar begin = (Calendar) start.clone();
            begin.add(Calendar.HOUR_OF_DAY, slot * HOURS_A_SHOW);
            Calendar end = (Calendar) begin.clone();
            end.add(Calendar.HOUR_OF_DAY, HOURS_A_SHOW);
            String category = categories.get((slot + turn) % categories.size());
            shows.add(new Show(category, slot, begin.getTime(), end.getTime()));
        }
        for (Show show : shows) {
            for (Show other : shows) {
                if (other.category.equals(show.category) && other.start.after(show.start)) {
                    show.upcoming.add(other);
                }
            }
        }
        return shows;
    }

    private final class Show {
        final String category;
        final int slot;
        final Date start;
        final Date end;
        final List<Show> upcoming = new ArrayList<>();

        Show(String category, int slot, Date start, Date end) {
            this.category = category;
            this.slot = slot;
            this.start = start;
            this.end = end;
        }

        String title() {
            return catalog.categories().get(category) + " Time";
        }

        String text() {
            StringBuilder text = new StringBuilder(title()).append(' ').append(category);
            for (Catalog.Product product : catalog.search(null, category, null)) {
                text.append(' ').append(product.name);
            }
            return text.toString().toLowerCase(Locale.ROOT);
        }

        JsonObject json() {
            Date now = clock.get();
            JsonObject json = new JsonObject();
            json.addProperty("showTitle", title());
            json.addProperty("startDateTime", format(start));
            json.addProperty("endDateTime", format(end));
            json.addProperty("description", "The best of " + catalog.categories().get(category).toLowerCase(Locale.ROOT) + ", live.");
            json.addProperty("showCode", category.toUpperCase(Locale.ROOT) + slot);
            // the show's code of its start (yyMMddHHmm, Japan time), which the guide compares with the
            // day's start and keys its date headers by
            SimpleDateFormat code = new SimpleDateFormat("yyMMddHHmm", Locale.ROOT);
            code.setTimeZone(ZONE);
            json.addProperty("sourceCode", code.format(start));
            JsonObject text = new JsonObject();
            text.addProperty("imageUrl", baseUrl + "/images/shows/" + category + ".png");
            json.add("text", text);
            JsonObject status = new JsonObject();
            status.addProperty("currentShow", !now.before(start) && now.before(end));
            status.addProperty("newShow", false);
            json.add("status", status);
            JsonArray upcomingShows = new JsonArray();
            for (Show show : upcoming) {
                JsonObject next = new JsonObject();
                next.addProperty("startTime", format(show.start));
                next.addProperty("endTime", format(show.end));
                upcomingShows.add(next);
            }
            json.add("upcomingShows", upcomingShows);
            JsonArray aired = new JsonArray();
            for (Catalog.Product product : catalog.search(null, category, null)) {
                JsonObject item = new JsonObject();
                item.addProperty("productNumber", product.number);
                item.addProperty("availabilityType", product.stock == 0 ? "N" : "Y");
                item.addProperty("imageUrl", ShopBackend.imageUrl(baseUrl, product));
                aired.add(item);
            }
            json.add("airedItems", aired);
            JsonArray hosts = new JsonArray();
            hosts.add(HOSTS[slot % HOSTS.length]);
            json.add("showHosts", hosts);
            return json;
        }
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance(ZONE, Locale.ROOT);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private Date parseDay(String day) {
        if (day != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
            format.setTimeZone(ZONE);
            format.setLenient(false);
            try {
                return format.parse(day.trim());
            } catch (ParseException e) {
                // an unreadable day gives today's guide
            }
        }
        return clock.get();
    }

    private static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
