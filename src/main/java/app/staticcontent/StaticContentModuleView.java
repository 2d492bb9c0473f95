package app.staticcontent;

import android.view.View;

import java.util.List;

import app.module.ExtensionRegistry;
import app.module.ModuleView;
import app.module.styled.StyledButtonModule;
import carousel.CarouselOptions;
import staticcontentmodel.ItemModel;

/**
 * The static content module's view: header, sub header, items and button, filled by its
 * presenter. Its module-view side is named as the view writes it: the layout is created and its
 * item images cleared, the extensions are its registry and its layout id is its style id.
 */
public interface StaticContentModuleView<L extends View> extends ModuleView<L> {

    void onLayoutCreated(L layout, int position, long moduleId);

    void clearItemImages(L layout);

    ExtensionRegistry getExtensionRegistry();

    int getStyleId();

    int getImageViewId(int position);

    void bindItems(List<? extends ItemModel> items);

    void setHeader(String header);

    void hideHeader();

    void setHeaderOnClick(CarouselOptions options);

    void startHeaderLoading();

    void stopHeaderLoading();

    boolean isLoading();

    void setSubHeader(String subHeader);

    void setButton(StyledButtonModule modelButton);

    void hideButton();

    void clearAllImages();

    /** Preloads the item images. */
    void release();

    @Override
    default void bindView(L layout, int position, long layoutId) {
        onLayoutCreated(layout, position, layoutId);
    }

    @Override
    default void unbindView(L layout) {
        clearItemImages(layout);
    }

    @Override
    default void recycle() {
        clearAllImages();
    }

    @Override
    default ExtensionRegistry getExtensions() {
        return getExtensionRegistry();
    }

    @Override
    default int getLayoutId() {
        return getStyleId();
    }

    @Override
    default boolean isSelectable() {
        return false;
    }
}
