package navsupport;

import android.net.Uri;

/**
 * Parses the url strings that navigation handlers open.
 */
public class UriFactory {

    public Uri buildUri(String url) {
        return Uri.parse(url);
    }
}
