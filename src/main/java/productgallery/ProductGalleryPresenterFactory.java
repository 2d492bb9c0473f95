/*
 * Binds one model to the single presenter and view pair it was built with. Each bind links the two
 * objects to each other, registers a ModuleCallbacks entry keyed by the item id, and hands the
 * presenter the new model.
 */
package productgallery;

import gallery.ProductGalleryModel;
import app.layout.ModuleCallbacks;
import app.module.ViewBinder;

public class ProductGalleryPresenterFactory implements ViewBinder<ProductGalleryView, ProductGalleryModel> {
    private ProductGalleryPresenter presenter;
    private ProductGalleryViewImpl view;

    public ProductGalleryPresenterFactory(ProductGalleryPresenter productGalleryPresenter, ProductGalleryViewImpl productGalleryViewImpl) {
        this.presenter = productGalleryPresenter;
        this.view = productGalleryViewImpl;
    }

    @Override
    public ProductGalleryView bind(ProductGalleryModel model, long id) {
        ProductGalleryViewImpl productGalleryViewImpl = this.view;
        // Gives the view its click target before the presenter gets its view, so both directions
        // are wired before the view is returned.
        productGalleryViewImpl.presenter = this.presenter;
        productGalleryViewImpl.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(id));
        ProductGalleryPresenter productGalleryPresenter = this.presenter;
        ProductGalleryViewImpl galleryView = this.view;
        productGalleryPresenter.view = galleryView;
        // Rebinding overwrites the previous model; the same view instance is returned every time.
        productGalleryPresenter.model = model;
        return galleryView;
    }
}
