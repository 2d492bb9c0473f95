/*
 * Turns an ImageRequest into a Glide load. buildOptions sets placeholder and error drawables only
 * when the request has them. load then requests the URL with the view's layout width appended,
 * cross-fades the result in and puts it into the request's view.
 */
package app.image2;

import com.bumptech.glide.RequestManager;

import app.di6.ImageUrlHelper;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {
    private RequestOptions buildOptions(ImageRequest request) {
        RequestOptions options = new RequestOptions();
        if (request.hasPlaceholderId()) {
            options.placeholder(request.getPlaceholderId());
        }
        if (request.hasErrorId()) {
            options.error(request.getErrorId());
        }
        return options;
    }

    public void load(ImageRequest request, RequestManager requestManager) {
        // The width is the raw layout-params value, which can be a negative Android constant for
        // match_parent or wrap_content rather than pixels. The view must already have layout
        // params.
        requestManager.load(ImageUrlHelper.appendWidth(request.getUrl(), request.getView().getLayoutParams().width))
                .apply(buildOptions(request))
             .transition(new DrawableTransitionOptions().crossFade())
                .into(request.getView());
    }
}
