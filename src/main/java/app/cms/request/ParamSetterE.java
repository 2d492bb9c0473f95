/*
 * Sets an image request's width, not its height, to the integer the resource reader returns for
 * LayoutIds.layoutId4.
 */
package app.cms.request;

import com.evtetra.cms.LayoutIds;
import app.image3.ImageRequest;
import sc0.ImageModelFactory;
import resources.ResourceReader;

public class ParamSetterE implements ImageModelFactory {

    private final ResourceReader source;

    public ParamSetterE(ResourceReader source) {
        this.source = source;
    }

    @Override
    public ImageRequest apply(ImageRequest imageRequest) {
        // The reader is queried on every apply call, so nothing is cached between requests.
        int width = source.getInt(LayoutIds.layoutId4);
        return ImageRequest.newBuilderFrom(imageRequest).setWidth(width).build();
    }
}
