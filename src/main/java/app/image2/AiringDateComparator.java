/*
 * Orders products by the date string in lastAiredInProgram. compare sends pairs where both dates
 * are present to compareDates, which parses each through parseDate and hands two valid dates to
 * the injected DateOrdering. Missing and unparsable dates always sort after real ones, whatever
 * direction the ordering uses.
 */
package app.image2;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.model.product.iroa.Product;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class AiringDateComparator implements Comparator<Product> {
    /**
     * The Z pattern letter expects a numeric zone offset such as +0100. One parser instance is
     * reused by every compare call.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
    DateOrdering ordering;

    /**
     * Rejects a null ordering at once, so compareDates never dereferences a null ordering.
     */
    public AiringDateComparator(DateOrdering ordering) {
        if (ReferenceCheckerHelper.isNull(ordering)) {
            throw new IllegalArgumentException("Check constructor parameter \"ordering\"");
        }
        this.ordering = ordering;
    }

    @Override
    public int compare(Product p1, Product p2) {
        String d1 = p1.lastAiredInProgram;
        String d2 = p2.lastAiredInProgram;
        // A null first date returns 1 unless the second is also null, so two undated products
        // compare as equal.
        if (d1 == null) return d2 == null ? 0 : 1;
        // A dated product against an undated one returns -1, which keeps undated products last.
        if (d2 == null) return -1;
        return compareDates(d1, d2);
    }

    private int compareDates(String d1, String d2) {
        ParseResult<Boolean, Date> r1 = parseDate(d1);
        ParseResult<Boolean, Date> r2 = parseDate(d2);
        // Invalid dates sort after valid ones, and two invalid dates compare as equal.
        if (!r1.valid) return r2.valid ? 1 : 0;
        if (!r2.valid) return -1;
        Date date1 = r1.date;
        Date date2 = r2.date;

        // Only here does the ordering's direction apply; null and invalid dates were placed above
        // without it.
        return ordering.compare(date1, date2);
    }

    /**
     * A string that doesn't match the pattern gives valid false and a null date instead of
     * throwing.
     */
    private ParseResult<Boolean, Date> parseDate(String dateString) {
        ParseResult<Boolean, Date> result = new ParseResult<>();
        result.valid = true;
        try {
            result.date = dateFormat.parse(dateString);
            return result;
        } catch (ParseException e) {
            result.valid = false;
            return result;
        }
    }

    /**
     * Pairs the parse-success flag with the parsed date; it is used here only as Boolean and Date.
     */
    static class ParseResult<T, V> {
        T valid;
        V date;
    }
}
