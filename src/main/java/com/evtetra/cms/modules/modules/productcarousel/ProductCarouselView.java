/*
 * Operations the presenter calls to drive the carousel UI: header and subheader text, the header
 * link button, header styling and the product list.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import app.detail.model.StatusInfo;
import app.module.ModuleView;
import app.module.styled.StyledButtonModule;

import java.util.List;

import carousel.CarouselOptions;

public interface ProductCarouselView extends ModuleView<ProductCarouselModuleLayout> {

    void showHeaderLink(StyledButtonModule style);
    void hideHeaderLink();
    void bindHeader(final CarouselOptions options);
    void setProducts(List<StatusInfo> models);
    void hideSeeAll();
    void setSubHeader(String subHeader);
    void setHeader(String headerText);
    void showSkeleton();
    void hideSkeleton();
    /**
     * In the renderer, -1 for either value leaves that style unchanged.
     */
    void applyHeaderStyle(int headerTextColor,int headerTextSize);
}
