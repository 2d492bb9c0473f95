package app.image3;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

/**
 * Converts a size-aware url model into a GlideUrl, then passes the actual fetch to the wrapped
 * loader.
 */
public class SizedImageUrlLoader extends BaseGlideUrlLoader<ImageUrlBuilder> {

    /**
     * Builds the url of the loaded image, this is what Glide will use as Key for the resources
     */
    @Override
    protected String getUrl(ImageUrlBuilder model, int width, int height, Options options) {
        // The resulting url becomes the cache key, so each distinct rounded size is cached on its
        // own.
        return model.buildUrl(width, height);
    }


    SizedImageUrlLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    @Override
    public boolean handles(ImageUrlBuilder model) {
        // Can handle all models
        return true;
    }

    /**
     * Factory that creates a {@link SizedImageUrlLoader} on top of the GlideUrl loader
     */
    public static class SizedImageUrlLoaderFactory implements ModelLoaderFactory<ImageUrlBuilder, InputStream> {

        @Override
        public void teardown() {
            // do nothing
        }

        @Override
        public ModelLoader<ImageUrlBuilder, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // build it with the GlideUrl model, that should return an InputStream with the
            // data of the image
            ModelLoader<GlideUrl, InputStream> concreteLoader = multiFactory.build(GlideUrl.class, InputStream.class);
            // The size-dependent url is built later in f(), once Glide knows the target width and
            // height.
            return new SizedImageUrlLoader(concreteLoader);
        }
    }

}
