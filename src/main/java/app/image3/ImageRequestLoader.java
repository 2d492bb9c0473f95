/*
 * Turns an ImageRequest into a concrete image url for Glide: getUrl picks the request's own width
 * and height when positive, else the target size, and buildUrl either returns the bare url or
 * appends the signature, size, fit and resolution parameters. BaseGlideUrlLoader hands the
 * resulting string to the GlideUrl loader that the factory obtains, which fetches the stream.
 */
package app.image3;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads images for an {@link ImageRequest}, appending its size and format parameters to the url.
 */
public class ImageRequestLoader extends BaseGlideUrlLoader<ImageRequest> {

    private String buildUrl(ImageRequest request, int width, int height) {

        // A disabled dimension does not force the bare url, e.g. a width-only request sized 400 by
        // 0 still gets parameters because the zero height is not enabled.
        if (request.isNoTransform() || (width <= 0 && request.isWidthEnabled())
                || (height <= 0 && request.isHeightEnabled())) {
            return request.getUrl(); // no params at all
        }

        final StringBuilder strBuilder = new StringBuilder(request.getUrl());
        final List<String> paramList = collectParams(request, width, height);

        // check if we have already params in the url
        char paramSeparator = (request.getUrl().lastIndexOf("?") == -1) ? '?' : '&';

        // Only the first parameter takes the separator chosen from the url, '?' if it has none and
        // '&' otherwise; e.g. url "img", signature "p", 300 by 200 gives img?$p$&hei=200&wid=300.
        for (final String param : paramList) {
            strBuilder.append(paramSeparator).append(param);
            paramSeparator = '&';
        }
        return strBuilder.toString();
    }

    private List<String> collectParams(ImageRequest request, int width, int height) {
        List<String> list = new ArrayList<>();

        // Order is fixed: signature, hei, wid, fit, res, resMode; text values are added only when
        // the helper reports them non-blank.
        if (ReferenceCheckerHelper.hasNonBlankText(request.getSignature())) {
            list.add("$" + request.getSignature() + "$");
        }

        if (request.isHeightEnabled()) {
            list.add("hei=" + height);
        }
        if (request.isWidthEnabled()) {
            list.add("wid=" + width);
        }
        if (ReferenceCheckerHelper.hasNonBlankText(request.getFit())) {
            list.add("fit=" + request.getFit());
        }
        if (ReferenceCheckerHelper.hasNonBlankText(request.getResolution())) {
            list.add("res=" + request.getResolution());
        }
        if (ReferenceCheckerHelper.hasNonBlankText(request.getResMode())) {
            list.add("resMode=" + request.getResMode());
        }
        return list;
    }

    @Override
    protected String getUrl(ImageRequest model, int width, int height, Options options) {
        // A positive size on the request wins over the target: request width 500 with target 300
        // gives wid=500, request width 0 gives wid=300.
        return buildUrl(model,
                model.getWidth() > 0 ? model.getWidth() : width,
                model.getHeight() > 0 ? model.getHeight() : height);
    }

    ImageRequestLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    @Override
    public boolean handles(ImageRequest model) {
        // Can handle all models
        return true;
    }

    public static class ImageRequestLoaderFactory implements ModelLoaderFactory<ImageRequest, InputStream> {

        @Override
        public void teardown() {
            // do nothing
        }

        @Override
        public ModelLoader<ImageRequest, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // build it with the GlideUrl model, that should return an InputStream with the
            // data of the image
            ModelLoader<GlideUrl, InputStream> concreteLoader = multiFactory.build(GlideUrl.class, InputStream.class);
            return new ImageRequestLoader(concreteLoader);
        }
    }

}
