package xu;

import androidx.annotation.NonNull;

import app.detail.model.StatusInfo;
import app.image3.ImageRequest;

import image.preload.ImageListAdapter;

/**
 * The product carousel's items as an image source for preloading: each item's image is the request
 * its view holder loads.
 */
public class ProductSource extends ImageListAdapter<StatusInfo> {

    @NonNull
    @Override
    protected ImageRequest toImageModel(StatusInfo item) {
        return item.view;
    }
}
