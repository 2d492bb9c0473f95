/*
 * Supplies Glide with a network loader for GlideUrl models: the factory keeps one Call.Factory and
 * builds loaders that share it, and each buildLoadData call makes a new OkHttpFetcher for that
 * url, with the GlideUrl itself as the cache key.
 */
package app.image3;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

/**
 * Customized implementation of {@link ModelLoader} that provides an InputStream for a network URL.
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory callFactory;

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // Width, height and options are ignored; the url alone decides what is fetched.
        return new LoadData<>(model, new OkHttpFetcher(callFactory, model));
    }

    /**
     * The default factory for {@link OkHttpUrlLoader OkHttpUrlLoaders}.
     */
    public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory callFactory;

        public OkHttpUrlLoaderFactory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public void teardown() {
            // Nothing to do.
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(callFactory);
        }
    }


    @Override
    public boolean handles(GlideUrl model) {
        // Always handle all the models
        return true;
    }

    /**
     * Private, so instances come only from OkHttpUrlLoaderFactory.build.
     */
    private OkHttpUrlLoader(Call.Factory client) {
        this.callFactory = client;
    }
}
