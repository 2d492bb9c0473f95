package kx;

import android.net.Uri;

/**
 * Turns a deep link and an optional link whose values go along with it into the Uri to open.
 */
public interface DeepLinkResolver {

    Uri resolve(String deepLink, String link);
}
