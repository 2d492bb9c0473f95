/*
 * Callbacks a carousel's view sends to its presenter when an item, the footer link or the video
 * banner is clicked; it also carries module data and page actions.
 */
package app.carousel;

import app.module.ModuleDataHolder;

import app.module.styled.StyledButtonModule;

import carousel.CarouselOptions;

import app.share.model.ShareItem;

import com.evtetra.cms.PageActions;

public interface CarouselActions extends ModuleDataHolder, PageActions {

    void onItemClick(ShareItem link);

    void onLinkClick(StyledButtonModule link);

    void onVideoClick(CarouselOptions options);
}
