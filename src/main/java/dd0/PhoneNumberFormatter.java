package dd0;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;

/**
 * Formats phone numbers the way the given country writes them: as a text watcher on a phone
 * field, and for a single number with {@link #format}.
 */
public class PhoneNumberFormatter extends PhoneNumberFormattingTextWatcher {

    private final String countryIso;

    public PhoneNumberFormatter(String countryIso) {
        super(countryIso);
        this.countryIso = countryIso;
    }

    /** The number formatted for the country; unchanged when it cannot be formatted. */
    public String format(String number) {
        if (number == null) {
            return null;
        }
        String formatted = PhoneNumberUtils.formatNumber(number, countryIso);
        return formatted != null ? formatted : number;
    }
}
