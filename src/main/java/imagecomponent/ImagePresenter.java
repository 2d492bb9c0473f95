package imagecomponent;

import app.model.parcel.ModuleParcelable;

/**
 * Presenter of a CMS image component: binds the component's data to its view, loads the image
 * (preloading by a resolved size id, or a fallback resource) and reports the image click.
 */
public interface ImagePresenter {
    /** Cancels any image preload still running. */
    void cancel();

    /** The image was clicked: the component's destination is opened and the click tracked. */
    void loadImage();

    /** Shows the bound data: title, ratio, description and image. */
    void bind();

    ModuleParcelable getData();

    /** Preloads the image for the given size key. */
    void loadImageUrl(String url);

    /** Shows the fallback image resource for the given size key. */
    void setFallbackUrl(String url);
}
