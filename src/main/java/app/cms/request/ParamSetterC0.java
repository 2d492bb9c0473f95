/*
 * Sets an image request's height to the integer the resource reader returns for
 * LayoutIds.layoutId20.
 */
package app.cms.request;

import com.evtetra.cms.LayoutIds;
import app.image3.ImageRequest;
import sc0.ImageModelFactory;
import resources.ResourceReader;

public class ParamSetterC0 implements ImageModelFactory {

    private final ResourceReader source;

    public ParamSetterC0(ResourceReader source) {
        this.source = source;
    }

    @Override
    public ImageRequest apply(ImageRequest imageRequest) {
        // The height is read afresh on each apply call and is never cached in this object.
        int height = source.getInt(LayoutIds.layoutId20);
        return ImageRequest.newBuilderFrom(imageRequest).setHeight(height).build();
    }
}
