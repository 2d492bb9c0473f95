/*
 * Rebuilds an image request so it carries a single dimension, a height through setHeightOnly or a
 * width through setWidthOnly, with both values resolved through the resource reader.
 */
package app.cms.request;

import com.evtetra.cms.LayoutIds;
import devicelayout.DeviceMetricsProvider;
import app.image3.ImageRequest;
import sc0.ImageModelFactory;
import resources.ResourceReader;

public class ParamSetterY implements ImageModelFactory {

    private final ResourceReader source;

    private final DeviceMetricsProvider flags;

    public ParamSetterY(ResourceReader source, DeviceMetricsProvider flags) {
        this.source = source;
        this.flags = flags;
    }

    @Override
    public ImageRequest apply(ImageRequest imageRequest) {
        ImageRequest.ImageRequestBuilder builder = ImageRequest.newBuilderFrom(imageRequest);
        // Tablets and phones are sized by height, all other devices by width
        if (flags.isTablet() || flags.isPhone()) {
            // A positive incoming height is mapped through idForHeight; zero or negative falls
            // back to layoutId17. Example: a phone request with height 0 gets getInt(layoutId17),
            // while one with height 300 gets idForHeight(300).
            builder.setHeightOnly(
                    (imageRequest.getHeight() > 0) ?
                            source.idForHeight(imageRequest.getHeight()) :
                            source.getInt(LayoutIds.layoutId17)
            );
        } else {
            builder.setWidthOnly(source.getInt(LayoutIds.layoutId18));
        }
        return builder.build();
    }
}
