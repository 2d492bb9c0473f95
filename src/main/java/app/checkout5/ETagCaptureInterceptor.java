/*
 * Saves the X-ETag response header of cart requests into a shared ETag storage, which
 * IfMatchInterceptor later reads to send If-Match on cart requests.
 */
package app.checkout5;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;

import java.io.IOException;

import logging.Logger2;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ETagCaptureInterceptor implements Interceptor {

    private Storage<ETag> etagStorage;

    public ETagCaptureInterceptor(Storage<ETag> etagStorage) {
        this.etagStorage = etagStorage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The request has to run first, because the header comes from the response.
        Response response = chain.proceed(request);

        if(request.url().toString().contains("/carts")) {


            String xEtag = response.header("X-ETag");
            // A missing or blank header leaves the stored tag as it was.
            if (ReferenceCheckerHelper.hasNonBlankText(xEtag)) {
                ETag etag = new ETag(xEtag);
                Logger2.log("intercept: persisting xEtag header = %s", xEtag);

                etagStorage.store(etag);
            }
        }

        return response;

    }
}
