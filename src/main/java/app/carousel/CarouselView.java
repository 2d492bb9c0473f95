/*
 * Display operations that CarouselPresenter drives for the item, cover, banner, video, tags and
 * footer sections. showEmpty, showFallback and hideFooter are the states chosen when cover, banner
 * or footer data is missing.
 */
package app.carousel;

import app.module.ModuleView;

import app.layout.ModuleLifecycleListener;

import app.module.styled.StyledButtonModule;

import carousel.CarouselOptions;

import app.share.model.ShareItem;

import com.evtetra.cms.modules.layout.BaseModuleLayout;

import java.util.List;

public interface CarouselView<L extends BaseModuleLayout> extends ModuleView<L>, ModuleLifecycleListener {

    void showItems(List<ShareItem> items);

    void showCoverImage(String coverImageUrl);

    void showBannerImage(String imageUrl);

    void showEmpty();

    void hideFooter();

    void showLink(StyledButtonModule link);

    void showTags(List<String> list);

    void showFallback();

    void showVideo(CarouselOptions options);
}
