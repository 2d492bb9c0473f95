/*
 * Shows an image cropped to a circle, which Glide loads from a resource id into the binding's
 * image view. A setter can change the view's height from a dimension resource. The image view and
 * a size dimension are read in onFinishInflate, so both setters need inflation to have completed.
 */
package com.evtetra.views.telsatia.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import app.checkout5.OffsetAwareBindingLayout;

import app.resources4.DimenIds;
import app.resources4.StringIds;

import app.databinding.ImageBinding2;

public class CircleImageLayout extends OffsetAwareBindingLayout<ImageBinding2> {

    private int imageSize;
    private ImageView imageView;

    public CircleImageLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.circle_image_layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = binding.avatarImage;
        imageSize = getResources().getDimensionPixelSize(DimenIds.circle_image_size);
    }

    public void setCircleImage(final int resourceId) {
        // Glide loads the image and applies the circle crop asynchronously, so the image may
        // appear after this method returns.
        Glide.with(getContext()).load(resourceId).apply(new RequestOptions().circleCrop()).into(imageView);
    }

    public void setImageHeight(final int dimensionRes) {
        // Takes a dimension resource id, not pixels. The id is resolved to pixels and written into
        // the view's existing layout params, which are set back on the view so the new height
        // takes effect.
        final ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = getContext().getResources().getDimensionPixelSize(dimensionRes);
        imageView.setLayoutParams(params);
    }
}
