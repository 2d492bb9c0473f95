package deeplink;

import android.content.Intent;
import android.net.Uri;

import io.reactivex.rxjava3.core.Single;

/**
 * Resolves the link that an incoming intent carries: its data URI. An intent without one fails,
 * so no handler is started for it.
 */
public class LinkFactory {

    public Single<Uri> resolveUri(final Intent intent) {
        return Single.fromCallable(() -> {
            final Uri uri = intent == null ? null : intent.getData();
            if (uri == null) {
                throw new IllegalArgumentException("The intent carries no link");
            }
            return uri;
        });
    }
}
