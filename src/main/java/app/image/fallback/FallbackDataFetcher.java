package app.image.fallback;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import imageutil.ContentLengthStream;
import com.bumptech.glide.load.DataSource;
import imageload.HttpFailure;

/**
 * Fetches the primary URL and, if the response is unsuccessful, tries the fallback URL once.
 */
class FallbackDataFetcher implements DataFetcher<InputStream> {
    private final Call.Factory callFactory;
    private final FallbackImage fallbackImage;
    private ResponseBody responseBody;
    private InputStream stream;
    /**
     * Volatile because cancel() may run on another thread while the load is in progress.
     */
    private volatile Call call;

    FallbackDataFetcher(Call.Factory callFactory, FallbackImage fallbackImage) {
        this.callFactory = callFactory;
        this.fallbackImage = fallbackImage;
    }

    /**
     * Runs synchronously. An IOException from either attempt is reported as a failure and does not
     * trigger the fallback.
     */
    private void loadWithFallback(DataFetcher.DataCallback<? super InputStream> callback, String primaryUrl, String fallbackUrl) {
        Request request = new Request.Builder().url(primaryUrl).build();
        // Replaces the stored call, so cancel() acts on whichever attempt is current.
        call = callFactory.newCall(request);
        try {
            Response response = FirebasePerfOkHttpClient.execute(call);
            responseBody = response.body();
            if (response.isSuccessful()) {
                long contentLength = responseBody.contentLength();
                // The body must stay open while the consumer reads the stream. cleanup() closes
                // it.
                stream = ContentLengthStream.obtain(responseBody.byteStream(), contentLength);
                callback.onDataReady(stream);
            } else if (ReferenceCheckerHelper.hasNonBlankText(fallbackUrl)) {
                // Retry once with the fallback URL; the retry has no further fallback.
                response.close();
                // Passing null as the fallback makes this the last attempt. A failure here reaches
                // the else branch below.
                loadWithFallback(callback, fallbackUrl, null);
            } else {
                // Reports the HTTP status message and code of the last attempt.
                callback.onLoadFailed(new HttpFailure(response.message(), response.code()));
            }
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        // Closes the stream before the body. An IOException from the stream close is ignored so
        // that the body still gets closed.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
        }
        if (responseBody != null) {
            responseBody.close();
        }
    }

    @Override
    public void cancel() {
        // Copies the volatile field once, so the null check and the cancel act on the same call.
        Call localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        loadWithFallback(callback, fallbackImage.getPrimaryUrl(), fallbackImage.getFallbackUrl());
    }
}
