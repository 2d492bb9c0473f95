/*
 * Packs card details and a UTC generation time into a JSON object, then encrypts its string form
 * with the given public key. JSON failures are rethrown as EncryptionException.
 */
package app.payment2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import encryption.EncryptionException;

public final class CardDataEncryptor {

    // ISO-8601 timestamp, always in UTC
    static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        // Without this the formatter would use the device's default zone, and the literal 'Z'
        // suffix would mislabel the time.
        timestampFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    // Falls back to the current time when no date is given
    private static Date orNow(Date date) {
        return date == null? new Date() : date;
    }

    public static String encrypt(CardData cardData, String publicKey) throws EncryptionException {
        final JSONObject obj = new JSONObject();
        try {
            obj.put("number", cardData.getNumber());
            obj.put("expiryMonth", cardData.getExpiryMonth());
            obj.put("expiryYear", cardData.getExpiryYear());
            obj.put("cvc", cardData.getCvc());
            obj.put("holderName", cardData.getHolderName());

            // A card with no generation time is stamped with the moment encrypt runs.
            final Date timestamp = orNow(cardData.getGenerationTime());
            final String formattedTimestamp;
            // SimpleDateFormat is not thread-safe, so concurrent callers lock the single shared
            // instance while formatting.
            synchronized (timestampFormat) {
                formattedTimestamp = timestampFormat.format(timestamp);
            }
            obj.put("generationtime", formattedTimestamp);

            return new PayloadEncryptor(publicKey)
                    .encrypt(obj.toString());

        } catch (JSONException e) {
            throw new EncryptionException("Failed to created encrypted JSON data.", e);
        }
    }

}
