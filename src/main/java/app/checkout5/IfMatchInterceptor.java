/*
 * Sends the last stored ETag as an If-Match header on cart requests, reading the same storage that
 * ETagCaptureInterceptor fills from responses. Other requests, and any request made while no
 * non-blank tag is stored, go through unchanged.
 */
package app.checkout5;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;

import java.io.IOException;

import logging.Logger2;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class IfMatchInterceptor implements Interceptor {

    private Storage<ETag> etagStorage;

    public IfMatchInterceptor(Storage<ETag> etagStorage) {
        this.etagStorage = etagStorage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Logger2.log("intercept:");

        // The storage is read on every request, cart or not, so the most recently captured tag is
        // the one sent.
        String ifMatchHeaderValue = etagStorage.get().value;

        Logger2.log("intercept: ifMatchHeaderValue = %s", ifMatchHeaderValue);

        Request originalRequest = chain.request();

        Request header;

        // Both checks must hold. The URL test is a substring match on the full URL text, so any
        // URL containing /carts qualifies.
        if (ReferenceCheckerHelper.hasNonBlankText(ifMatchHeaderValue)
                && originalRequest.url().toString().contains("/carts")) {
            header = originalRequest.newBuilder()
                    .addHeader("If-Match",
                            ifMatchHeaderValue)
                    .build();
        } else {
            header = originalRequest;
        }

        return chain.proceed(header);
    }
}
