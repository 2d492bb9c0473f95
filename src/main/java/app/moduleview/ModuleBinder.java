/*
 * Adapts card items for image preloading, taking each item's image request from the card and
 * giving every position the same image view id.
 */
package app.moduleview;

import app.image3.ImageRequest;
import cmsmodels.CardItem;
import image.preload.ImageListAdapter;

import com.evtetra.cms.ViewIds;

public class ModuleBinder extends ImageListAdapter<CardItem> {
    @Override
    protected ImageRequest toImageModel(CardItem model) {
        // The request is read straight from the card's nested image field.
        return model.image.image;
    }

    @Override
    public int getImageId(int position) {
        // The id does not depend on position, so every card uses the same image view id.
        return ViewIds.cardImageId;
    }
}
