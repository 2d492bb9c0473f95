package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Narrows the return type of every chained option call to this class, so callers keep this type
 * through a chain; each override only casts the result of the superclass call.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public AppRequestOptions d() {
        // The cast holds because the superclass returns this same instance or a clone of it, and
        // both have this runtime class.
        return (AppRequestOptions) super.d();
    }

    @Override
    public AppRequestOptions clone() {
        // The cast is valid because Object cloning keeps the runtime class, so the copy is of this
        // subclass.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public AppRequestOptions g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public AppRequestOptions k(int i) {
        return (AppRequestOptions) super.k(i);
    }

    @Override
    public AppRequestOptions l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public AppRequestOptions format(DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.format(decodeFormat);
    }

    @Override
    public AppRequestOptions T() {
        return (AppRequestOptions) super.T();
    }

    @Override
    public AppRequestOptions U() {
        return (AppRequestOptions) super.U();
    }

    @Override
    public AppRequestOptions V() {
        return (AppRequestOptions) super.V();
    }

    @Override
    public AppRequestOptions X() {
        return (AppRequestOptions) super.X();
    }

    @Override
    public AppRequestOptions a0(int i) {
        return (AppRequestOptions) super.a0(i);
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions c0(int i) {
        return (AppRequestOptions) super.c0(i);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y y) {
        return (AppRequestOptions) super.set(option, y);
    }

    @Override
    public AppRequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float f) {
        return (AppRequestOptions) super.sizeMultiplier(f);
    }

    @Override
    public AppRequestOptions n0(boolean b) {
        return (AppRequestOptions) super.n0(b);
    }

    @Override
    public AppRequestOptions theme(Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @Override
    public AppRequestOptions r0(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.r0(transformation);
    }

    @Override
    public AppRequestOptions t0(boolean b) {
        return (AppRequestOptions) super.t0(b);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> requestOptions) {
        // Merging other options into this one still yields this type, which the request manager
        // below relies on when it wraps plain options.
        return (AppRequestOptions) super.apply(requestOptions);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }
}
