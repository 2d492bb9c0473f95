package xu;

import androidx.annotation.NonNull;

import app.detail.model.StatusInfo;
import app.image3.ImageRequest;

import com.evtetra.cms.ViewIds;

import image.preload.ImageListAdapter;

/**
 * The product carousel's items as an image source for preloading: each item's image is the request
 * its view holder loads into the item's image view.
 */
public class ProductSource extends ImageListAdapter<StatusInfo> {

    @Override
    public int getImageId(int position) {
        return ViewIds.image;
    }

    @NonNull
    @Override
    protected ImageRequest toImageModel(StatusInfo item) {
        return item.view;
    }
}
