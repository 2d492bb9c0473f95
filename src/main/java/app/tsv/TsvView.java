/*
 * View side of the card: the presenter pushes an image request and description text.
 */
package app.tsv;

import app.image3.ImageRequest;
import app.module.ModuleView;

import com.evtetra.cms.modules.modules.tsv.TsvModuleLayout;

public interface TsvView extends ModuleView<TsvModuleLayout> {
    void showImage(ImageRequest image);

    void setDescription(String text);
}
