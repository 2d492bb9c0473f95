/*
 * Converts between short time-zone codes and TimeZone objects based on the country setting. For
 * DE, IT, UK and JP only one code is accepted per country and it maps to a fixed zone; any other
 * code throws IllegalArgumentException. Elsewhere a code is matched against the US-locale short
 * names of a fixed list of US zones. getLocalZoneCode derives a code from the device zone, falling
 * back to the nearest US zone by UTC offset.
 */
package cyneren.cache;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.alarms.AppSettings2;

public class TimeZoneResolver {

    private static final TimeZone berlinZone = TimeZone.getTimeZone("Europe/Berlin");
    private static final TimeZone londonZone = TimeZone.getTimeZone("Europe/London");
    private static final TimeZone tokyoZone =TimeZone.getTimeZone("Asia/Tokyo");
    private static final TimeZone romeZone =TimeZone.getTimeZone("Europe/Rome");
    /**
     * Order matters here, because lookups scan this list front to back and take the first match.
     */
    private static final List<TimeZone> usZones = new ArrayList<>();
    static {
        usZones.add(TimeZone.getTimeZone("US/Eastern"));
        usZones.add(TimeZone.getTimeZone("US/Central"));
        usZones.add(TimeZone.getTimeZone("US/Mountain"));
        usZones.add(TimeZone.getTimeZone("US/Pacific"));
        usZones.add(TimeZone.getTimeZone("US/Alaska"));
        usZones.add(TimeZone.getTimeZone("Pacific/Honolulu"));
        usZones.add(TimeZone.getTimeZone("America/Puerto_Rico"));
    }

    /**
     * Picks the zone whose current UTC offset differs least from the given zone's, and the strict
     * less-than keeps the earlier zone on ties. Example: a zone at UTC-4 in northern summer ties
     * US/Eastern and America/Puerto_Rico at zero difference, and US/Eastern wins.
     */
    private static TimeZone findClosestUsZone(TimeZone timeZone) {
        TimeZone closest = null;
        long now = System.currentTimeMillis();
        int closestOffset = Integer.MAX_VALUE;
        for (TimeZone zone : usZones) {
            int offset = zone.getOffset(now);
            int timeZoneOffset = timeZone.getOffset(now);
            int offsetDiff = Math.abs(timeZoneOffset - offset);
            if (offsetDiff < closestOffset) {
                closest = zone;
                closestOffset = offsetDiff;
            }
        }
        return closest;
    }

    // Test if a timezone code Id can be mapped into one of known timezones
    private static boolean hasZoneFor(Date date, String zoneCodeId) {
        return zoneForCode(zoneCodeId, date) != null;
    }

    /**
     * Outside the four fixed countries this returns null when no US zone's short name matches.
     * zoneCodeId must not be null there, since equals is called on it.
     */
    public static TimeZone zoneForCode(String zoneCodeId , Date date) {

       if(AppSettings2.isCountry("DE")) {
           if("CET".equals(zoneCodeId)) {
               return berlinZone;
           }
           throw new IllegalArgumentException("DE should use CET time zone as this is the only timezone that service recognize for DE");
       }
        if(AppSettings2.isCountry("IT")) {
            if("CET".equals(zoneCodeId)) {
                return romeZone;
            }
            throw new IllegalArgumentException("IT should use CET time zone as this is the only timezone that service recognize for IT");
        }
        if(AppSettings2.isCountry("UK")) {
            if("GMT".equals(zoneCodeId)) {
               return londonZone;
            }
            throw new IllegalArgumentException("UK should use GMT time zone as this is the only timezone that service recognize for DE");
        }
        if(AppSettings2.isCountry("JP")) {

            if("JST".equals(zoneCodeId)) {
                return tokyoZone;
            }
            throw new IllegalArgumentException("JP should use JSPT time zone as this is the only timezone that service recognize for JP");
        }

        // The short name depends on daylight time at the given date: US/Eastern gives "EST" in
        // winter and "EDT" in summer. So the same code can match on one date and fail on another.
        for (TimeZone zone : usZones) {
            String candidateZoneIdName = getZoneDisplayName(date, zone);
            // Get Short version of the zone name, not alternative names available
            if (zoneCodeId.equals(candidateZoneIdName)) {
                return zone;
            }
        }

        return null;
    }

    /**
     * The fixed-country checks come first, which also stops hasZoneFor from reaching zoneForCode's
     * exceptions for those countries.
     */
    public static String getLocalZoneCode() {
        if (AppSettings2.isCountry("DE")) {
            return "CET";
        }
        if (AppSettings2.isCountry("IT")) {
            return "CET";
        }
        if (AppSettings2.isCountry("UK")) {
            return "GMT";
        }
        if (AppSettings2.isCountry("JP")) {
            return "JST";
        }

        String zoneCodeId = null;
        Date date = new Date();
        TimeZone localTimeZone = TimeZone.getDefault();
        if (localTimeZone != null) {
            zoneCodeId = getZoneDisplayName(date, localTimeZone);
            // Keeps the device's own short name when it matches a US zone; otherwise the nearest
            // US zone's short name is returned.
            if (hasZoneFor(date, zoneCodeId)) {
                return zoneCodeId;
            } else {
                localTimeZone = findClosestUsZone(localTimeZone);
                zoneCodeId = getZoneDisplayName(date, localTimeZone);
            }
        }
        return zoneCodeId;
    }

    private static String getZoneDisplayName(Date date, TimeZone timeZone) {
        // Locale.US keeps the short names stable so that matching does not change with the device
        // language.
        return timeZone.getDisplayName(
                timeZone.inDaylightTime(date), TimeZone.SHORT, Locale.US);
    }
}
