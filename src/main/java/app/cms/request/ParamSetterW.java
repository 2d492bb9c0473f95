/*
 * Picks an image height from layout resources according to device flags and the incoming
 * signature, then always rewrites the signature to "appstaticcontent" and applies the height
 * through setHeightOnly.
 */
package app.cms.request;

import com.evtetra.cms.LayoutIds;
import devicelayout.DeviceMetricsProvider;
import app.image3.ImageRequest;
import sc0.ImageModelFactory;
import resources.ResourceReader;

public class ParamSetterW implements ImageModelFactory {

    private final ResourceReader source;

    private final DeviceMetricsProvider flags;

    public ParamSetterW(ResourceReader source, DeviceMetricsProvider flags) {
        this.source = source;
        this.flags = flags;
    }

    @Override
    public ImageRequest apply(ImageRequest imageRequest) {
        int height;
        // The small signature gets its own height only on desktop and touch devices
        if (flags.isDesktop() || flags.isTouch()) {
            // The incoming signature is tested before the builder overwrites it; the literal-first
            // equals treats a null signature as a mismatch. Example: a touch device sending
            // "appstaticcontentsm" gets layoutId16's value, while a device that is neither desktop
            // nor touch gets layoutId15's.
            if ("appstaticcontentsm".equals(imageRequest.getSignature())) {
                height = source.getInt(LayoutIds.layoutId16);
            } else {
                height = source.getInt(LayoutIds.layoutId15);
            }
        } else {
            height = source.getInt(LayoutIds.layoutId15);
        }
        return ImageRequest.newBuilderFrom(imageRequest)
                .setSignature("appstaticcontent")
                .setHeightOnly(height)
                .build();
    }
}
