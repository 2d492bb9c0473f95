/*
 * A Glide DataFetcher that downloads one GlideUrl with OkHttp: loadData runs the call
 * synchronously on the caller's thread and hands the body stream to the callback, cancel aborts
 * the in-flight call from another thread, and cleanup closes the stream and body once Glide is
 * done with the data. The idling counter is raised before the network call and lowered in finally,
 * so it balances on success, HTTP error and IOException.
 */
package app.image3;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.evtetra.common.support.espresso.EspressoIdlingResource;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

class OkHttpFetcher implements DataFetcher<InputStream> {

    private final Call.Factory callFactory;
    private final GlideUrl model;
    private InputStream stream;
    private ResponseBody body;
    /**
     * volatile because cancel may run on a different thread from loadData, which assigns it.
     */
    private volatile Call call;

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Do nothing.
        }
        if (body != null) {
            body.close();
        }
    }

    @Override
    public void cancel() {
        // Read once into a local so the null check and cancel see the same call.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(model.toStringUrl());

        Request request = requestBuilder.build();

        call = callFactory.newCall(request);
        Response response;
        try {
            EspressoIdlingResource.increment();

            response = FirebasePerfOkHttpClient.execute(call);
            // Stored before the success check so cleanup closes the body on HTTP errors too.
            body = response.body();

            if (response.isSuccessful()) {
                stream = body.byteStream();
                callback.onDataReady(stream);
            } else {
                callback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        } catch (IOException exception) {
            callback.onLoadFailed(exception);
        } finally {
            EspressoIdlingResource.decrement();
        }
    }

    OkHttpFetcher(Call.Factory callFactory, GlideUrl model) {
        this.callFactory = callFactory;
        this.model = model;
    }
}
