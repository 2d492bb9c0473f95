package imagecomponent;

import app.image3.ImageRequest;

import com.evtetra.cms.modules.components.dornezo.DorneZoComponentLayout;

/**
 * View of a CMS image component, driven by its ImagePresenter.
 */
public interface ImageViewContract {
    ImagePresenter getPresenter();

    /** Attaches the component layout; the view acts on it from then on. */
    void attach(DorneZoComponentLayout rootView);

    void loadImage(ImageRequest request);

    void setImageDescription(String description);

    void setImageUrl(String imageUrl);

    void setImageRes(int imageRes);

    void setFallbackImage(String fallbackImage);

    /** The image's height over its width. */
    void setRatio(float heightOverWidth);

    void applyDefaultRatio();

    void showTitle(String title);

    void hideTitle();

    /** Cancels loading and clears the image. */
    void reset();

    void resetView();
}
