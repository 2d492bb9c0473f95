/*
 * Holds the module layout weakly, forwards clicks and image-name requests to the presenter, and
 * applies what the presenter sends back: title, ratio, description, a Glide image load or a
 * preloaded resource. attach must run after presenter is assigned, because it ends with
 * presenter.bind(), which calls back into this view.
 */
package com.evtetra.cms.modules.components.dornezo;

import android.util.TypedValue;
import android.view.View;

import app.image3.ImageRequest;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.DimenIds;
import com.evtetra.cms.GlideImageLoader;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import viewutils.ViewUtils2;

import imagecomponent.ImagePresenter;
import imagecomponent.ImageViewContract;

import java.lang.ref.WeakReference;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class DorneZoView implements ImageViewContract {
    private final GlideImageLoader requestManager;
    private final ViewPreloadTrigger styler;

    /**
     * Weak so this view does not keep the layout alive; every method that uses the layout returns
     * early once it is collected.
     */
    private WeakReference<DorneZoComponentLayout> layoutRef;
    ImagePresenter presenter;
    /**
     * The last Glide target, kept so reset can clear it; null when there is none.
     */
    private DrawableImageViewTarget target;

    DorneZoView(GlideImageLoader requestManager, ViewPreloadTrigger styler) {
        this.requestManager = requestManager;
        this.styler = styler;
    }


    @Override
    public ImagePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void attach(DorneZoComponentLayout rootView) {
        // Set before presenter.bind() below, because bind calls back into methods that read
        // layoutRef.
        layoutRef = new WeakReference<>(rootView);
        // The dispatch is wrapped so onClickExit() runs even when the click handling throws.
        rootView.binding.image.setOnClickListener(v -> {
            app.capture.ClickTracer.onClickEnter(v);
            try {
                dispatchClick(v);
            } finally {
                app.capture.ClickTracer.onClickExit();
            }
        });
        presenter.bind();
    }

    private void dispatchClick(View v) {
        // presenter.loadImage() sets the event listener and reports a product view; it loads no
        // image.
        this.presenter.loadImage();
    }

    @Override
    public void loadImage(ImageRequest request) {
        DorneZoComponentLayout layout = layoutRef.get();
        if (layout == null) return;

        // Each request replaces the stored target, so reset clears only the latest one.
        target = new DrawableImageViewTarget(layout.binding.image);

        // Crossfades over 300 ms and center-crops into the image view.
        requestManager
                .loadModel(request)
                .transition(new DrawableTransitionOptions().crossFade(300))
                .apply(new RequestOptions().centerCrop())
                .into(target);
    }

    @Override
    public void setImageDescription(String description) {
        DorneZoComponentLayout layout = layoutRef.get();
        if (layout == null) return;
        layout.binding.image.setContentDescription(description);
    }

    @Override
    public void setImageUrl(String imageUrl) {
        // The presenter resolves the name to an id and preloads it only when data has a
        // primaryImage.
        this.presenter.loadImageUrl(imageUrl);
    }

    @Override
    public void setImageRes(int imageRes) {
        DorneZoComponentLayout layout = layoutRef.get();
        if (layout == null) return;
        styler.preloadView(imageRes, layout.binding.image);
    }

    @Override
    public void setFallbackImage(String fallbackImage) {
        // The presenter resolves the name and calls setImageRes with the resulting id.
        this.presenter.setFallbackUrl(fallbackImage);
    }

    @Override
    public void setRatio(float heightOverWidth) {
        DorneZoComponentLayout layout = layoutRef.get();
        if (layout == null) return;
        layout.binding.image.setRatio(heightOverWidth);
    }

    @Override
    public void applyDefaultRatio() {
        DorneZoComponentLayout layout = layoutRef.get();
        if (layout == null) return;
        TypedValue outValue = new TypedValue();
        // Resolves references (third argument true) and reads the resource as a float ratio.
        layout.getResources().getValue(DimenIds.defaultImageRatio, outValue, true);
        setRatio(outValue.getFloat());
    }

    @Override
    public void showTitle(String title) {
        DorneZoComponentLayout layout = layoutRef.get();
        if (layout == null) return;
        layout.binding.titleText.setVisibility(View.VISIBLE);
        layout.binding.titleText.setText(title);
        ViewUtils2.applyTitleAccessibility(layout.binding.titleText);
    }

    @Override
    public void hideTitle() {
        DorneZoComponentLayout layout = layoutRef.get();
        if (layout == null) return;
        // GONE rather than INVISIBLE, so the hidden title takes no space.
        layout.binding.titleText.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        // Cancels the preload first, then releases the Glide target; nulling the target makes a
        // second reset skip the clear.
        this.presenter.cancel();
        if (this.target != null) {
            requestManager.clearTarget(target);
            this.target = null;
        }
    }

    @Override
    public void resetView() {
        reset();
    }
}
