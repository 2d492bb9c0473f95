/*
 * A Glide RequestBuilder subclass in which each method calls the RequestBuilder method of the same
 * name and casts the result back to AppRequestBuilder, so chained calls keep this type. The casts
 * hold because those RequestBuilder methods return the same builder instance, and clone returns a
 * copy of the same runtime class. AppRequests.as creates these builders, which is how that
 * manager's asBitmap, asDrawable and load overloads come to return this type.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so code outside app.glide gets builders through AppRequests; transcodeClass
     * fixes the resource type the request produces, such as Bitmap or Drawable.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager,
                   Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * Returns a separate builder, so one base request can be cloned and then varied, for example
     * with different sizes, without the variants affecting each other.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    /**
     * The int is a drawable resource id shown when the load fails; placeholder takes the same kind
     * of id for display while loading.
     */
    @Override
    public AppRequestBuilder<TranscodeType> error(int i) {
        return (AppRequestBuilder<TranscodeType>) super.error(i);
    }

    /**
     * Replaces any listeners set before, unlike addListener, which keeps them and appends the new
     * one.
     */
    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Integer i) {
        return (AppRequestBuilder<TranscodeType>) super.load(i);
    }

    /**
     * Accepts any model; the model's class selects which registered ModelLoader fetches it.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Object o) {
        return (AppRequestBuilder<TranscodeType>) super.load(o);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * After lock, further option changes on this builder throw instead of applying.
     */
    @Override
    public AppRequestBuilder<TranscodeType> lock() {
        return (AppRequestBuilder<TranscodeType>) super.lock();
    }

    /**
     * The optional transforms are skipped for resource types Glide cannot transform, whereas
     * centerCrop requires a matching transformation for the resource type.
     */
    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Makes Glide decode at width by height pixels rather than waiting for the target's measured
     * size.
     */
    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int i) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(i);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y y) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, y);
    }

    /**
     * The key becomes part of the cache key, so changing it makes Glide fetch again rather than
     * reuse a cached result for the same model.
     */
    @Override
    public AppRequestBuilder<TranscodeType> signature(Key key) {
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    /**
     * Scales whichever size is used, e.g. 0.5 on a 400 by 300 size asks for 200 by 150.
     */
    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float f) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(f);
    }

    /**
     * True skips only the memory cache; the disk cache is governed separately by
     * diskCacheStrategy.
     */
    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean b) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(b);
    }

    @Override
    public AppRequestBuilder<TranscodeType> theme(Resources.Theme theme) {
        return (AppRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean b) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(b);
    }
}
