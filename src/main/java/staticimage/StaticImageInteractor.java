/*
 * Adds click handlers for the image, link button and header, called from the presenter's
 * listeners, to the module data and page action contracts.
 */
package staticimage;

import app.module.ModuleDataHolder;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.PageActions;

import carousel.CarouselOptions;

public interface StaticImageInteractor extends ModuleDataHolder, PageActions {
    void onImageClick();

    void onLinkClick(StyledButtonModule action);

    void onHeaderClick(CarouselOptions action);
}
