/*
 * Turns an expiry string into a java.util.Date by splitting it with CardExpirationParser and
 * parsing the parts as "MM/yyyy". Each failure path returns null instead of throwing.
 */
package app.payment;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import logging.Logger2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExpirationDateParser {
    private final CardExpirationParser cardExpirationParser;

    public ExpirationDateParser(CardExpirationParser cardExpirationParser) {
        this.cardExpirationParser = cardExpirationParser;
    }

    public Date parse(String expirationDate) {
        if (ReferenceCheckerHelper.isNullOrEmpty(expirationDate)) {
            return null;
        }
        CardExpirationParser.ExpirationDate expDate = cardExpirationParser.parseExpiration(expirationDate);
        // Null here means the string did not split into exactly two parts, as with "0725".
        if (ReferenceCheckerHelper.isNull(expDate)) {
            return null;
        }
        Date parsed = null;
        // A new formatter is created per call, since SimpleDateFormat is not thread-safe. It is
        // lenient by default, so "13/2025" parses to January 2026, and the result is midnight on
        // the 1st in the default time zone.
        DateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
        try {
            parsed = dateFormat.parse(expDate.getMonth() + "/" + expDate.getYear());
        } catch (ParseException e) {
            Logger2.i(e, "Error when parsing");
        }
        return parsed;
    }

}
