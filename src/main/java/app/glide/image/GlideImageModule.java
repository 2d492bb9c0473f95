/*
 * Registers app-specific model loaders with Glide at startup so Glide can fetch input streams for
 * ImageUrlBuilder, ImageRequest and FallbackImage models.
 */
package app.glide.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import app.image.fallback.FallbackImage;
import app.image.fallback.FallbackImageLoader;
import okhttp3.OkHttpClient;

import app.image3.ImageRequest;
import app.image3.ImageRequestLoader;
import app.image3.ImageUrlBuilder;
import app.image3.SizedImageUrlLoader;

public class GlideImageModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // append adds each loader after any already registered for the same model and data class
        // pair, so earlier registrations for that pair are tried first.
        registry.append(ImageUrlBuilder.class, InputStream.class, new SizedImageUrlLoader.SizedImageUrlLoaderFactory());
        registry.append(ImageRequest.class, InputStream.class, new ImageRequestLoader.ImageRequestLoaderFactory());
        // A FallbackImage (DeferredImageLoader's model) is fetched over HTTP, its fallback url when
        // its primary one fails.
        registry.append(FallbackImage.class, InputStream.class, new FallbackImageLoader.Factory(new OkHttpClient()));
    }
}
