/*
 * Connects FallbackImage to Glide. The nested Factory builds loaders that share the Call.Factory
 * it was given, and each loader pairs every model with a new FallbackDataFetcher.
 */
package app.image.fallback;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

import com.bumptech.glide.load.Options;

public class FallbackImageLoader implements ModelLoader<FallbackImage, InputStream> {
    private final Call.Factory callFactory;

    @Override
    public LoadData<InputStream> buildLoadData(FallbackImage model, int width, int height, Options options) {
        // The model itself is the cache key, so FallbackImage's digest and equals decide cache
        // hits; width, height and options are ignored.
        return new LoadData<InputStream>(model, new FallbackDataFetcher(callFactory, model));
    }

    @Override
    public boolean handles(FallbackImage fallbackImage) {
        // Accepts every FallbackImage, so this loader never declines a model of its type.
        return true;
    }

    private FallbackImageLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    public static class Factory implements ModelLoaderFactory<FallbackImage, InputStream> {
        private final Call.Factory callFactory;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<FallbackImage, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build returns a new loader, but all of them share this factory's Call.Factory.
            return new FallbackImageLoader(callFactory);
        }
    }
}
