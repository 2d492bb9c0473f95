package gdprurl;

import android.net.Uri;

/**
 * Builds the privacy options page URL with the consent state the page should open in, under the
 * same "gdprChoice" key (optin / optout) that the page's bridge links send back.
 */
public class GdprUrlBuilder {

    public String build(String privacyUrl, String choice) {
        if (privacyUrl == null) {
            return "";
        }
        return Uri.parse(privacyUrl).buildUpon()
                .appendQueryParameter("gdprChoice", choice)
                .build()
                .toString();
    }
}
